/*
 * Looks up the dialog's no-callback at click time, so setting it after the listener was attached
 * still works.
 */
package com.pelvivel.jk.weather.modules.flash.permissions.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;

/**
 * Hands the click to the dialog's noOnclickListener, when one is set.
 */
public class UserProtocolNoClickListener implements View.OnClickListener {
    public final UserProtocolDialog dialog;

    public UserProtocolNoClickListener(UserProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Without a callback the click is dropped, and the dialog is left open.
        if (dialog.noOnclickListener != null) {
            dialog.noOnclickListener.onNoClick();
        }
    }
}
