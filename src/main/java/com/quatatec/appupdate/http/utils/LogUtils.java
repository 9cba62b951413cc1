/*
 * Thin wrappers over android.util.Log. The one-argument e logs under the fixed tag appupdate; the
 * others log under the caller's tag.
 */
package com.quatatec.appupdate.http.utils;

import android.util.Log;

/**
 * The upgrade module's network and download log.
 */
public class LogUtils {
    private static final String TAG = "appupdate";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
