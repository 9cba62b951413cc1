/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves, written from the app's calls: reads the app's main key-value store (the application's
 * default shared preferences, which unnamed.PreferenceHelper writes).
 */
package com.agile.frame.utils;

import android.content.Context;

import com.jess.arms.base.BaseApplication;

public class SPUtils {

    public static String getString(String key, String defValue) {
        Context context = BaseApplication.getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString(key, defValue);
    }
}
