/*
 * Adapts LocationPermissionListener to a WeatherFragment. A fix goes to the fragment's presenter,
 * and a failure calls the fragment's updateLocationFailure directly.
 */
package unnamed;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

/**
 * A position city's page hears where the device is: the presenter names the place (its area
 * code) and the page then loads it; without a fix the page loads the city it has.
 */
public class LocationListenerImpl implements LocationPermissionListener {
    private final WeatherFragment mFragment;

    public LocationListenerImpl(WeatherFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onLocationSuccess(LocationCityInfo cityInfo) {
        // A fix that arrives before the presenter exists is dropped, not queued.
        if (mFragment.mPresenter != null) {
            mFragment.mPresenter.dealLocationSuccess(cityInfo);
        }
    }

    @Override
    public void onLocationFailure() {
        mFragment.updateLocationFailure();
    }
}
