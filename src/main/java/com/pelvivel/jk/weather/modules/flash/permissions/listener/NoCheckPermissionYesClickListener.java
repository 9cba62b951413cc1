/*
 * Fetches the callback from NoCheckPermissionDialog on each click, so one set after the listener
 * was attached still counts.
 */
package com.pelvivel.jk.weather.modules.flash.permissions.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.flash.permissions.NoCheckPermissionDialog;

/**
 * Hands the click to the dialog's yesOnclickListener, when one is set.
 */
public class NoCheckPermissionYesClickListener implements View.OnClickListener {
    public final NoCheckPermissionDialog dialog;

    public NoCheckPermissionYesClickListener(NoCheckPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Without a callback the click has no effect, and nothing here dismisses the dialog.
        if (dialog.yesOnclickListener != null) {
            dialog.yesOnclickListener.onYesOnclick();
        }
    }
}
