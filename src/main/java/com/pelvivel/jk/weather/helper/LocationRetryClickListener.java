/*
 * Turns the retry button of the location-failure dialog into a dismissal followed by the caller's
 * clickRetry. The dialog and the callback are both fixed at construction.
 */
package com.pelvivel.jk.weather.helper;

import com.pelvivel.jk.weather.main.listener.LocationCallback;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

/**
 * Location-failure dialog, retry: the dialog closes and the caller locates again.
 */
public class LocationRetryClickListener implements CheckPermissionDialog.onNoOnclickListener {
    private final CheckPermissionDialog mDialog;
    private final LocationCallback mCallback;

    public LocationRetryClickListener(CheckPermissionDialog dialog, LocationCallback callback) {
        mDialog = dialog;
        mCallback = callback;
    }

    @Override
    public void onNoClick() {
        // Dismissing comes first and does not depend on the callback; a null callback leaves the
        // dismissal as the only effect.
        mDialog.dismiss();
        if (mCallback != null) {
            mCallback.clickRetry();
        }
    }
}
