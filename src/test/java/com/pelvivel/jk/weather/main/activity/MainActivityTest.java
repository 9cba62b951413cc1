/*
 * Drives MainActivity through Robolectric against the local server, first rebuilding the state a
 * splash screen leaves. afterSplash starts the server, grants permissions and waits for the config
 * answer. open builds and resumes an activity and records its controller; closeAll, run after
 * every test, tears those controllers down and forgets them. await is the shared wait: it runs the
 * main looper's queued work in a loop until a condition holds. firstRun sets the location property
 * before opening, and shownCity waits until the city's rows are bound before the test reads them.
 */
package com.pelvivel.jk.weather.main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.config.listener.ConfigRequestListener;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment.Weather15DetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import unnamed.ContentParser;
import unnamed.UrlUtils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new user's first run from the splash on (config fetched, permissions granted, the device in
 * 朝阳区): the main screen's home page shows the located city's rows from the local server, Back
 * on it brings the exit dialog the config opens, a start without network shows the tips line over
 * the cached rows, the bottom tabs show their pages, and a push of type 7 opens the 15-day tab.
 * Where the device can't be located, the first run sends the user to the add-city page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private HomeMainFragment home;

    /**
     * Holds the controller of every screen opened through open until closeAll empties it. Because
     * it is static, it keeps controllers from any caller.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Opens a screen as the app would start it; closeAll closes it after the test. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and becoming visible, so the
        // returned screen already has its views and fragments in place.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Closes the screens the test opened, so that their event subscriptions end with them. */
    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            // Each screen goes down in lifecycle order, so destroy is reached only after pause and
            // stop, as it would be on a device.
            controller.pause().stop().destroy();
        }
        OPENED.clear();
        // Clearing the property means a later test that does not set it starts with no location,
        // which firstRunWithoutAFixSendsTheUserToTheAddCityPage relies on.
        System.clearProperty("amap.location");
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // This runs at most 500 rounds, each idling the main looper and then sleeping 20 ms, so
        // the wait is about ten seconds plus the work done. The sleep gives other threads time to
        // post their results to the looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more so that a timeout fails the test with "timed out"
        // rather than letting it go on with missing data.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** What the splash leaves: the app's config fetched, and the permissions asked for answered. */
    public static void afterSplash(boolean granted) throws Exception {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // A one-element array lets the anonymous listener set a flag that the enclosing method
        // then reads.
        boolean[] answered = {false};
        // The listener is set before the request, so even an immediate answer is seen.
        ConfigRequest.getInstance().setConfigRequestListener(new ConfigRequestListener() {
            @Override
            public void onConfigSuccess() {
                answered[0] = true;
            }

            @Override
            public void onConfigFailed(int code) {
                // A failed config also ends the wait, and the test then goes on with whatever
                // config the app holds.
                answered[0] = true;
            }
        });
        ConfigRequest.getInstance().requestConfigData(app, true);
        await(() -> answered[0]);
    }

    /** The home page's city page on screen, once its rows have come. */
    public static WeatherFragment shownCity(HomeMainFragment home) throws InterruptedException {
        // The && chain short-circuits, so each field is read only once the one before it is
        // non-null. The last check waits for the real-time data itself, not just the adapter.
        await(() -> home.mCurrentFragment != null && home.mCurrentFragment.mMultiTypeAdapter != null
                && home.mCurrentFragment.mMultiTypeAdapter.getHomeItemHolder() != null
                && home.mCurrentFragment.getCurrentRealTimeBean() != null);
        return home.mCurrentFragment;
    }

    /** The first run with the device in 朝阳区. */
    private void firstRun() throws Exception {
        // The coordinates reach the app through this system property, and closeAll removes it
        // again.
        System.setProperty("amap.location", "39.9219,116.4436");
        afterSplash(true);
        main = open(MainActivity.class, null);
        // Index 0 of the pager is the home page that the tests inspect.
        home = (HomeMainFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(0);
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void firstRunWithoutAFixSendsTheUserToTheAddCityPage() throws Exception {
        afterSplash(true);
        main = open(MainActivity.class, null);
        // No location property is set here, so the test waits for the screen to start another
        // activity, which must be the add-city page.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(AddCityActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homePageShowsTheLocatedCitysWeather() throws Exception {
        firstRun();
        WeatherFragment city = shownCity(home);
        assertEquals("朝阳区", home.weatherTitleCityName.getText().toString());
        String realTime;
        // The expected value is read straight from the server: the answer's data.content string is
        // decoded with ContentParser and the temperature is taken from it. The "\\A" delimiter
        // makes Scanner return the whole stream as a single token.
        try (Scanner in = new Scanner(new URL(UrlUtils.getBaseUrl() + "/realtime/getWeatherRealTime?areaCode=110105").openStream(), "UTF-8")) {
            realTime = ContentParser.decode(JsonParser.parseString(in.useDelimiter("\\A").next())
                    .getAsJsonObject().getAsJsonObject("data").get("content").getAsString());
        }
        // Math.round turns the double into the whole number the screen shows; for example, 23.5
        // becomes 24 and -0.6 becomes -1.
        long temperature = Math.round(JsonParser.parseString(realTime).getAsJsonObject().get("temperature").getAsDouble());
        assertEquals(String.valueOf(temperature), city.mMultiTypeAdapter.getHomeItemHolder().temperTv.getText().toString());

        // Back on the home tab: the config opens "zhuge_appback", so the exit dialog shows.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Runs the queued work from the key press so that isShowing reflects the dialog's state.
        shadowOf(getMainLooper()).idle();
        assertTrue(main.mExitHelper.isShowing());
    }

    @Test
    public void offlineStartShowsTheTipsLineAndTheCachedRows() throws Exception {
        firstRun();
        String temperature = shownCity(home).mMultiTypeAdapter.getHomeItemHolder().temperTv.getText().toString();
        // With no active network, the second MainActivity opened below starts offline. The first
        // one stays open, and closeAll tears both down.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity offline = open(MainActivity.class, null);
        // Android tells a receiver the network state when it registers; Robolectric doesn't.
        offline.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        HomeMainFragment offlineHome = (HomeMainFragment) offline.mBaseFragmentPagerAdapter.getPrimaryItem(0);
        WeatherFragment city = shownCity(offlineHome);
        // The offline page must show the same temperature that the online start displayed.
        assertEquals(temperature, city.mMultiTypeAdapter.getHomeItemHolder().temperTv.getText().toString());
        // The tip of the network's state comes with the receiver's answer, which may follow the
        // cached rows' "refresh finished".
        String told = offline.getString(R.string.tips_unnetwork_cache);
        await(() -> offlineHome.statusTv.getVisibility() == View.VISIBLE && told.equals(offlineHome.statusTv.getText().toString()));
    }

    @Test
    public void tabsShowTheirPagesAndPushType7OpensThe15DayTab() throws Exception {
        firstRun();
        shownCity(home);
        // The first child of navTab holds the tab views in pager order. The pager index checks
        // below confirm that child 1 is the 15-day tab and child 2 the air tab.
        ViewGroup tabs = (ViewGroup) main.navTab.getChildAt(0);
        tabs.getChildAt(1).performClick();
        Weather15DetailFragment days = (Weather15DetailFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(1);
        await(() -> "朝阳区".equals(days.textTitle.getText().toString()));
        assertEquals(1, main.viewPager.getCurrentItem());

        tabs.getChildAt(2).performClick();
        NewAirQualityFragment air = (NewAirQualityFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(2);
        await(() -> "朝阳区".equals(air.tvTitle.getText().toString()) && air.mMultiTypeAdapter.getItemCount() > 0);
        assertEquals(2, main.viewPager.getCurrentItem());
        // Back on the air tab returns the pager to page 0.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, main.viewPager.getCurrentItem());

        // The push opens a new MainActivity whose intent carries type "7" and an empty JSON
        // pushData. After its queued work runs, its pager must be on page 1, the 15-day tab.
        Intent push = new Intent(main, MainActivity.class).putExtra("type", "7").putExtra("pushData", "{}");
        MainActivity pushed = open(MainActivity.class, push);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, pushed.viewPager.getCurrentItem());
    }
}
