/*
 * Follows a desk card's minute-rain jump through both halves. DeskSkipUtil starts an intent
 * carrying a pageIntentKey. SkipAppPageActionManager.clickAction, given that key and the route
 * /app/WaterDetailActivity, must then start WaterDetailActivity with the city parcelled under
 * currentItemKey.
 */
package com.quatatec.deskpushuikit.utils;

import android.app.Application;
import android.content.Intent;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SkipAppPageActionManagerTest {

    /** A desk card's minute-rain target, as the card hands it to the app, opens that page for the card's city. */
    @Test
    public void deskCardOpensTheMinuteRainPageOfItsCity() {
        Application app = RuntimeEnvironment.getApplication();
        DeskSkipUtil.skipToWaterDetailPage(app, "朝阳区");
        // Reading the desk card's intent takes it off the queue, so the later read sees only what
        // clickAction starts.
        String pageIntentKey = shadowOf(app).getNextStartedActivity().getStringExtra("pageIntentKey");

        SkipAppPageActionManager.clickAction(app, pageIntentKey, "/app/WaterDetailActivity");
        // Idling runs any start that clickAction posts to the main looper instead of making it at
        // once.
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WaterDetailActivity.class.getName(), started.getComponent().getClassName());
        WeatherCity city = started.getParcelableExtra(WaterDetailActivity.currentItemKey);
        assertEquals("朝阳区", city.getDistrict());
    }
}
