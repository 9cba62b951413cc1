/*
 * Debounce check with an 800 ms window: a rejected call logs and keeps the old timestamp, and the
 * first call passes.
 */
package com.quatatec.appupdate.utils;

import android.util.Log;

public class HelpUtil {
    public static long lastClickTime;
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( 0< timeD && timeD < 800) {
            Log.w("dkk", "--------------------快速点击");
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
