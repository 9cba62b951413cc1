/*
 * Uses the same protocol callback as UserPrivacyProtocolClickListener but calls its protocol
 * method, looked up on each click so a callback set later still counts.
 */
package com.pelvivel.jk.weather.modules.flash.permissions.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;

/**
 * Hands the click to the dialog's userProtocolOnclickListener, when one is set.
 */
public class UserProtocolClickListener implements View.OnClickListener {
    public final UserProtocolDialog dialog;

    public UserProtocolClickListener(UserProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // If no callback is set, nothing happens.
        if (dialog.userProtocolOnclickListener != null) {
            dialog.userProtocolOnclickListener.onUserProtocolOnclick();
        }
    }
}
