/*
 * Reads the yes-callback from the dialog on every click, so one set late still receives it.
 */
package com.pelvivel.jk.weather.modules.flash.permissions.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;

/**
 * Hands the click to the dialog's yesOnclickListener, when one is set.
 */
public class UserProtocolYesClickListener implements View.OnClickListener {
    public final UserProtocolDialog dialog;

    public UserProtocolYesClickListener(UserProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An unset callback makes the click a no-op; nothing here closes the dialog.
        if (dialog.yesOnclickListener != null) {
            dialog.yesOnclickListener.onYesOnclick();
        }
    }
}
