/*
 * Static pass-throughs to ConfigPrefs.getInstance(). Each call looks the instance up again and
 * forwards the key, value or default unchanged, so every value lives wherever ConfigPrefs keeps
 * it. No caching happens here.
 */
package com.quatatec.adengine.utils;

import unnamed.ConfigPrefs;

/**
 * The engine's key-value store; the same store as ConfigPrefs, which the config is kept in.
 */
public class MmkvUtil {

    public static String getString(String key, String defaultValue) {
        return ConfigPrefs.getInstance().getString(key, defaultValue);
    }

    public static void saveString(String key, String value) {
        ConfigPrefs.getInstance().putString(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return ConfigPrefs.getInstance().getLong(key, defaultValue);
    }

    public static void saveLong(String key, long value) {
        ConfigPrefs.getInstance().putLong(key, value);
    }
}
