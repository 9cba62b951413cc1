/*
 * Checks under Robolectric that RouterUtils.navigation, given the application, a route path and a
 * bundle, starts the activity that path maps to and passes the bundle's extras on. Each route is
 * tried in turn, and the main looper is drained before the started intent is read.
 */
package com.pelvivel.jk.weather.app;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.pelvivel.jk.weather.base.activity.WebActivity;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.quatatec.libary.router.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppRoutesTest {

    /** The app's route paths, as the code navigates to them, open their screens with the values given. */
    @Test
    public void routePathsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // Pairs of route path and expected activity class name; WebpageActivity is given as a
        // plain class name string.
        String[][] routes = {{"/app/WebActivity", WebActivity.class.getName()},
                {"/app/WebpageActivity", "com.pelvivel.jk.weather.webPage.activity.WebpageActivity"},
                {"/app/AlertWarnDetailActivity", AlertWarnDetailActivity.class.getName()},
                {"/app/WeatherForecastActivity", WeatherForecastActivity.class.getName()},
                {"/app/WaterDetailActivity", WaterDetailActivity.class.getName()}};
        for (String[] route : routes) {
            Bundle bundle = new Bundle();
            bundle.putString("areaCode", "101010100");
            RouterUtils.navigation(app, route[0], bundle);
            // Idling the main looper runs anything navigation posted, so the intent has been sent
            // before it is read.
            shadowOf(getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // only the intent its own navigation started.
            Intent started = shadowOf(app).getNextStartedActivity();
            // The route path is the failure message, so a mismatch names the route that failed.
            assertEquals(route[0], route[1], started.getComponent().getClassName());
            assertEquals("101010100", started.getStringExtra("areaCode"));
        }
    }
}
