/*
 * Stores the reader's current news tab position and name in PreferenceHelper under fixed keys.
 */
package com.pelvivel.jk.weather.statistics;

import unnamed.PreferenceHelper;

/**
 * The news tab the reader is on (its position and name), which the news statistics report.
 */
public class PageNameUtils {
    public static void saveTabPosition(int position) {
        // The position is only written here; nothing in this class reads INFO_TAB_POSITION back.
        PreferenceHelper.getInstance().putInt("INFO_TAB_POSITION", position);
    }

    public static void saveTabName(String name) {
        PreferenceHelper.getInstance().putString("INFO_TAB_NAME", name);
    }

    /** The news tab's name (saveTabName), "" when none. */
    public static String getTabName() {
        return PreferenceHelper.getInstance().getString("INFO_TAB_NAME", "");
    }
}
