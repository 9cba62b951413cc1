/*
 * Forwards to LogUtils, using the tag "LogHelper" when no tag is given; the error form always
 * needs a tag.
 */
package com.quatatec.libary.utils;

import unnamed.LogUtils;

public class LogHelper {
    private static final String TAG = "LogHelper";

    public static void d(String msg) {
        LogUtils.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        LogUtils.d(tag, msg);
    }

    public static void w(String msg) {
        LogUtils.w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        LogUtils.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogUtils.e(tag, msg);
    }
}
