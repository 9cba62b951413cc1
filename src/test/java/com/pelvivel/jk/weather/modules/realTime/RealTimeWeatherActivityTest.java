/*
 * Opens RealTimeWeatherActivity with a followed city in the intent and waits until the temperature
 * row is filled. It then fetches the same realtime straight from HomeCityWeatherService, decodes
 * its content with ContentParser and parses it with Gson. Each row is compared with the value
 * formatted the way the page is expected to show it. The expected numbers come from the server's
 * own answer, so the test follows whatever the local server serves.
 */
package com.pelvivel.jk.weather.modules.realTime;

import android.content.Intent;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.business.HomeCityWeatherService;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;
import unnamed.ContentParser;
import unnamed.ServiceFactory;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RealTimeWeatherActivityTest {

    /** A followed city's real-time page shows the server's realtime in its rows. */
    @Test
    public void showsTheServersRealtimeOfTheCity() throws InterruptedException {
        LocalServer.start();
        WeatherCity city = new WeatherCity();
        city.areaCode = "110101";
        city.district = "东城区";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealTimeWeatherActivity.class)
                .putExtra(RealTimeWeatherActivity.KEY_WEATHER_CITY, city);
        RealTimeWeatherActivity activity = Robolectric.buildActivity(RealTimeWeatherActivity.class, intent).setup().get();
        // At most 200 rounds of 20 ms. An empty temperature text means the answer hasn't been
        // shown yet.
        for (int i = 0; i < 200 && activity.tvTemperatureValue.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // This is a second, blocking call for the same area code, separate from the activity's own
        // request.
        RealTimeWeatherBean server = new Gson().fromJson(ContentParser.decode(ServiceFactory.create(HomeCityWeatherService.class)
                .getRealTimeWeather("110101").blockingFirst().data.content), RealTimeWeatherBean.class);
        assertEquals("东城区", activity.tvRealTimeCityName.getText().toString());
        assertEquals(String.valueOf(Math.round(server.temperature)), activity.tvTemperatureValue.getText().toString());
        // Humidity is a fraction, shown as a rounded percentage: 0.456 becomes "46%".
        assertEquals(Math.round(server.humidity * 100) + "%", activity.tvAirHumidityValue.getText().toString());
        assertEquals(Math.round(server.apparentTemperature) + "°", activity.tvSomatosensoryTemperatureValue.getText().toString());
        // Pressure is divided by 100 and cut to an int, not rounded: 101325 becomes "1013 hPa".
        assertEquals((int) (server.pressure / 100) + " hPa", activity.tvAirPressureValue.getText().toString());
        assertEquals(server.getLife_index().getUltraviolet().getDesc(), activity.tvUltravioletLightValue.getText().toString());
    }
}
