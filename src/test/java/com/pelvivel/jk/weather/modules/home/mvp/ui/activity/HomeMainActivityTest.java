/*
 * Opens the older home activity through MainActivityTest's helpers, after setting up the
 * post-splash state and a followed city. It waits until the first weather fragment has its
 * adapter, home item holder and real-time bean. It then fetches the same real-time endpoint
 * itself, decodes the content and compares the rounded temperature with the one shown.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.activity.MainActivityTest;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Scanner;

import unnamed.ContentParser;
import unnamed.UrlUtils;

import static org.junit.Assert.assertEquals;

/**
 * The older home page opened with a followed city: the city's page shows its name and the local
 * server's temperature.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMainActivityTest {

    @After
    public void close() {
        // Hands the closing of opened activities to MainActivityTest after each test.
        MainActivityTest.closeAll();
    }

    @Test
    public void followedCitysPageShowsItsWeather() throws Exception {
        MainActivityTest.afterSplash(true);
        AttentionCityEntity followed = new AttentionCityEntity();
        followed.setAreaCode("110101");
        followed.setCityName("东城区");
        followed.setDistrict("东城区");
        AttentionCityHelper.insertAttentionCity(followed);

        HomeMainActivity home = MainActivityTest.open(HomeMainActivity.class, null);
        MainActivityTest.await(() -> !home.mainView.mFragmentList.isEmpty());
        WeatherFragment page = home.mainView.mFragmentList.get(0);
        // All three must be present before the temperature view is read, because that view belongs
        // to the home item holder.
        MainActivityTest.await(() -> page.mMultiTypeAdapter != null && page.mMultiTypeAdapter.getHomeItemHolder() != null
                && page.getCurrentRealTimeBean() != null);
        assertEquals("东城区", home.mainView.cityTv.getText().toString());
        String realTime;
        // Reads the whole response body: the \A delimiter makes next() return everything as one
        // token.
        try (Scanner in = new Scanner(new URL(UrlUtils.getBaseUrl() + "/realtime/getWeatherRealTime?areaCode=110101").openStream(), "UTF-8")) {
            realTime = ContentParser.decode(JsonParser.parseString(in.useDelimiter("\\A").next())
                    .getAsJsonObject().getAsJsonObject("data").get("content").getAsString());
        }
        // Math.round rounds half up, so 21.5 must be shown as "22" and 21.4 as "21".
        long temperature = Math.round(JsonParser.parseString(realTime).getAsJsonObject().get("temperature").getAsDouble());
        assertEquals(String.valueOf(temperature), page.mMultiTypeAdapter.getHomeItemHolder().temperTv.getText().toString());
    }
}
