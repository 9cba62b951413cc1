/*
 * Passes each call straight to android.util.Log with the caller's tag; unlike the http.utils
 * variant, it has an info level but no warning level.
 */
package com.quatatec.appupdate.utils;

import android.util.Log;

/**
 * The upgrade module's log.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
