/*
 * Receives the granted flag of a location permission request. On a grant, with the fragment still
 * attached and holding a city, it looks up the fragment's area code in the database and opens
 * WaterDetailActivity for that city.
 */
package unnamed;

import android.app.Activity;

import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * The answer to a city page's location request before its minute-rain detail: with the
 * location permission granted, the detail of the page's city opens.
 */
public class LocationRequestCallback implements Consumer<Boolean> {
    private final WeatherFragment mFragment;

    public LocationRequestCallback(WeatherFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void accept(Boolean granted) {
        Activity activity = mFragment.getActivity();
        // Boolean.TRUE.equals treats null as denied. A detached fragment, or one without a city,
        // also stops here silently.
        if (!Boolean.TRUE.equals(granted) || activity == null || mFragment.mWeatherCity == null) {
            return;
        }
        // The city is reloaded by area code rather than taken from mWeatherCity, and no page opens
        // if the lookup finds nothing.
        WeatherCity city = GreenDaoManager.getInstance().selectOneWeatherCityByAreaCode(mFragment.getAreaCode());
        if (city != null) {
            WaterDetailActivity.lanuch(activity, city);
        }
    }
}
