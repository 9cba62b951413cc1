/*
 * Parses and formats dates for the news and rain cards, and turns the gap between two moments into
 * a short relative-age text.
 */
package com.quatatec.deskpushuikit.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.DateUtils;

/**
 * Date texts of the news and rain cards.
 */
public class DateUtil {
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    /**
     * 86,400,000 ms, built from MINUTE and HOUR.
     */
    private static final long DAY = 24 * HOUR;

    /** The date that text gives in pattern, or null when it does not fit. */
    public static Date getDate(String pattern, String text) {
        return DateUtils.stringToDate(text, pattern);
    }

    public static String getTime(String pattern, Date date) {
        // Uses the device locale, so month or weekday names in the pattern follow the device
        // language.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** How long before now start was: "刚刚", "5分钟前", "3小时前", "2天前". */
    public static String getTimeDifference(Date now, Date start) {
        // Integer division truncates, so 150 minutes is 9,000,000 ms, which divided by HOUR
        // (3,600,000) gives "2小时前". A start after now makes the difference negative, which is
        // under MINUTE and gives "刚刚".
        long difference = now.getTime() - start.getTime();
        if (difference < MINUTE) {
            return "刚刚";
        } else if (difference < HOUR) {
            return difference / MINUTE + "分钟前";
        } else if (difference < DAY) {
            return difference / HOUR + "小时前";
        }
        return difference / DAY + "天前";
    }
}
