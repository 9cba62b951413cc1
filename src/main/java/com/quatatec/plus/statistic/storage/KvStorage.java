/*
 * getDefault wraps the "xn_statistic" preferences in a new object on every call; values are shared
 * through the preferences, not the object.
 */
package com.quatatec.plus.statistic.storage;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppContextHolder;

/**
 * The statistics SDK's own key-value store, kept in the app's shared preferences "xn_statistic".
 */
public class KvStorage {
    private final SharedPreferences mPrefs;

    private KvStorage(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public static KvStorage getDefault() {
        // Needs AppContextHolder's context to be set.
        return new KvStorage(AppContextHolder.getContext().getSharedPreferences("xn_statistic", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) {
        // commit writes synchronously and returns whether the write succeeded.
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public boolean decodeBool(String key) {
        // An absent key reads as false.
        return mPrefs.getBoolean(key, false);
    }
}
