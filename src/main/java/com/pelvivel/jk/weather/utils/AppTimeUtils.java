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
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /** True when the date lies less than days days before today; false for a date it can't read. */
    public static boolean isLatestInDate(String date, int days) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
            long elapsed = format.parse(getCurrentDate()).getTime() - format.parse(date).getTime();
            return elapsed >= 0 && elapsed < TimeUnit.DAYS.toMillis(days);
        } catch (ParseException e) {
            return false;
        }
    }
}
