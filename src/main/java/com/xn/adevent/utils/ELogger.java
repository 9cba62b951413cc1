/*
 * Writes each message at info level to the platform log under the tag ELogger.
 */
package com.xn.adevent.utils;

import android.util.Log;

/**
 * The ad-event module's log.
 */
public class ELogger {
    public static final String TAG = "ELogger";

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }
}
