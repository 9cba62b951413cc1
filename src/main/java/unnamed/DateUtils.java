package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the weather data: days as "yyyy-MM-dd", times as "HH:mm".
 */
public class DateUtils {
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    public static String formatHourMinute(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    public static String formatMonthDay(Date date) {
        return new SimpleDateFormat("MM/dd", Locale.CHINA).format(date);
    }

    /**
     * Null when the text is no "yyyy-MM-dd" date.
     */
    public static Date parseDate(String date) {
        return stringToDate(date, DATE_PATTERN);
    }

    public static Date stringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String getCurrentDateStr() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * Today, as the config requests send it.
     */
    public static String getDate() {
        return getCurrentDateStr();
    }

    public static boolean isSameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
