/*
 * Lists the status tips from most to least important, each with a level and a string resource for
 * its text.
 */
package com.pelvivel.jk.weather.tips;

import com.pelvivel.jk.weather.R;

/**
 * The home page's status tips, each with its level (a lower level is more important and shows
 * first) and its text.
 */
public enum TipsStatus {
    /**
     * Levels run from 1 to 7 in declaration order, so location outranks gps and refresh_finish
     * ranks last.
     */
    location(1, R.string.tips_location),
    gps(2, R.string.tips_gps),
    unnetwork_cache(3, R.string.tips_unnetwork_cache),
    time_invalidate(4, R.string.tips_time_invalidate),
    network_cache(5, R.string.tips_network_cache),
    refresh_loading(6, R.string.tips_refresh_loading),
    refresh_finish(7, R.string.tips_refresh_finish);

    private final int level;
    private final int textRes;

    TipsStatus(int level, int textRes) {
        this.level = level;
        this.textRes = textRes;
    }

    public int getLevel() {
        return level;
    }

    public int getTextRes() {
        return textRes;
    }
}
