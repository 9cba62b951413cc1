/*
 * Checks the 4x2 desk widget through Robolectric's ShadowAppWidgetManager, which creates a widget
 * for ZgAppWidget4X2Receiver and returns the view its RemoteViews produce. The first test stores a
 * followed city and its cached real-time weather, sends the refresh broadcast to the receiver and
 * reads the labels back. The second sets the transparency on the settings page's 4x2 fragment and
 * reads the alpha of the widget's background image. In both tests the widget is created before the
 * change, so the update has an instance to reach.
 */
package com.pelvivel.jk.weather.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.desktoptools.act.AppWidgetSettingActivity;
import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX2SetFragment;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.AppWidgetHelper;
import unnamed.CityCodeUtils;
import unnamed.GsonUtils2;
import unnamed.SpHelper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 4x2 desk widget's refresh button: the broadcast reaches the receiver, which fills the widget
 * from the default city's cached weather, on the background the widget settings page set.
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
        // The temperature 23.4 is expected as 23°, and the minimum and maximum as the today range
        // 15~26°.
        weather.temperature = 23.4;
        weather.tempMin = 15;
        weather.tempMax = 26;
        weather.skycon = "LIGHT_RAIN";
        weather.publishTime = "08:00";
        // The weather is cached under the area code as JSON, and the receiver fills the widget
        // from that cache.
        CityCodeUtils.saveRealTime("110105", GsonUtils2.toJson(weather));

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(ZgAppWidget4X2Receiver.class, R.layout.appwidget_layout_4x2);
        // setClass makes the broadcast explicit, so it is delivered only to this receiver.
        context.sendBroadcast(new Intent(AppWidgetHelper.ACTION_REFRESH).setClass(context, ZgAppWidget4X2Receiver.class));
        // Idling delivers the broadcast and runs the receiver before the widget's view is read.
        shadowOf(getMainLooper()).idle();

        View view = widgets.getViewFor(id);
        assertEquals("朝阳区", text(view, R.id.tv_widget_city));
        assertEquals("23°", text(view, R.id.tv_widget_temperature));
        // The skycon code LIGHT_RAIN is shown as its label 小雨.
        assertEquals("小雨", text(view, R.id.tv_widget_weather));
        assertEquals("今天 15~26°", text(view, R.id.tv_widget_today_range));
        // The voice button keeps its fixed label.
        assertEquals("播报", text(view, R.id.tv_widget_voice));
    }

    @Test
    public void transparencyKeptByTheSettingsPageReachesTheWidget() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(ZgAppWidget4X2Receiver.class, R.layout.appwidget_layout_4x2);
        AppWidgetSettingActivity page = Robolectric.buildActivity(AppWidgetSettingActivity.class).setup().get();
        AppWidgetX2SetFragment x2 = null;
        // Keeps the last AppWidgetX2SetFragment among the page's fragments; if there is none, x2
        // stays null and the lines below fail.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            x2 = fragment instanceof AppWidgetX2SetFragment ? (AppWidgetX2SetFragment) fragment : x2;
        }

        // The user drags the bar to 40 % transparency and lets go.
        x2.seekBar.setProgress(40);
        // setProgress does not fire onStopTrackingTouch, so the listener is called directly, as a
        // finger lift would call it; the saved value and the widget update checked below follow
        // from this call.
        shadowOf(x2.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(x2.seekBar);
        shadowOf(getMainLooper()).idle();

        assertEquals("40%", x2.currentProgress.getText().toString());
        // The default of 70 differs from 40, so reading 40 shows that the value was stored.
        assertEquals(40, SpHelper.getInt("widget_bg_alpha", 70));
        // 153 is 255 × (100 − 40) / 100: the bar's 40 % transparency, applied as the opacity of
        // the widget's background image.
        assertEquals(153, ((ImageView) widgets.getViewFor(id).findViewById(R.id.iv_widget_bg)).getImageAlpha());
    }

    private static String text(View root, int id) {
        // Reads a label of the widget's view; the id must name a TextView in that view.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
