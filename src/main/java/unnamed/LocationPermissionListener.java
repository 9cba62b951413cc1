/*
 * Each request ends in one of two outcomes: a fix named by the nearest district, or a failure with
 * no detail.
 */
package unnamed;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;

/**
 * What a position city's page hears of its location requests (LocationPermissionHelper).
 */
public interface LocationPermissionListener {
    void onLocationSuccess(LocationCityInfo cityInfo);

    void onLocationFailure();
}
