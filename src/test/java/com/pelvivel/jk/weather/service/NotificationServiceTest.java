/*
 * Checks that starting the app starts NotificationService as a plain service, and that a
 * foreground start shows notification 8888 from the weather cached for the saved area code. The
 * notification uses night-mode colors and opens the app's flash screen when tapped. The cache and
 * the UI mode are written before ServiceStarter runs, because the service reads them when it
 * starts.
 */
package com.pelvivel.jk.weather.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceHelper;
import unnamed.ServiceStarter;
import unnamed.SpHelper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theServiceStartedWithTheAppShowsTheCachedWeatherAndItsTapOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the services an app starts; the first one recorded is the one
        // started during app creation.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        // The default passed here is true, so this only passes if the extra is present and set to
        // false.
        assertFalse(started.getBooleanExtra(NotificationService.EXTRA_FOREGROUND, true));

        // The default city's realtime weather, cached as the home page (HomeMainFragment) caches it.
        RealTimeWeatherBean weather = new RealTimeWeatherBean();
        weather.areaCode = "110101";
        weather.cityName = "东城区";
        weather.temperature = 23.6;
        weather.tempMin = 18;
        weather.tempMax = 25;
        // The area code is saved first, and the weather JSON is stored under that same code, which
        // is how the service finds it.
        SpHelper.saveAreaCode(weather.areaCode);
        SpHelper.saveRealTimeWeather(weather.areaCode, new Gson().toJson(weather));
        // Night mode, as the home screen stores it.
        PreferenceHelper.getInstance().putInt("UI_Mode", Configuration.UI_MODE_NIGHT_YES);

        ServiceStarter.start(app, true);
        Intent foreground = shadowOf(app).getNextStartedService();
        // The recorded intent is only recorded, not run, so the service is built from it and put
        // through create and startCommand by hand.
        NotificationService service = Robolectric.buildService(NotificationService.class, foreground).create().startCommand(0, 1).get();
        assertNotNull(service.onBind(foreground));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 8888 is the one posted, and it is the same object the service made its
        // foreground notification.
        Notification notification = shadowOf(manager).getNotification(8888);
        assertEquals(notification, shadowOf(service).getLastForegroundNotification());
        // The notification's RemoteViews are inflated into a real view so that their texts and
        // colors can be read.
        View shown = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("东城区", text(shown, R.id.notify_city));
        // The temperature 23.6 is rounded for display, giving "24°".
        assertEquals("24°", text(shown, R.id.notify_temperature));
        // The range shows the stored min and max with one decimal, so 18 and 25 become
        // "18.0°~25.0°".
        assertEquals("18.0°~25.0°", text(shown, R.id.notify_temp_range));
        // In night mode the city text takes the white_a65 color.
        assertEquals(app.getColor(R.color.white_a65), ((TextView) shown.findViewById(R.id.notify_city)).getCurrentTextColor());

        // Sending the content intent and idling the looper starts the activity it holds, recorded
        // as the next started activity.
        notification.contentIntent.send();
        shadowOf(getMainLooper()).idle();
        assertEquals("com.pelvivel.jk.weather.modules.flash.FlashActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
