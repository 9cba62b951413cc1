package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules that click handlers, the calendar card and the news times rest on. */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {

    @Test
    public void repeatedTapsInsideTheWindowAreDropped() {
        ShadowSystemClock.advanceBy(Duration.ofHours(1)); // past any window an earlier test left open
        assertFalse(ClickUtils2.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        assertTrue(ClickUtils.isFastClick());
        assertFalse(ClickUtils2.isFastClick(250));
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        assertTrue(ClickUtils2.isFastDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(ClickUtils2.isFastClick());
    }

    @Test
    public void datesFollowTheCalendar() {
        assertEquals("正月初一", DateUtils.getLunarDate(day(2024, Calendar.FEBRUARY, 10)));
        assertEquals("闰二月十一", DateUtils.getLunarDate(day(2023, Calendar.APRIL, 1)));
        assertEquals("腊月三十", DateUtils.getLunarDate(day(2024, Calendar.FEBRUARY, 9)));

        Date date = day(2024, Calendar.MAY, 20);
        assertEquals(date, DateUtils.parseDate(String.valueOf(date.getTime())));
        assertEquals(date, DateUtils.parseDate("2024-05-20"));
        assertTrue(DateUtils.isSameDay(date, new Date(date.getTime() + 23 * 3600_000L)));
        assertFalse(DateUtils.isSameDay(date, new Date(date.getTime() + 24 * 3600_000L)));

        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateFormatUtils2.format(new Date(now - 30_000)));
        assertEquals("5分钟前", DateFormatUtils2.formatDisplayTime(new Date(now - 5 * 60_000)));
        assertEquals("3小时前", DateFormatUtils2.formatDisplayTime(new Date(now - 3 * 3600_000L - 1000)));
    }

    private static Date day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }
}
