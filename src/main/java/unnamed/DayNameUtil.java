/*
 * Compares the date's year and day of year with yesterday, today and tomorrow on the device
 * calendar, ignoring the time of day.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * The name a day list gives a date: 昨天, 今天, 明天, else its weekday (周一 ...).
 */
public class DayNameUtil {
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String getDayName(Date date) {
        if (date == null) {
            return "";
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        for (int offset = -1; offset <= 1; offset++) {
            // Cloned so today stays unchanged between offsets; add rolls the year over, so 31
            // December is still yesterday on 1 January.
            Calendar other = (Calendar) today.clone();
            other.add(Calendar.DAY_OF_YEAR, offset);
            if (other.get(Calendar.YEAR) == day.get(Calendar.YEAR) && other.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return offset < 0 ? "昨天" : offset == 0 ? "今天" : "明天";
            }
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes the table from 周日.
        return WEEKDAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
