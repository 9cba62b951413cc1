/*
 * Stand-in for the maker's ad aggregator SDK's SpUtils (com.quatatec.unitionadbase.utils): its
 * shared preferences.
 */
package com.quatatec.unitionadbase.utils;

import android.content.Context;

public class SpUtils {

    public static String getString(String key, String defValue) {
        return ContextUtils.getContext().getSharedPreferences("unition_ad_sp", Context.MODE_PRIVATE)
                .getString(key, defValue);
    }
}
