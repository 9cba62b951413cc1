/*
 * Stand-in for the calendar SDK's ClickUtils (com.xiaoniuhy.calendar), which no registry serves:
 * a tap within half a second of the last counted one is a fast click.
 */
package com.xiaoniuhy.calendar.utils;

import android.os.SystemClock;

public class ClickUtils {
    private static long lastClickTime = -1;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
