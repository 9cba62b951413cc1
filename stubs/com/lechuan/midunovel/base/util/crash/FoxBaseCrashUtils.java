/*
 * Stand-in for the TuiA (Fox) ad SDK's FoxBaseCrashUtils (com.lechuan.midunovel.base.util.crash):
 * the app sets its app key and secret into these private fields by reflection.
 */
package com.lechuan.midunovel.base.util.crash;

public class FoxBaseCrashUtils {
    private static String mAppKey;
    private static String mAppSecret;
}
