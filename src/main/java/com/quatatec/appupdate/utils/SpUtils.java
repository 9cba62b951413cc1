package com.quatatec.appupdate.utils;

import android.content.Context;

import unnamed.AppContextHolder;

/**
 * The upgrade module's own key-value store (its shared preferences).
 */
public class SpUtils {
    private static final String NAME = "appupdate_sp";

    public static void putString(String key, String value) {
        AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
