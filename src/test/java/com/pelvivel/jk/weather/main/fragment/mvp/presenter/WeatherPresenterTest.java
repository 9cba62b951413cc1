/*
 * Drives WeatherPresenter's combined weather request against the local server and inspects what
 * reaches the page side. setUp builds the model and presenter from their factories, with the app
 * component's providers and a Page holding a real activity. follow stores a city as followed.
 * request clears the last answer, starts the request and polls until onResponseData fires. The
 * tests cover a known city, an unknown area code, and a failed request that falls back to the
 * cache.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.app.Activity;

import com.agile.frame.di.component.AppComponent;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel_Factory;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.news.entitys.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import localserver.LocalServer;
import unnamed.UrlUtils;
import unnamed.WeatherContract;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A city page's weather request as WeatherFragment makes it: through WeatherPresenter and
 * WeatherModel (joined by their Dagger factories, as the page's component joins them) to the local
 * server, and back to the page as rows.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherPresenterTest {
    /**
     * The same sections HomeRowsHost asks for, so the rows sit at the positions these tests read.
     */
    private static final String SECTIONS = "sixteenDay,seventyTwoHours,alertInfo,living";
    private Page page;
    private WeatherPresenter presenter;

    @Before
    public void setUp() {
        LocalServer.start();
        AppComponent app = (AppComponent) ((MainApp) RuntimeEnvironment.getApplication()).getAppComponent();
        // The page hands the presenter a real activity, built through resume, from getActivity.
        page = new Page(Robolectric.buildActivity(Activity.class).setup().get());
        WeatherModel model = WeatherModel_Factory.create(app::repositoryManager, app::gson, app::application).get();
        presenter = WeatherPresenter_Factory.create(() -> model, () -> page, app::rxErrorHandler, app::application,
                app::imageLoader, app::appManager).get();
    }

    /**
     * Saves the city as followed before it is requested, and returns it for the request.
     */
    private static AttentionCityEntity follow(String areaCode, String name) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setDistrict(name);
        AttentionCityHelper.insertAttentionCity(city);
        return city;
    }

    private void request(AttentionCityEntity city) throws InterruptedException {
        // Clearing the rows makes the wait below end only on this request's answer, not on an
        // earlier one.
        page.rows = null;
        presenter.requestWeatherDataCombine(city, SECTIONS);
        for (int i = 0; i < 500 && page.rows == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails if about 10 s of polling pass with no rows.
        assertNotNull("the page got no rows", page.rows);
    }

    @Test
    public void followedCityWeatherReachesThePage() throws InterruptedException {
        request(follow("110105", "朝阳区"));

        assertTrue(page.success);
        // Rows sit at fixed positions: 0 home, 2 seventy-two hours, 4 sixteen days, 6 living.
        HomeItemBean home = (HomeItemBean) page.rows.get(0);
        assertEquals("110105", home.realTime.areaCode);
        assertEquals("朝阳区", home.realTime.cityName);
        // The same bean object must reach both the home row and initRealTimeData.
        assertSame(home.realTime, page.realTime);
        assertEquals(2, home.day2List.size());
        assertTrue(home.day2List.get(0).isToday());
        assertEquals(24, ((Hours72ItemBean) page.rows.get(2)).hour24Data.size());
        assertEquals(16, ((Days16ItemBean) page.rows.get(4)).day16List.size());
        assertEquals("穿衣", ((LivingItemBean) page.rows.get(6)).livingList.get(0).name);
    }

    @Test
    public void unknownAreaCodeEndsInTheErrorPath() throws InterruptedException {
        // 999999 is not a city the local server knows.
        request(follow("999999", "无此地"));

        assertFalse(page.success);
        // Rows still arrive, but they hold no real-time bean and no sixteen-day list.
        assertNull(((HomeItemBean) page.rows.get(0)).realTime);
        assertNull(((Days16ItemBean) page.rows.get(4)).day16List);
        assertNull(page.realTime);
    }

    @Test
    public void failedRequestShowsTheLastGoodWeatherFromTheCache() throws InterruptedException {
        AttentionCityEntity city = follow("440106", "天河区");
        // The first, successful request fills the cache the failed request falls back to.
        request(city);
        RealTimeWeatherBean fresh = ((HomeItemBean) page.rows.get(0)).realTime;

        // Port 1 on the loopback address has nothing listening, so the second request fails.
        System.setProperty(UrlUtils.KEY_SERVER_URL, "http://127.0.0.1:1");
        try {
            request(city);
        } finally {
            // Runs even if the request throws, bringing the local server back for later tests.
            LocalServer.start();
        }

        assertFalse(page.success);
        HomeItemBean home = (HomeItemBean) page.rows.get(0);
        // isNetData false marks the home row as built from the cache, whose values must equal the
        // fresh answer's.
        assertFalse(home.isNetData);
        assertEquals(fresh.skycon, home.realTime.skycon);
        // A delta of 0 requires the cached temperature to match exactly.
        assertEquals(fresh.temperature, home.realTime.temperature, 0);
        assertEquals(16, ((Days16ItemBean) page.rows.get(4)).day16List.size());
        assertFalse(((Hours72ItemBean) page.rows.get(2)).hour24Data.isEmpty());
    }

    /** The page side of the contract, keeping what the presenter hands it. */
    private static class Page implements WeatherContract.View {
        private final Activity activity;
        /**
         * Each onResponseData call overwrites the rows and success flag, so only the latest answer
         * is kept.
         */
        List<CommItemBean> rows;
        boolean success;
        RealTimeWeatherBean realTime;

        Page(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void initRealTimeData(RealTimeWeatherBean realTimeBean) {
            // Kept so a test can check that the same bean reached the home row.
            realTime = realTimeBean;
        }

        @Override
        public void onResponseData(List<CommItemBean> list, boolean isSuccess) {
            rows = list;
            success = isSuccess;
        }

        @Override
        public void playVoice(SpeechAudioEntity entity) {
        }

        @Override
        public boolean stopVoice() {
            return false;
        }

        @Override
        public void showWeatherForecastBanner(List<WeatherVideoBean> list) {
        }

        @Override
        public void showWeatherForecast(WeatherVideoBean bean) {
        }

        @Override
        public void showFlipperNews(FlipperNewsEntity list) {
        }

        @Override
        public void showMinutelyRain(WaterEntity waterEntity) {
        }

        @Override
        public void updateAudioUrls(List<String> list) {
        }

        @Override
        public void updateLocationSuccess(AttentionCityEntity locationCity) {
        }

        @Override
        public void updateLocationFailure() {
        }

        @Override
        public void updateNetwork(boolean isForceUpdate, boolean isNetwork) {
        }

        @Override
        public void showMessage(String message) {
        }
    }
}
