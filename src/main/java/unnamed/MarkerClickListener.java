/*
 * Handles taps on the air-quality map's markers: it looks up the station attached to the tapped
 * marker and, when there is one, reports it through the fragment's buryingMapAA.
 */
package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.pelvivel.jk.weather.modules.aqimap.AqiMapFragment;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;

/**
 * A tapped station on the air-quality map: the tap is counted for the station, and the map then
 * opens the station's info window.
 */
public class MarkerClickListener implements AMap.OnMarkerClickListener {
    public final AqiMapFragment mFragment;

    public MarkerClickListener(AqiMapFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AqiPositionBean station = SiteMarkerFactory.getStation(marker);
        if (station != null) {
            // Markers without a station attached are passed over without a report.
            mFragment.buryingMapAA(station.getStation(), "3");
        }
        // Returning false leaves the tap unconsumed, so the map's own default marker handling
        // still runs afterwards.
        return false;
    }
}
