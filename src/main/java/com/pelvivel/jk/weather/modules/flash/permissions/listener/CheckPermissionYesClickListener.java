/*
 * Looks up the dialog's callback only when clicked, so the owner may set it at any point before
 * the tap.
 */
package com.pelvivel.jk.weather.modules.flash.permissions.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

/**
 * Hands the click to the dialog's yesOnclickListener, when one is set.
 */
public class CheckPermissionYesClickListener implements View.OnClickListener {
    public final CheckPermissionDialog dialog;

    public CheckPermissionYesClickListener(CheckPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An unset callback means the click is dropped; this listener never closes the dialog
        // itself.
        if (dialog.yesOnclickListener != null) {
            dialog.yesOnclickListener.onYesOnclick();
        }
    }
}
