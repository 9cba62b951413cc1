/*
 * Turns an air-quality station into a map marker. It parses the station's text latitude and
 * longitude and draws a TextView showing the AQI on a background chosen by grade as the icon. It
 * then adds the marker and records which station each marker shows, so getStation can look the
 * station up later, for example for the info window.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Puts a monitoring station on the air-quality map: a marker at its position showing its AQI on
 * its grade's colour, whose info window (AqiInfoWindowAdapter) names the station.
 */
public class SiteMarkerFactory {
    /**
     * The weak keys let an entry go once nothing else holds the Marker. WeakHashMap is not
     * synchronized, so calls belong on one thread.
     */
    private static final Map<Marker, AqiPositionBean> STATIONS = new WeakHashMap<>();

    /** The station's marker, or null when the station has no usable position. */
    public static Marker addSiteMarker(Context context, AMap aMap, AqiPositionBean bean) {
        // Any null argument or empty coordinate text yields null, so callers must handle a missing
        // marker.
        if (context == null || aMap == null || bean == null || TextUtils.isEmpty(bean.getLat()) || TextUtils.isEmpty(bean.getLon())) {
            return null;
        }
        LatLng position;
        try {
            // Text such as "31.2" parses; text that is not a number returns null instead of
            // throwing.
            position = new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLon()));
        } catch (NumberFormatException e) {
            return null;
        }
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        // The AQI text passes through AirValueConverter.toLong, so the label shows a whole number.
        label.setText(String.valueOf(AirValueConverter.toLong(bean.getAqi())));
        label.setBackgroundResource(WeatherUtils.getAirQualityResId(bean.getAqi()));
        MarkerOptions options = new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromView(label))
                .draggable(false)
                .infoWindowEnable(true);
        Marker marker = aMap.addMarker(options);
        // Registered after addMarker, so getStation returns this bean for the marker returned
        // here.
        STATIONS.put(marker, bean);
        return marker;
    }

    /** The station a marker of this factory shows, or null. */
    public static AqiPositionBean getStation(Marker marker) {
        return marker == null ? null : STATIONS.get(marker);
    }
}
