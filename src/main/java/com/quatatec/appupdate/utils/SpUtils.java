/*
 * Static wrappers over one private SharedPreferences file named appupdate_sp. Every call looks the
 * file up again through AppContextHolder's context, which must already be set; it does not depend
 * on UpdateManger.init.
 */
package com.quatatec.appupdate.utils;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppContextHolder;

/**
 * The upgrade module's own key-value store (its shared preferences).
 */
public class SpUtils {
    private static final String NAME = "appupdate_sp";

    private static SharedPreferences prefs() {
        // Android caches the instance per name, so the repeated lookup does not reread the file.
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // a put sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }
}
