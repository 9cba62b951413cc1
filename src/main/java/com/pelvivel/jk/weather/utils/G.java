/*
 * A debug log helper that writes under one fixed tag, plus a null-or-empty list check.
 */
package com.pelvivel.jk.weather.utils;

import android.util.Log;

import java.util.List;

/**
 * The app's debug trace.
 */
public class G {
    public static final String TAG = "G";

    public static void look(String message) {
        // Logged at debug level under the tag "G", so all messages can be filtered together.
        Log.d(TAG, message);
    }

    public static boolean isListNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
