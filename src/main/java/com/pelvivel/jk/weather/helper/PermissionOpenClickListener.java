/*
 * Handles the open button of the location-permission dialog. It carries the type it was built with
 * through to the callback, so the caller knows which case the dialog showed.
 */
package com.pelvivel.jk.weather.helper;

import com.pelvivel.jk.weather.main.listener.PermissionCallback;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

/**
 * Location-permission dialog, open: the dialog closes; refused for good ("nerver") the caller
 * opens the settings page, else it asks for the permission again.
 */
public class PermissionOpenClickListener implements CheckPermissionDialog.onYesOnclickListener {
    private final CheckPermissionDialog mDialog;
    private final PermissionCallback mCallback;
    /**
     * Compared only with "nerver"; any other value, null included, counts as the ask-again case.
     */
    private final String mType;

    public PermissionOpenClickListener(CheckPermissionDialog dialog, PermissionCallback callback, String type) {
        mDialog = dialog;
        mCallback = callback;
        mType = type;
    }

    @Override
    public void onYesOnclick() {
        mDialog.dismiss();
        // Returns after dismissing, so a missing callback still closes the dialog.
        if (mCallback == null) {
            return;
        }
        // The constant is on the left so a null type does not throw and goes to
        // clickOpenPermision.
        if ("nerver".equals(mType)) {
            mCallback.clickOpenSetting(mType);
        } else {
            mCallback.clickOpenPermision(mType);
        }
    }
}
