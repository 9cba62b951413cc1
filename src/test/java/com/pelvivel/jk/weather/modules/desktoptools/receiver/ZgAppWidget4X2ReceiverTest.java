package com.pelvivel.jk.weather.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.AppWidgetHelper;
import unnamed.CityCodeUtils;
import unnamed.GsonUtils2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 4x2 desk widget's refresh button: the broadcast reaches the receiver, which fills the widget
 * from the default city's cached weather.
 */
@RunWith(RobolectricTestRunner.class)
public class ZgAppWidget4X2ReceiverTest {

    @Test
    public void refreshShowsTheDefaultCitysCachedWeather() {
        Context context = RuntimeEnvironment.getApplication();
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("110105");
        city.setCityName("朝阳区");
        city.setDistrict("朝阳区");
        AttentionCityHelper.insertAttentionCity(city);
        RealTimeWeatherBean weather = new RealTimeWeatherBean();
        weather.areaCode = "110105";
        weather.temperature = 23.4;
        weather.tempMin = 15;
        weather.tempMax = 26;
        weather.skycon = "LIGHT_RAIN";
        weather.publishTime = "08:00";
        CityCodeUtils.saveRealTime("110105", GsonUtils2.toJson(weather));

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(ZgAppWidget4X2Receiver.class, R.layout.appwidget_layout_4x2);
        context.sendBroadcast(new Intent(AppWidgetHelper.ACTION_REFRESH).setClass(context, ZgAppWidget4X2Receiver.class));
        shadowOf(getMainLooper()).idle();

        View view = widgets.getViewFor(id);
        assertEquals("朝阳区", text(view, R.id.tv_widget_city));
        assertEquals("23°", text(view, R.id.tv_widget_temperature));
        assertEquals("小雨", text(view, R.id.tv_widget_weather));
        assertEquals("今天 15~26°", text(view, R.id.tv_widget_today_range));
        assertEquals("播报", text(view, R.id.tv_widget_voice));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
