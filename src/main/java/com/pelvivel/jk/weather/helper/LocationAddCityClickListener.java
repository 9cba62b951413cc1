/*
 * Turns the add-city button of the location-failure dialog into a dismissal followed by the
 * caller's clickAddCity. The dialog and the callback are both fixed at construction.
 */
package com.pelvivel.jk.weather.helper;

import com.pelvivel.jk.weather.main.listener.LocationCallback;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

/**
 * Location-failure dialog, add a city: the dialog closes and the caller adds one.
 */
public class LocationAddCityClickListener implements CheckPermissionDialog.onYesOnclickListener {
    private final CheckPermissionDialog mDialog;
    private final LocationCallback mCallback;

    public LocationAddCityClickListener(CheckPermissionDialog dialog, LocationCallback callback) {
        mDialog = dialog;
        mCallback = callback;
    }

    @Override
    public void onYesOnclick() {
        // The dialog is dismissed before the callback runs, and also when there is no callback, so
        // the button always closes it.
        mDialog.dismiss();
        if (mCallback != null) {
            mCallback.clickAddCity();
        }
    }
}
