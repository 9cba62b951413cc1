/*
 * Reads the dialog's callback at click time, so a callback set after this listener was attached
 * still receives the click.
 */
package com.pelvivel.jk.weather.modules.flash.permissions.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

/**
 * Hands the click to the dialog's noOnclickListener, when one is set.
 */
public class CheckPermissionNoClickListener implements View.OnClickListener {
    public final CheckPermissionDialog dialog;

    public CheckPermissionNoClickListener(CheckPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, the click does nothing and the dialog stays as it is.
        if (dialog.noOnclickListener != null) {
            dialog.noOnclickListener.onNoClick();
        }
    }
}
