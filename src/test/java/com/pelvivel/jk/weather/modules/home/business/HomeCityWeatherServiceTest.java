/*
 * Calls the home city weather service, built by ServiceFactory, against the local server and
 * blocks on the observable's first emission. Each section of the grouped response carries encoded
 * content. ContentParser.decode turns that content into text, and WeatherUtils2 parses the text
 * into the 16-day, 72-hour, alert, living and real-time beans. Callback results are caught in
 * one-element arrays and checked against each other.
 */
package com.pelvivel.jk.weather.modules.home.business;

import android.content.Context;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import localserver.LocalServer;
import unnamed.ContentParser;
import unnamed.ServiceFactory;
import unnamed.WeatherUtils2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeCityWeatherServiceTest {
    private HomeCityWeatherService service;

    @Before
    public void setUp() {
        LocalServer.start();
        service = ServiceFactory.create(HomeCityWeatherService.class);
    }

    @Test
    public void groupedWeatherOfAFollowedCityIsParsedIntoTheBeans() {
        Context context = RuntimeEnvironment.getApplication();
        AttentionCityEntity followed = new AttentionCityEntity();
        followed.setAreaCode("110105");
        followed.setCityName("朝阳区");
        // The city is saved as followed and read back as the default city, so the requested area
        // code is the one the database reports.
        AttentionCityHelper.insertAttentionCity(followed);
        String areaCode = AttentionCityHelper.selectDefaultedAttentionCity().getAreaCode();
        BaseResponse<WeatherBean> response = service.requestWeatherData(areaCode).blockingFirst();
        assertTrue(response.isSuccess());
        WeatherBean weather = response.getData();

        Days16Bean[] days16 = new Days16Bean[1];
        // The parser reports through a callback, and days16[0] receives the bean.
        WeatherUtils2.parseDays16(context, ContentParser.decode(weather.sixteenDay.content), (bean, t) -> days16[0] = bean, "");
        assertEquals(areaCode, days16[0].areaCode);
        assertEquals(16, days16[0].days.size());
        // The second entry, at index 1, must be today's.
        Days16Bean.DaysEntity today = days16[0].days.get(1);
        assertTrue(today.isToday());
        assertTrue(today.getMinTemper() < today.getMaxTemper());
        assertFalse(today.getSkyconDesc().isEmpty());

        Hours72Bean[] hours72 = new Hours72Bean[1];
        WeatherUtils2.parseHours72(context, null, ContentParser.decode(weather.seventyTwoHours.content), bean -> hours72[0] = bean);
        assertEquals(72, hours72[0].hours.size());

        List<WarnWeatherPushEntity> alerts = WeatherUtils2.parseWarnList(ContentParser.decode(weather.alertInfo.content));
        assertNotNull(alerts);
        // An alert comes exactly on a rainy day.
        assertEquals(today.getValue().contains("RAIN"), !alerts.isEmpty());

        List<LivingEntity> living = WeatherUtils2.parseLiving(context, ContentParser.decode(weather.living.content));
        assertEquals("穿衣", living.get(0).name);

        RealTimeWeatherBean realTime = WeatherUtils2.parseRealTime(context, ContentParser.decode(weather.realTime.content));
        // The real-time skycon equals today's value, the same field the alert check above tests
        // for "RAIN".
        assertEquals(today.getValue(), realTime.getSkycon());
        assertTrue(realTime.getAirQualityValue() > 0);
        // The successful grouped response has combineRequestResult set.
        assertTrue(weather.combineRequestResult);
    }

    @Test
    public void unknownAreaCodeIsRejected() {
        // An area code the server does not know still yields a response, but it is not successful
        // and has no data.
        BaseResponse<WeatherBean> response = service.requestWeatherData("999999").blockingFirst();
        assertFalse(response.isSuccess());
        assertNull(response.getData());
    }
}
