/*
 * Checks that an open AirQutalityActivity, handed a new intent with another area code, retitles
 * itself for that area. The city helper builds each intent, and titleOnceLoaded waits on the main
 * looper until the title changes from a given text.
 */
package com.pelvivel.jk.weather.modules.airquality;

import android.content.Intent;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AirQutalityActivityTest {

    private static Intent city(String areaCode) {
        return new Intent(RuntimeEnvironment.getApplication(), AirQutalityActivity.class)
                .putExtra("from", 1).putExtra("areaCode", areaCode);
    }

    /**
     * Idles the main looper, then sleeps 20 ms, for at most 500 rounds (about 10 seconds). If the
     * title never changes, it returns the unchanged title and the assertion fails.
     */
    private static String titleOnceLoaded(AirQutalityActivity page, String before) throws InterruptedException {
        for (int i = 0; i < 500 && before.equals(page.tvTitle.getText().toString()); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        return page.tvTitle.getText().toString();
    }

    /** A page already open that is handed another city shows that city. */
    @Test
    public void aNewIntentShowsItsCitysAirQuality() throws Exception {
        LocalServer.start();
        ActivityController<AirQutalityActivity> controller = Robolectric.buildActivity(AirQutalityActivity.class, city("110105")).setup();
        AirQutalityActivity page = controller.get();
        // The title read right after setup is the baseline, so the wait ends at the first change.
        assertEquals("朝阳区空气质量", titleOnceLoaded(page, page.tvTitle.getText().toString()));
        controller.newIntent(city("330106"));
        // The first city's title is now the baseline, so the wait lasts until the second city's
        // title replaces it.
        assertEquals("西湖区空气质量", titleOnceLoaded(page, "朝阳区空气质量"));
        controller.pause().stop().destroy();
    }
}
