/*
 * One shared timestamp serves every caller, so a tap on any view within 500 ms of a tap on any
 * other counts as fast.
 */
package com.quatatec.libary.utils;

/**
 * Tells a tap that follows the last one within 500 ms.
 */
public class DoubleClickUtils {
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
