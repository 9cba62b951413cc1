/*
 * Turns the later button of the location-permission dialog into a dismissal followed by the
 * caller's clickCancel. Both objects come in through the constructor.
 */
package com.pelvivel.jk.weather.helper;

import com.pelvivel.jk.weather.main.listener.PermissionCallback;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

/**
 * Location-permission dialog, later: the dialog closes and the caller goes on without it.
 */
public class PermissionLaterClickListener implements CheckPermissionDialog.onNoOnclickListener {
    private final CheckPermissionDialog mDialog;
    private final PermissionCallback mCallback;

    public PermissionLaterClickListener(CheckPermissionDialog dialog, PermissionCallback callback) {
        mDialog = dialog;
        mCallback = callback;
    }

    @Override
    public void onNoClick() {
        // The dialog closes whether or not a callback was given; with none, nothing else happens.
        mDialog.dismiss();
        if (mCallback != null) {
            mCallback.clickCancel();
        }
    }
}
