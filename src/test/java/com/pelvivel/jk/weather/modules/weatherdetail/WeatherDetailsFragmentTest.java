/*
 * Opens the 15-day tab for 天河区 through Weather15DetailFragmentTest and checks a day page's rows
 * against the day entities the tab holds. rows scrolls the page's list one item at a time so that
 * each row gets bound, then collects the holders by class. assertDay waits for the page and its
 * hour data, then compares each row's text with the matching Days16Bean values and with the
 * calendar library's answer. Today's page is checked first, including its news row; then the tab
 * five days ahead is tapped and its page checked with a full 24 hours.
 */
package com.pelvivel.jk.weather.modules.weatherdetail;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15AqiItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15CalendarItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15Hour24ItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15WeatherDescribeItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15WeatherItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment.Weather15DetailFragment;
import com.xiaoniuhy.calendar.CalendarManager;
import com.xiaoniuhy.calendar.data.DataCallback;
import com.xiaoniuhy.calendar.data.bean.YJBean;
import com.quatatec.statistic.BusinessStatisticUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A day's page of the 15-day tab: its rows (weather, details, 24 hours, air quality, calendar) show
 * that day's values from the local server, for today and for a day tapped in the tabs; its news row
 * shows the server's channels under the 15-day page's statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailsFragmentTest {

    @Before
    public void setUp() {
        // Runs before each test, so the server is answering before the tab is opened.
        LocalServer.start();
    }

    /** The page's rows by holder class, each bound by scrolling to it. */
    private static Map<Class<?>, RecyclerView.ViewHolder> rows(WeatherDetailsFragment page) throws InterruptedException {
        Map<Class<?>, RecyclerView.ViewHolder> rows = new HashMap<>();
        for (int i = 0; i < page.recyclerView.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only holders near the visible range, so each position is scrolled
            // to and the looper idled before its holder is looked up.
            page.recyclerView.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            RecyclerView.ViewHolder holder = page.recyclerView.findViewHolderForAdapterPosition(i);
            // A position still unbound gives null and is skipped; a missing row then shows up as a
            // null holder in assertDay.
            if (holder != null) {
                // The map is keyed by class, so if two rows share a holder class, only the last
                // one seen is kept.
                rows.put(holder.getClass(), holder);
            }
        }
        return rows;
    }

    private static void assertDay(WeatherDetailsFragment page, Days16Bean.DaysEntity day, int hourCount) throws InterruptedException {
        // Waits up to 200 rounds of 20 ms for the list and the hour data. Unlike await in
        // MainActivityTest, it never fails on timeout, so a slow answer shows up later as a wrong
        // or null value.
        for (int i = 0; i < 200 && (page.recyclerView == null || page.mMultiTypeAdapter.getDetail15Hour24ItemBean().hourEntity == null); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        Map<Class<?>, RecyclerView.ViewHolder> rows = rows(page);
        Detail15WeatherItemHolder weather = (Detail15WeatherItemHolder) rows.get(Detail15WeatherItemHolder.class);
        assertEquals(day.getSkyconDesc(), weather.tvWeatherStatus.getText().toString());
        assertEquals(day.getTemperatureScope(), weather.tvTemperature.getText().toString());
        RecyclerView grid = ((Detail15WeatherDescribeItemHolder) rows.get(Detail15WeatherDescribeItemHolder.class)).vRecyclerView;
        // Position 1 of the details grid is the cell compared with the day's humidity.
        TextView humidity = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_describe_category_data);
        assertEquals(day.getHumidityPercent(), humidity.getText().toString());
        Detail15Hour24ItemHolder hours = (Detail15Hour24ItemHolder) rows.get(Detail15Hour24ItemHolder.class);
        assertEquals(day.getSunRiseTime(), hours.detailItemView.sunriseTv.getText().toString());
        // The hour count is passed in: today's page is checked against the first entry of the hour
        // map, and a later day against a full 24.
        assertEquals(hourCount, hours.detailItemView.mItemRecyclerView.getAdapter().getItemCount());
        // An hour is labelled with its hour ("2024-05-20 05:00" is 05时).
        TextView firstHour = hours.detailItemView.mItemRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_hours_time);
        String firstDate = page.mMultiTypeAdapter.getDetail15Hour24ItemBean().hourEntity.get(0).date;
        // Characters 11 to 13 of "yyyy-MM-dd HH:mm" are the two hour digits.
        assertEquals(firstDate.substring(11, 13) + "时", firstHour.getText().toString());
        Detail15AqiItemHolder aqi = (Detail15AqiItemHolder) rows.get(Detail15AqiItemHolder.class);
        // The air value is shown rounded, so an aqi of 57.5 shows as "58".
        assertEquals(String.valueOf(Math.round(day.getAqi())), aqi.airQualityItemView.textValueQuality.getText().toString());
        assertEquals(day.aqi.avg.aqiProposal, aqi.airQualityItemView.textTips.getText().toString());
        Detail15CalendarItemHolder calendar = (Detail15CalendarItemHolder) rows.get(Detail15CalendarItemHolder.class);
        assertNotNull("no calendar row", calendar);
        String[] yi = new String[1];
        // yi[0] is read right after this call, so the check relies on the callback having run by
        // then. If it fails or has not run, yi[0] stays null and the comparison fails.
        CalendarManager.getYiJi(day.getCurDate(), new DataCallback<YJBean>() {
            @Override
            public void onSuccess(YJBean bean) {
                yi[0] = bean.getYi();
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
            }
        });
        assertEquals(yi[0], calendar.mCalendarView.mYiContentTv.getText().toString());
    }

    @Test
    public void dayPagesShowTheirDaysRows() throws InterruptedException {
        Weather15DetailFragment tab = Weather15DetailFragmentTest.open("440106", "天河区");
        // The pager's current item is taken as today, and mDays and mPages are indexed with it in
        // the same way.
        int today = tab.viewPager.getCurrentItem();
        // The hours come with their own answer, after the days.
        for (int i = 0; i < 200 && tab.mHourMap == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Today's expected hour count comes from the first entry of mHourMap.
        assertDay(tab.mPages.get(today), tab.mDays.get(today), tab.mHourMap.get(0).size());
        NewsItemHolder news = (NewsItemHolder) rows(tab.mPages.get(today)).get(NewsItemHolder.class);
        for (int i = 0; i < 200 && news.mNewsPagerAdapter.getCount() == 0; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Once the news row has its data, it must hold four channel pages from the server and
        // report the 15-day page's statistics id.
        assertEquals(4, news.mNewsPagerAdapter.getCount());
        assertEquals(BusinessStatisticUtil.DAYS15_PAGE, news.currentPageId);

        // The tab view at today + 5 is tapped, and its page must be resumed before its rows are
        // checked.
        Weather15DetailFragmentTest.tabs(tab.magicIndicator, new ArrayList<>()).get(today + 5).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(tab.mPages.get(today + 5).isResumed());
        assertDay(tab.mPages.get(today + 5), tab.mDays.get(today + 5), 24);
    }
}
