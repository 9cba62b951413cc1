/*
 * Converts a date to its lunar-calendar text through DateUtils, returning an empty string for a
 * null date.
 */
package unnamed;

import java.util.Date;

/**
 * The lunar date of a day, e.g. "四月初八" (DateUtils.getLunarDate).
 */
public class LunarUtils {
    public static String getLunar(Date date) {
        return date == null ? "" : DateUtils.getLunarDate(date);
    }
}
