/*
 * A calendar-day check for the ad-limit code that hands the work to the library's DateUtils.
 */
package com.pelvivel.jk.weather.utils;

/**
 * Time helpers of the ad limits (AdLimitHelper).
 */
public class NewTimeUtils {

    /** Whether two epoch times fall on the same calendar day. */
    public static boolean isSameDay(long first, long second) {
        // Both values are epoch times in milliseconds, passed through unchanged.
        return com.quatatec.libary.DateUtils.isSameDay(first, second);
    }
}
