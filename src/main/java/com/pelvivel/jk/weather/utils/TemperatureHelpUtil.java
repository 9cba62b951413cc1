/*
 * Works out the low and high temperature for display, widened so the current reading never falls
 * outside the range.
 */
package com.pelvivel.jk.weather.utils;

/**
 * Today's temperature range as shown beside the current temperature.
 */
public class TemperatureHelpUtil {
    /**
     * The day's lowest and highest temperature, rounded, widened to take in the current one:
     * [0] the lowest, [1] the highest.
     */
    public static int[] getMinAndMaxTemper(double min, double max, double current) {
        // With min 12.4, max 20.6 and current 22.3 it gives [12, 22]. Math.round rounds half up,
        // so -2.5 becomes -2.
        return new int[]{(int) Math.round(Math.min(min, current)), (int) Math.round(Math.max(max, current))};
    }
}
