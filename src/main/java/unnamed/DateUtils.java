/*
 * Converts between Date and text in the device's default locale: it reads the data's epoch or
 * pattern dates and writes short day, time and Chinese lunar labels. Every formatter is built anew
 * per call, and format is the shared writer, turning a null date into an empty string.
 */
package unnamed;

import android.icu.util.ChineseCalendar;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates on the device's calendar and time zone. The weather data carries its dates as epoch
 * milliseconds in text; parseDate reads those, or a date in DATE_PATTERN with or without its time.
 */
public class DateUtils {
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Indexed by ChineseCalendar's zero-based MONTH, so entry 0 is the first lunar month.
     */
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * Tens part of the lunar day, indexed by day / 10 for the days that aren't a whole ten.
     */
    private static final String[] LUNAR_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static Date getCurrentDate() {
        return new Date();
    }

    public static Date today() {
        return new Date();
    }

    /** Today in DATE_PATTERN, e.g. "2024-05-20". */
    public static String getDate() {
        return format(new Date(), DATE_PATTERN);
    }

    public static String getCurrentDateStr() {
        return getDate();
    }

    public static Date stringToDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // A new formatter per call, as SimpleDateFormat keeps parse state and isn't thread-safe;
        // parse reads from the start and may leave trailing text unread.
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Epoch milliseconds as text, or a DATE_PATTERN date, with its hour and minute where the text has them; null for anything else. */
    public static Date parseDate(String text) {
        if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) {
            return new Date(Long.parseLong(text));
        }
        // The longer pattern goes first: parse ignores trailing text, so DATE_PATTERN alone would
        // read "2024-05-20 08:30" as midnight; with this one, the seconds in "2024-05-20 08:30:15"
        // are dropped.
        Date time = stringToDate(text, "yyyy-MM-dd HH:mm");
        return time != null ? time : stringToDate(text, DATE_PATTERN);
    }

    public static boolean isSameDay(Date first, Date second) {
        // Either date null gives false rather than a comparison.
        return first != null && second != null
                && com.quatatec.libary.DateUtils.isSameDay(first.getTime(), second.getTime());
    }

    /** "05/20" */
    public static String formatDate(Date date) {
        return format(date, "MM/dd");
    }

    /** "05月20日" */
    public static String formatMonthDay(Date date) {
        return format(date, "MM月dd日");
    }

    /** "08:30" */
    public static String formatHourMinute(Date date) {
        return format(date, "HH:mm");
    }

    /** A date from the data (see parseDate) as DATE_TIME_PATTERN text; other text as it is. */
    public static String normalizeDate(String text) {
        Date date = parseDate(text);
        // Text that parseDate can't read, null or empty included, comes back unchanged.
        return date == null ? text : format(date, DATE_TIME_PATTERN);
    }

    /** The hour and minute of a DATE_TIME_PATTERN text, e.g. "08:00"; other text as it is. */
    public static String toHourText(String text) {
        Date date = stringToDate(text, DATE_TIME_PATTERN);
        return date == null ? text : formatHourMinute(date);
    }

    /** The day in the Chinese lunar calendar, e.g. "闰四月初八". */
    public static String getLunarDate(Date date) {
        ChineseCalendar lunar = new ChineseCalendar(date);
        // MONTH is zero-based, and IS_LEAP_MONTH is 1 in a leap month, which gets the leap prefix
        // before the same month name.
        int month = lunar.get(ChineseCalendar.MONTH);
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        String leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        // Days 10, 20 and 30 are spelled whole; others join tens and units, e.g. day 8 gives
        // LUNAR_TENS[0] + LUNAR_UNITS[8] and day 23 gives LUNAR_TENS[2] + LUNAR_UNITS[3].
        String dayText = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十"
                : LUNAR_TENS[day / 10] + LUNAR_UNITS[day % 10];
        return leap + LUNAR_MONTHS[month] + "月" + dayText;
    }

    static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
