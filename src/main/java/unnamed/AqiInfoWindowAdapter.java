/*
 * The marker's station comes from SiteMarkerFactory, and a new TextView holding one line of text
 * is built for each call.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;

/**
 * The info window of a station's marker on the air-quality map: the station's name, AQI and
 * grade.
 */
public class AqiInfoWindowAdapter implements AMap.InfoWindowAdapter {

    @Override
    public View getInfoWindow(Marker marker) {
        AqiPositionBean station = SiteMarkerFactory.getStation(marker);
        if (station == null) {
            // A marker with no station gets no custom window.
            return null;
        }
        TextView window = new TextView(MainApp.getContext());
        // The AQI is rounded half up, so 86.5 shows as 87; the grade text goes through
        // AirQualityColors.safeText.
        window.setText(station.getStation() + " AQI " + AirValueConverter.toLong(station.getAqi()) + " " + AirQualityColors.safeText(station.getQuality()));
        return window;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
