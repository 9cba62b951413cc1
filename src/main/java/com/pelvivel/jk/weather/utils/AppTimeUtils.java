/*
 * Formats and compares dates with SimpleDateFormat in the yyyy-MM-dd pattern, with and without a
 * time of day. Each method builds its own formatter, because SimpleDateFormat is not thread-safe,
 * and turns parse errors into false or null instead of throwing.
 */
package com.pelvivel.jk.weather.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates as the app stores them (yyyy-MM-dd).
 */
public class AppTimeUtils {
    private static final String PATTERN = "yyyy-MM-dd";

    public static String getCurrentDate() {
        // A new formatter on each call keeps concurrent callers from sharing SimpleDateFormat's
        // mutable state.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /** True when the date lies less than days days before today; false for a date it can't read. */
    public static boolean isLatestInDate(String date, int days) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
            // Today is formatted and parsed again, so both sides fall at midnight and the
            // difference is whole days.
            long elapsed = format.parse(getCurrentDate()).getTime() - format.parse(date).getTime();
            // With days 3, a date two days back gives 2 days and returns true; today gives 0 and
            // returns true; a date three days back or in the future returns false. With days 0 the
            // result is always false.
            return elapsed >= 0 && elapsed < TimeUnit.DAYS.toMillis(days);
        } catch (ParseException e) {
            return false;
        }
    }

    /** A time as the app stores it with the hour (yyyy-MM-dd HH:mm:ss); null for one it can't read. */
    public static Date strToDateLong(String time) {
        try {
            return new SimpleDateFormat(PATTERN + " HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToStrLong(Date date) {
        return new SimpleDateFormat(PATTERN + " HH:mm:ss", Locale.CHINA).format(date);
    }

    public static boolean isSameDate(Date date, Date other) {
        // Null on either side counts as not the same day, not as an error.
        if (date == null || other == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        // Compares the formatted day strings, so the times of day are ignored.
        return format.format(date).equals(format.format(other));
    }
}
