/*
 * Screen-size and navigation-bar checks built on the inherited measurements. hasNavBar reads a
 * system resource, hasNavigationBar uses the bar's height, and hasNavigationBarByHeight compares
 * the full screen with the window.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen and navigation bar sizes; unnamed.DensityUtils measures them.
 */
public class DeviceUtil extends unnamed.DensityUtils {
    /** The whole screen's height in pixels, the navigation bar included. */
    public static int getScreenHeightPx(Context context) {
        // Passes true to the inherited getScreenHeight to include the bar.
        return getScreenHeight(context, true);
    }

    /** Whether the system is set to show a navigation bar. */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the platform has no such resource. The id > 0 check then
        // returns false and getBoolean is never called with a missing id.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    /** Whether the navigation bar has a height. */
    public static boolean hasNavigationBar(Context context) {
        // Relies on the inherited height alone, so it can differ from hasNavBar on the same
        // device.
        return getNavigationBarHeight(context) > 0;
    }

    /** Whether the screen is taller than the app's window, i.e. a navigation bar takes room. */
    public static boolean hasNavigationBarByHeight(Context context) {
        // If the two heights are equal, no room is taken and the result is false.
        return getScreenHeight(context, true) > getScreenHeight(context, false);
    }
}
