/*
 * Stores and reads simple values through the shared PreferenceHelper. The runtime type of the
 * value, or of the default, picks the typed method to call. The context argument plays no part in
 * either method.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;

import unnamed.PreferenceHelper;

/**
 * Values of any simple type in the app's main store (unnamed.PreferenceHelper's): put keeps the
 * value under its own type, get answers in the type of the default.
 */
public class SPUtils {

    /**
     * Anything other than Boolean, Integer or Long is stored as text. A Float 1.5f becomes "1.5",
     * and null becomes "null" through String.valueOf.
     */
    public static void put(Context context, String key, Object value) {
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        if (value instanceof Boolean) {
            prefs.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            prefs.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            prefs.putLong(key, (Long) value);
        } else {
            prefs.putString(key, String.valueOf(value));
        }
    }

    /**
     * The default picks the typed getter, so it must have the type used in put. A value put as
     * Float or Double must be read with a String default.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        // With a null default, the string getter is given null as the default.
        return prefs.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }
}
