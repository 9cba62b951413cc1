/*
 * Debounce check: returns true when called less than 500 ms after the last accepted call, and a
 * rejected call leaves that time unchanged.
 */
package com.quatatec.appupdate.utils;

public class HelpCheckUtil {

    public static long lastEnterTime;
    public static boolean isFastDoubleEnter() {
        long time = System.currentTimeMillis();
        long timeD = time - lastEnterTime;
        if ( 0< timeD && timeD < 500) {
            return true;
        }
        lastEnterTime = time;
        return false;
    }
}
