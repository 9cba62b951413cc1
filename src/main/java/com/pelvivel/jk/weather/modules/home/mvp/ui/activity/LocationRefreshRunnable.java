/*
 * A runnable holding an area code. When it fires, it scans the activity's followed cities and asks
 * for location again only if one of them still has that code.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.db.entity.WeatherCity;

import java.util.List;

/**
 * Locates the device again a while after the older home page showed its located city, while that
 * city is still followed.
 */
public class LocationRefreshRunnable implements Runnable {
    private final HomeMainActivity mActivity;
    private final String mAreaCode;

    public LocationRefreshRunnable(HomeMainActivity activity, String areaCode) {
        mActivity = activity;
        mAreaCode = areaCode;
    }

    @Override
    public void run() {
        List<WeatherCity> cities = mActivity.getCity();
        if (cities == null || mActivity.mPresenter == null) {
            return;
        }
        // The loop stops at the first match, so cities sharing a code still cause one request, and
        // an empty list or no match requests nothing.
        for (WeatherCity city : cities) {
            // A null mAreaCode never matches, so such a runnable never requests location.
            if (mAreaCode != null && mAreaCode.equals(city.getAreaCode())) {
                mActivity.mPresenter.requestLocation();
                return;
            }
        }
    }
}
