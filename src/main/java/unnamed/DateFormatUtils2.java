/*
 * Mostly converts epoch milliseconds to a Date and delegates to DateUtils or the library's
 * isSameDay. Only formatWeek and formatDisplayTime format on their own, and formatDisplayTime
 * measures the age against the current clock on every call.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates from epoch milliseconds, and the time shown on news items: under a minute "刚刚", under an
 * hour "N分钟前", under a day "N小时前", older the month and day. parse/parseDate and
 * format/formatDisplayTime are the same pair under two names.
 */
public class DateFormatUtils2 {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /** "08:30" */
    public static String getCurrentTime() {
        return DateUtils.formatHourMinute(new Date());
    }

    /** Today in DateUtils.DATE_PATTERN. */
    public static String getCurrentDate() {
        return DateUtils.getDate();
    }

    public static String formatDate(long time) {
        return DateUtils.formatDate(new Date(time));
    }

    public static String formatMonthDay(long time) {
        return DateUtils.formatMonthDay(new Date(time));
    }

    /** "星期一" */
    public static String formatWeek(long time) {
        // Locale.CHINA fixes the weekday names to Chinese whatever the device language is.
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date(time));
    }

    public static boolean isSameDay(long first, long second) {
        return com.quatatec.libary.DateUtils.isSameDay(first, second);
    }

    public static Date parseDate(String text, String pattern) {
        return DateUtils.stringToDate(text, pattern);
    }

    public static Date parse(String text, String pattern) {
        return parseDate(text, pattern);
    }

    public static String formatDisplayTime(Date date) {
        if (date == null) {
            return "";
        }
        // A date in the future gives a negative age, which counts as under a minute and so shows
        // 刚刚.
        long passed = System.currentTimeMillis() - date.getTime();
        if (passed < MINUTE) {
            return "刚刚";
        }
        if (passed < HOUR) {
            // Integer division rounds down: 150,000 ms is 2 minutes, giving 2分钟前, and 59 minutes
            // 59 seconds still gives 59分钟前.
            return passed / MINUTE + "分钟前";
        }
        if (passed < 24 * HOUR) {
            return passed / HOUR + "小时前";
        }
        // From 24 hours on, only the month and day show, so the year is dropped.
        return DateUtils.format(date, "MM-dd");
    }

    public static String format(Date date) {
        return formatDisplayTime(date);
    }
}
