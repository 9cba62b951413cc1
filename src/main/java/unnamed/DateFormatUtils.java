/*
 * Thin wrappers over DateUtils' formatter, which gives an empty string for a null date and uses
 * the device's default locale.
 */
package unnamed;

import java.util.Date;

/**
 * Full date-time text ("2024-05-20 08:30:00") and the day of the month.
 */
public class DateFormatUtils {

    public static String format(Date date) {
        return DateUtils.format(date, DateUtils.DATE_TIME_PATTERN);
    }

    /** A date from the data (see DateUtils.parseDate) as format(Date) gives it; other text as it is. */
    public static String format(String text) {
        Date date = DateUtils.parseDate(text);
        // Epoch-millisecond text such as "1716165000000" comes back as date-time text, while "abc"
        // is returned unchanged.
        return date == null ? text : format(date);
    }

    /** "05" on the 5th. */
    public static String formatDay(Date date) {
        return DateUtils.format(date, "dd");
    }
}
