/*
 * Stand-in for the maker's ad aggregator SDK's TenCentMmKvUtil (com.quatatec.unitionadbase.utils),
 * its MMKV store; kept in shared preferences here.
 */
package com.quatatec.unitionadbase.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class TenCentMmKvUtil {
    private static SharedPreferences sPrefs;

    public static void init(Application application) {
        sPrefs = application.getSharedPreferences("unition_ad_mmkv", Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        sPrefs.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sPrefs.getString(key, defValue);
    }
}
