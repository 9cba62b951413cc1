/*
 * Returns the device id kept by DeviceUtils, read with the application context.
 */
package com.pelvivel.jk.weather.utils;

import com.pelvivel.jk.weather.app.MainApp;

import unnamed.DeviceUtils;

/**
 * The device's id under the name the request headers use (unnamed.DeviceUtils keeps it).
 */
public class UuidHelpUtil {

    public static String getUuid() {
        // Uses MainApp's context, so it works without a caller's context.
        return DeviceUtils.getUuid(MainApp.getContext());
    }
}
