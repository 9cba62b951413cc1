package com.pelvivel.jk.weather.utils;

/**
 * Page navigation state: whether a system permission request is under way (set when one is
 * started; the home page clears it when it is back in front).
 */
public class NavUtil {
    public static boolean isRequestPermission = false;
}
