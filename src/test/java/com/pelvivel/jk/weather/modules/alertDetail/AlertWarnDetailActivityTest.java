/*
 * Covers the alert detail screen's two ways in. Launched with a list of alerts and a start index,
 * it pages between them and colours the selected tab. Opened with only an area code, it fetches
 * the local server's alerts for that area. The first test builds alerts with `alert`, lets
 * AlertWarnDetailActivity.launch start from a plain Activity, and builds the screen from the
 * recorded intent. The second compares the page count with a list it decodes itself from the same
 * service call. collectTabs walks the indicator's view tree to reach the tab labels.
 */
package com.pelvivel.jk.weather.modules.alertDetail;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import unnamed.ContentParser;
import unnamed.ServiceFactory;
import unnamed.WeatherService;
import unnamed.WeatherUtils2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlertWarnDetailActivityTest {

    /** The home page's two alerts: the tapped one shows first, and the pager moves to the other. */
    @Test
    public void pagesBetweenTheAlertsItIsGiven() {
        ArrayList<WarnWeatherPushEntity> alerts = new ArrayList<>();
        alerts.add(alert("暴雨", "蓝色"));
        alerts.add(alert("大风", "黄色"));
        // launch needs an Activity to start from; a plain one is enough, and its shadow records
        // the intent that launch starts.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 asks for the second alert to show first, which the current-item check below
        // confirms.
        AlertWarnDetailActivity.launch(home, 1, alerts, "110101");
        AlertWarnDetailActivity activity = Robolectric.buildActivity(AlertWarnDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(2, activity.mPagerAdapter.getCount());
        assertEquals(1, activity.alertWarnDetailPager.getCurrentItem());
        activity.alertWarnDetailPager.setCurrentItem(0);
        // Idling lets the pager and the indicator apply the page change before their views are
        // read.
        shadowOf(getMainLooper()).idle();
        // Both alerts have their page, and the first one's tab is now the selected one.
        assertEquals(0, activity.alertWarnDetailPager.getCurrentItem());
        List<String> levels = new ArrayList<>();
        // The pager's children are read in whatever order it holds them, so the levels are checked
        // by containment rather than by position.
        for (int i = 0; i < activity.alertWarnDetailPager.getChildCount(); i++) {
            levels.add(((TextView) activity.alertWarnDetailPager.getChildAt(i).findViewById(R.id.tv_alert_warn_level)).getText().toString());
        }
        // Each page's level line joins type, level and 预警; for example, 暴雨 with 蓝色 gives 暴雨蓝色预警.
        assertEquals(true, levels.contains("暴雨蓝色预警") && levels.contains("大风黄色预警"));
        List<TextView> tabs = new ArrayList<>();
        collectTabs(activity.magicIndicator, tabs);
        // Only the selected tab's label must be white; any other colour passes for the unselected
        // one.
        assertEquals(android.graphics.Color.WHITE, tabs.get(0).getCurrentTextColor());
        assertEquals(false, tabs.get(1).getCurrentTextColor() == android.graphics.Color.WHITE);
    }

    /** Opened by a route with only the area code, the screen shows the server's alerts of the area. */
    @Test
    public void fetchesTheAreasAlertsWhenGivenNone() throws InterruptedException {
        LocalServer.start();
        // The intent carries no alert list, only areaCode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlertWarnDetailActivity.class).putExtra("areaCode", "110105");
        AlertWarnDetailActivity activity = Robolectric.buildActivity(AlertWarnDetailActivity.class, intent).setup().get();
        // The expected list comes from a direct, blocking request to the same service, decoded and
        // parsed with WeatherUtils2.parseWarnList.
        List<WarnWeatherPushEntity> server = WeatherUtils2.parseWarnList(ContentParser.decode(ServiceFactory.create(WeatherService.class)
                .getWeatherData("110105", "alertInfo").blockingFirst().data.alertInfo.content));
        // Waits up to 200 rounds of 20 ms, about 4 s, for the fetched pages. If the counts never
        // match, the assertion below reports the difference.
        for (int i = 0; i < 200 && activity.mPagerAdapter.getCount() != server.size(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(server.size(), activity.mPagerAdapter.getCount());
    }

    /**
     * Depth-first: each TextView is collected in child order, ViewGroups are searched through, and
     * other views are ignored.
     */
    private static void collectTabs(android.view.View view, List<TextView> tabs) {
        if (view instanceof TextView) {
            tabs.add((TextView) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTabs(((android.view.ViewGroup) view).getChildAt(i), tabs);
            }
        }
    }

    /**
     * Builds an alert in 110101, the area code also passed to launch; its title repeats the type
     * and level, e.g. 北京市气象台发布暴雨蓝色预警.
     */
    private static WarnWeatherPushEntity alert(String type, String level) {
        WarnWeatherPushEntity alert = new WarnWeatherPushEntity();
        alert.areaCode = "110101";
        alert.type = type;
        alert.level = level;
        alert.title = "北京市气象台发布" + type + level + "预警";
        alert.publishTime = "2026-01-10 06:00";
        return alert;
    }
}
