/*
 * Stores a location, launches WaterDetailActivity through its lanuch() helper and replays the
 * started intent to build it. It waits until the minute-rain entity has arrived and the update
 * view is shown, then compares the page with a direct call to the same service. advance() steps
 * the main looper's clock so the radar playback moves the seek bar. The test checks that playback
 * moves while playing and stays still after the pause tap.
 */
package com.pelvivel.jk.weather.modules.waterDetail;

import android.app.Activity;
import android.view.View;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import localserver.LocalServer;
import unnamed.LocationInfoUtils;
import unnamed.ServiceFactory;
import unnamed.WeatherService;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaterDetailActivityTest {

    /** The located place's minute rain and radar frames: the frames loop along the seek bar until paused. */
    @Test
    public void showsTheServersMinuteRainAndLoopsTheRadarUntilPaused() throws InterruptedException {
        LocalServer.start();
        // The saved coordinates are what the direct call below passes, longitude first.
        LocationInfoUtils.saveLatitude("39.93");
        LocationInfoUtils.saveLongitude("116.42");
        WeatherCity city = new WeatherCity();
        city.areaCode = "110101";
        city.district = "东城区";
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WaterDetailActivity.lanuch(home, city);
        WaterDetailActivity activity = Robolectric.buildActivity(WaterDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // At most 300 rounds of 20 ms. Both the entity and a visible update view are needed before
        // the checks.
        for (int i = 0; i < 300 && (activity.entity == null || activity.update.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        WaterEntity server = ServiceFactory.create(WeatherService.class).getMinutelyRain("116.42", "39.93").blockingFirst().data;
        assertEquals("东城区", activity.tvTitle.getText().toString());
        assertEquals(server.getDescription(), activity.tvAirText.getText().toString());
        // The server's answer is expected to hold 25 radar frames.
        assertEquals(25, activity.entity.images.size());
        assertEquals(View.VISIBLE, activity.rlPlay.getVisibility());

        // Progress is read before advancing, so the check only needs it to grow, whatever frame
        // playback started on.
        int before = activity.seekBar.getProgress();
        advance(600);
        assertTrue(activity.seekBar.getProgress() > before);

        activity.ivSeekbarStatus.performClick();
        assertFalse(activity.isPlay);
        // Read after the pause tap, so 600 ms more must leave the progress unchanged.
        int paused = activity.seekBar.getProgress();
        advance(600);
        assertEquals(paused, activity.seekBar.getProgress());
    }

    /**
     * Advances the main looper's clock in 120 ms slices, sleeping 30 ms of real time between them,
     * then runs whatever is due. 600 ms takes 5 slices.
     */
    private static void advance(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 120) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(120));
            Thread.sleep(30);
        }
        shadowOf(getMainLooper()).idle();
    }
}
