/*
 * Opens the 15-day tab through Day15TabHost and checks it against the local server. open() polls
 * until the host's adapter holds the tab and the tab shows either a filled day pager or its retry
 * view. tabs() collects the day tabs from the indicator's view tree. showDay() posts a
 * WeatherDetailRefEvent on the event bus, as the home page does. One test loads a city once and
 * then points the server URL at an unreachable port, to show cached days.
 */
package com.pelvivel.jk.weather.modules.weatherdetail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.integration.EventBusManager;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.event.WeatherDetailRefEvent;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment.Weather15DetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import unnamed.UrlUtils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 15-day tab as the main screen holds it (Day15TabHost): the followed city's days come from the
 * local server, one tab and one page each, opening at today; a tapped tab shows its day, and so
 * does a day the home page asks for, of the shown city or of another; days loaded
 * before show from the cache when the server can't be reached; a city the server doesn't know ends
 * in the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class Weather15DetailFragmentTest {

    @Before
    public void setUp() {
        LocalServer.start();
    }

    /** Opens the tab for the city and runs it until its days, or its error, are shown. */
    static Weather15DetailFragment open(String areaCode, String name) throws InterruptedException {
        // The extras make the city followed and current in Day15TabHost.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Day15TabHost.class)
                .putExtra("areaCode", areaCode).putExtra("name", name);
        Day15TabHost host = Robolectric.buildActivity(Day15TabHost.class, intent).setup().get();
        Weather15DetailFragment tab = null;
        // At most 500 rounds of 20 ms. If the tab never gets ready, the last value is returned,
        // which may be null.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            // The adapter holds one page, so the tab is its primary item at position 0.
            tab = host.mAdapter == null ? null : (Weather15DetailFragment) host.mAdapter.getPrimaryItem(0);
            if (tab != null && tab.mStatusView != null
                    && (tab.viewPager.getAdapter() != null || isShown(tab.mStatusView))) {
                break;
            }
            Thread.sleep(20);
        }
        // One more idle, so work posted right after the ready state also runs before the checks.
        shadowOf(getMainLooper()).idle();
        return tab;
    }

    private static boolean isShown(ViewGroup statusView) {
        // The error state is judged by the retry view being shown.
        View retry = statusView.findViewById(R.id.sv_error_retry);
        return retry != null && retry.isShown();
    }

    /**
     * Walks the view tree depth first, so tabs are collected in layout order and index i matches
     * page i of the day pager.
     */
    static List<Weather15DetailFragment.DayTabView> tabs(View view, List<Weather15DetailFragment.DayTabView> found) {
        if (view instanceof Weather15DetailFragment.DayTabView) {
            found.add((Weather15DetailFragment.DayTabView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tabs(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void followedCityShowsItsDaysAndATappedDay() throws InterruptedException {
        Weather15DetailFragment tab = open("110105", "朝阳区");

        assertEquals("朝阳区", tab.textTitle.getText().toString());
        List<Weather15DetailFragment.DayTabView> days = tabs(tab.magicIndicator, new ArrayList<>());
        assertEquals(16, days.size());
        assertEquals(16, tab.viewPager.getAdapter().getItemCount());
        // Today is the pager's opening item, which need not be index 0; the days list can start
        // before today.
        int today = tab.viewPager.getCurrentItem();
        assertEquals("今天", days.get(today).tvDay.getText().toString());
        assertTrue(days.get(today).isSelected());

        // today + 3 assumes at least three days follow today; with 16 days that holds while today
        // is 12 or lower.
        days.get(today + 3).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(today + 3, tab.viewPager.getCurrentItem());
        assertTrue(days.get(today + 3).isSelected());

        // The home page's tapped 明天 (or a day of its chart): the tab opens at that day.
        showDay(tab, "110105", "朝阳区", tab.mDays.get(today + 1).date);
        assertEquals(today + 1, tab.viewPager.getCurrentItem());
        assertTrue(days.get(today + 1).isSelected());
        String date = tab.mDays.get(today + 2).date;
        // An event for another city switches the title, and the page opens at the asked date.
        showDay(tab, "440106", "天河区", date);
        assertEquals("天河区", tab.textTitle.getText().toString());
        assertEquals(date, tab.mDays.get(tab.viewPager.getCurrentItem()).date);
    }

    private static void showDay(Weather15DetailFragment tab, String areaCode, String name, String date) throws InterruptedException {
        WeatherDetailRefEvent event = new WeatherDetailRefEvent();
        event.setAreaCode(areaCode);
        event.setCityName(name);
        event.setDate(date);
        EventBusManager.getInstance().post(event);
        // This waits only while mDays is empty. When the days are already loaded the loop ends at
        // once, and only the idle below applies the event.
        for (int i = 0; i < 500 && tab.mDays.isEmpty(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void daysLoadedBeforeShowWhenTheServerCannotBeReached() throws InterruptedException {
        // This first open loads 天河区's days from the server while it is still reachable.
        open("440106", "天河区");
        // Port 1 on the loopback address should refuse connections, so the second open must take
        // its days from what the first one loaded.
        System.setProperty(UrlUtils.KEY_SERVER_URL, "http://127.0.0.1:1");
        try {
            Weather15DetailFragment tab = open("440106", "天河区");
            assertEquals(16, tab.mDays.size());
            assertFalse(isShown(tab.mStatusView));
        } finally {
            // LocalServer.start() runs again in finally, even when an assertion fails.
            LocalServer.start();
        }
    }

    @Test
    public void unknownCityEndsInTheErrorState() throws InterruptedException {
        // An area code the server doesn't know, so no days arrive and the retry view is shown.
        Weather15DetailFragment tab = open("999999", "无此地");

        assertEquals(0, tab.mDays.size());
        assertTrue(isShown(tab.mStatusView));
    }
}
