/*
 * Gives the 72-hour weather cache and the last located coordinates their cache-package names by
 * handing every call straight to LocationInfoUtils and SpHelper, so both names share one stored
 * value.
 */
package com.pelvivel.jk.weather.utils.cache;

import unnamed.LocationInfoUtils;
import unnamed.SpHelper;

/**
 * The 72-hour section cached per area and the last located position, in the stores where the
 * location and the home page keep them (LocationInfoUtils' keys).
 */
public class Hour72CacheUtils {

    /**
     * Reads what saveHour72Weather stored for the same area code.
     */
    public static String getHour72Weather(String areaCode) {
        return LocationInfoUtils.getHours72(areaCode);
    }

    /**
     * Stores under the area code; the next save for that code replaces it.
     */
    public static void saveHour72Weather(String areaCode, String text) {
        LocationInfoUtils.saveHours72(areaCode, text);
    }

    /** The last located latitude, "" before the first fix. */
    public static String getLat() {
        return SpHelper.getLatitude();
    }

    /**
     * Comes from the same location store as getLat.
     */
    public static String getLon() {
        return SpHelper.getLongitude();
    }
}
