/*
 * Reads device facts from Build and the default Locale, with no caching.
 */
package com.pelvivel.jk.weather.utils;

import android.os.Build;

import java.util.Locale;

/**
 * The device facts the request headers carry.
 */
public class SystemUtil {

    /** The Android API level. */
    public static int getSDK() {
        return Build.VERSION.SDK_INT;
    }

    /** The system's language, e.g. "zh". */
    public static String getSystemLanguage() {
        // This is the default locale's language code at the time of the call; the region is left
        // out.
        return Locale.getDefault().getLanguage();
    }

    /** The device model, e.g. "Pixel 6". */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
