/*
 * A subclass of the device-id helper that gives getImei the name getIMEI.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;

/**
 * The device's IMEI under the name WeatherHelper uses; unnamed.DeviceIdUtils reads it.
 */
public class PhoneInfoUtils extends unnamed.DeviceIdUtils {
    public static String getIMEI(Context context) {
        // Returns the inherited getImei result unchanged.
        return getImei(context);
    }
}
