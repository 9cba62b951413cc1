/*
 * Opens the forecast video page with a video bean in its intent, then polls until the player of
 * the static current-play holder is playing. The test reads that holder from the static
 * BaseVideoHolder field to find which row plays. It then checks that row against the adapter's
 * list and the player's URL, and checks that pausing the activity stops playback.
 */
package com.pelvivel.jk.weather.modules.forecast;

import android.content.Intent;

import com.pelvivel.jk.weather.modules.forecast.adapter.holder.BaseVideoHolder;
import com.pelvivel.jk.weather.modules.forecast.adapter.holder.WeatherVideoHolder;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherForecastActivityTest {

    /** The server's first page of forecast videos is listed and the row the list picks plays its video; leaving pauses it. */
    @Test
    public void listsTheServersVideosAndPlaysThePickedOne() throws InterruptedException {
        LocalServer.start();
        // The bean passed as the opened video carries only a videoId.
        WeatherVideoBean opened = new WeatherVideoBean();
        opened.videoId = "forecast-20260101";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherForecastActivity.class)
                .putExtra(WeatherForecastActivity.weatherForecastResponseEntityKey, opened);
        ActivityController<WeatherForecastActivity> controller = Robolectric.buildActivity(WeatherForecastActivity.class, intent).setup();
        WeatherForecastActivity activity = controller.get();
        // Up to 200 rounds of 20 ms each, about four seconds. There is no assertion on timeout;
        // the checks below fail instead.
        for (int i = 0; i < 200 && (BaseVideoHolder.sCurVideoPlayHolder == null
                || !((WeatherVideoHolder) BaseVideoHolder.sCurVideoPlayHolder).mPlayer.isPlaying()); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // Ten rows, the size of the server's first page.
        assertEquals(10, activity.videoAdapter.getItemCount());
        WeatherVideoHolder playing = (WeatherVideoHolder) BaseVideoHolder.sCurVideoPlayHolder;
        String videoId = activity.videoAdapter.getList().get(playing.mPosition).videoId;
        assertTrue(playing.mPlayer.isPlaying());
        // The player's URL ends in /video/<id>.mp4, where the id is the videoId of the adapter row
        // at the holder's mPosition.
        assertTrue(playing.mPlayer.getUrl().endsWith("/video/" + videoId + ".mp4"));

        controller.pause();
        // Pausing the activity's controller is enough to stop the player.
        assertFalse(playing.mPlayer.isPlaying());
    }
}
