/*
 * Gives each area's cached 15-day weather a cache-package name by reading and writing
 * ShareImageUtils' 16-day entry, so both names share one value per area code.
 */
package com.pelvivel.jk.weather.utils.cache;

import unnamed.ShareImageUtils;

/**
 * The cached 15-day weather of each area, in the store where the home page keeps its 16-day
 * section (ShareImageUtils).
 */
public class Weather15DayCacheUtils {
    /** The cached text, "" when none. */
    public static String getDay15Weather(String areaCode) {
        return ShareImageUtils.getDays16(areaCode);
    }

    /**
     * Replaces whatever the area held, including text saved through ShareImageUtils.saveDays16.
     */
    public static void saveDay15Weather(String areaCode, String text) {
        ShareImageUtils.saveDays16(areaCode, text);
    }
}
