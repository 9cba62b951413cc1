/*
 * Builds the date strings on the weather cards. Month, day and lunar date come from DateUtils, and
 * the weekday name from SimpleDateFormat.
 */
package com.quatatec.deskpushuikit.helper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.DateUtils;

/**
 * The date texts of the weather cards.
 */
public class CalendarHelper {

    /** "05月20日" */
    public static String getMonthAndDay(Date date) {
        return DateUtils.formatMonthDay(date);
    }

    /** The lunar date, e.g. "四月初八". */
    public static String getLunarDate(Date date) {
        return DateUtils.getLunarDate(date);
    }

    /** "星期一" */
    public static String getWeek(Date date) {
        // Locale.CHINA gives the Chinese weekday name whatever the device language.
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(date);
    }

    /** This time tomorrow. */
    public static Date getTomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over months and years, and it keeps the current time of day.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return calendar.getTime();
    }
}
