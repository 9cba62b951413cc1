/*
 * Static shortcuts that read and write the app's key-value store through PreferenceHelper's single
 * instance. Only int, string and boolean setters and the int and boolean getters are defined here.
 */
package com.pelvivel.jk.weather.modules.city.utils;

import unnamed.PreferenceHelper;

/**
 * The app's main key-value store (unnamed.PreferenceHelper's), which the framework's SPUtils reads
 * too.
 */
public class SPUtils extends com.agile.frame.utils.SPUtils {

    public static void putInt(String key, int value) {
        PreferenceHelper.getInstance().putInt(key, value);
    }

    public static void putString(String key, String value) {
        PreferenceHelper.getInstance().putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceHelper.getInstance().putBoolean(key, value);
    }

    /**
     * The default comes back in whatever case PreferenceHelper returns it; that rule lives in
     * PreferenceHelper.
     */
    public static int getInt(String key, int defValue) {
        return PreferenceHelper.getInstance().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return PreferenceHelper.getInstance().getBoolean(key, defValue);
    }
}
