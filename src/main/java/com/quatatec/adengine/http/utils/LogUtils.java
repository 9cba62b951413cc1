/*
 * Each method forwards its arguments unchanged to the same-named method of unnamed.LogUtils; the
 * one-argument forms pass no tag.
 */
package com.quatatec.adengine.http.utils;

/**
 * The engine's network log, on the app's log.
 */
public class LogUtils {

    public static void d(String msg) {
        unnamed.LogUtils.d(msg);
    }

    public static void d(String tag, String msg) {
        unnamed.LogUtils.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        unnamed.LogUtils.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        unnamed.LogUtils.e(tag, msg);
    }

    public static void e(String msg) {
        unnamed.LogUtils.e(msg);
    }
}
