/*
 * Checks the air-quality tab against the local test server. openRows starts Day15TabHost on that
 * tab for one area code. It polls the main looper until the adapter holds the station list and the
 * 15-day data, then scrolls through every row and keys each bound view holder by its class. The
 * first test reads the server's realtime endpoint itself and compares the shown AQI and row
 * contents with it. The second follows the station row's zoom icon into AqiMapActivity and matches
 * each marker to its station. LocalServer.start runs before each test.
 */
package com.pelvivel.jk.weather.modules.airquality;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQuality15DayHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQuality24HoursHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityHealthHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityPositionHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityTopItemHolder;
import com.pelvivel.jk.weather.modules.aqimap.mvp.ui.activity.AqiMapActivity;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.pelvivel.jk.weather.modules.weatherdetail.Day15TabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import localserver.LocalServer;
import unnamed.ContentParser;
import unnamed.UrlUtils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The air-quality tab as the main screen holds it (Day15TabHost): the followed city's AQI, health
 * advice, 24 hours, 15 days and stations come from the local server; the row's map marks the
 * stations its list shows, and its zoom icon opens the station map with a marker per station.
 */
@RunWith(RobolectricTestRunner.class)
public class NewAirQualityFragmentTest {
    /**
     * Set by openRows; the second test reads the intent that the activity started from its shadow.
     */
    private Day15TabHost host;

    @Before
    public void setUp() throws Exception {
        // Every test needs the server, since openRows waits for data fetched from it.
        LocalServer.start();
    }

    /**
     * Opens the tab for 福田区 (a city no other test caches weather for) and returns its rows by
     * holder class once the stations have come.
     */
    private Map<Class<?>, RecyclerView.ViewHolder> openRows() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Day15TabHost.class).putExtra("areaCode", "440304")
                .putExtra("name", "福田区").putExtra("tab", NewAirQualityFragment.class.getName());
        host = Robolectric.buildActivity(Day15TabHost.class, intent).setup().get();
        NewAirQualityFragment tab = null;
        // Up to 1500 rounds of idling plus a 20 ms sleep, about 30 s. The data arrives on
        // background threads and is delivered only when the main looper is idled. If it never
        // comes, the loop just ends and the code below fails.
        for (int i = 0; i < 1500; i++) {
            shadowOf(getMainLooper()).idle();
            // In early rounds the adapter may not exist yet, so a null adapter counts as no tab.
            tab = host.mAdapter == null ? null : (NewAirQualityFragment) host.mAdapter.getPrimaryItem(0);
            // Both the station list and the 16-day bean must be present, since the tests read both
            // rows.
            if (tab != null && tab.mMultiTypeAdapter.getPositionItemBean() != null && tab.mMultiTypeAdapter.getPositionItemBean().mAqiPositionBeanList != null
                    && tab.mMultiTypeAdapter.get15DaysItemBean().mDays16ItemBean != null) {
                break;
            }
            Thread.sleep(20);
        }
        Map<Class<?>, RecyclerView.ViewHolder> rows = new HashMap<>();
        rows.put(NewAirQualityFragment.class, null);
        for (int i = 0; i < tab.mMultiTypeAdapter.getItemCount(); i++) {
            // A RecyclerView binds only rows near the visible area, so each position is scrolled
            // to and idled before its holder is looked up. A holder that is still unbound comes
            // back null and is skipped.
            tab.mRecyclerView.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            RecyclerView.ViewHolder holder = tab.mRecyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                // Keyed by class: if two rows shared a holder class, the later one would replace
                // the earlier.
                rows.put(holder.getClass(), holder);
            }
        }
        assertEquals("福田区", tab.tvTitle.getText().toString());
        return rows;
    }

    @Test
    public void followedCityShowsTheServersAirQuality() throws Exception {
        Map<Class<?>, RecyclerView.ViewHolder> rows = openRows();

        String realTime;
        // The expected value is fetched from the server directly rather than read from anything
        // the app cached.
        try (Scanner in = new Scanner(new URL(UrlUtils.getBaseUrl() + "/realtime/getWeatherRealTime?areaCode=440304").openStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole response as one token; the payload
            // sits in data.content and ContentParser.decode turns it into the JSON read below.
            String content = JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().getAsJsonObject("data").get("content").getAsString();
            realTime = ContentParser.decode(content);
        }
        double aqi = JsonParser.parseString(realTime).getAsJsonObject().getAsJsonObject("air_quality").getAsJsonObject("aqi").get("chn").getAsDouble();
        AirQualityTopItemHolder top = (AirQualityTopItemHolder) rows.get(AirQualityTopItemHolder.class);
        // The shown number is the chn AQI passed through Math.round; for example, 57.6 would be
        // expected as "58".
        assertEquals(String.valueOf(Math.round(aqi)), top.tvAqiNumber.getText().toString());
        // The top row's detail grid always holds six cells.
        assertEquals(6, top.rlvAqiDetail.getAdapter().getItemCount());

        AirQualityHealthHolder health = (AirQualityHealthHolder) rows.get(AirQualityHealthHolder.class);
        assertFalse(health.tvKongtiao.getText().toString().isEmpty());
        // A second of looper time passes before the click, as the drawer test does before its
        // taps.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        health.itemView.findViewById(R.id.ll_healthy1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's message must equal the row's tvChenglian text, so the dialog repeats that
        // row's advice.
        assertEquals(health.tvChenglian.getText().toString(), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        AirQuality24HoursHolder hours = (AirQuality24HoursHolder) rows.get(AirQuality24HoursHolder.class);
        assertEquals(24, hours.rlv24HoursAdapter.getItemCount());
        AirQuality15DayHolder days = (AirQuality15DayHolder) rows.get(AirQuality15DayHolder.class);
        // The row has 16 children, matching the 16-item bean (mDays16ItemBean) that openRows waits
        // for.
        assertEquals(16, days.llFifteenDayWeather.getChildCount());
        AirQualityPositionHolder stations = (AirQualityPositionHolder) rows.get(AirQualityPositionHolder.class);
        assertEquals(4, stations.mAqiPositionBeanList.size());
        assertTrue(stations.mAqiPositionBeanList.get(0).getStation().startsWith("福田区"));
    }

    @Test
    public void stationMapOpensFromTheZoomIconWithAMarkerPerStation() throws InterruptedException {
        AirQualityPositionHolder stations = (AirQualityPositionHolder) openRows().get(AirQualityPositionHolder.class);
        // Markers on the row's embedded map match the stations in the row's list one for one.
        assertEquals(stations.mList.size(), stations.aqiMapFragment.siteMarkerList.size());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        stations.itemView.findViewById(R.id.iv_aqi_map_fangda).performClick();
        // The started activity is not run on its own; its intent is read from the host's shadow
        // and built by hand below.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AqiMapActivity.class.getName(), started.getComponent().getClassName());
        AqiMapActivity map = Robolectric.buildActivity(AqiMapActivity.class, started).setup().get();
        // Idling lets the map fragment place its markers before they are counted.
        shadowOf(getMainLooper()).idle();

        List<AqiPositionBean> beans = map.mAqiPositionBeans;
        assertEquals(4, beans.size());
        assertEquals(4, map.aqiMapFragment.siteMarkerList.size());
        for (int i = 0; i < beans.size(); i++) {
            LatLng position = map.aqiMapFragment.siteMarkerList.get(i).getOptions().getPosition();
            // Marker i must sit at station i's latitude and longitude, parsed from the bean's
            // strings, to within 1e-9 degrees. This relies on the markers being kept in station
            // order.
            assertEquals(Double.parseDouble(beans.get(i).getLat()), position.latitude, 1e-9);
            assertEquals(Double.parseDouble(beans.get(i).getLon()), position.longitude, 1e-9);
        }
    }
}
