/*
 * Posted work that writes the city's district into MainWeatherView's cityTv, and does nothing
 * while that view is unbound. The city must be non-null when the work runs.
 */
package com.weather.app.main.view.handler;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.view.MainWeatherView;

/**
 * The older home page's title names the first city added.
 */
public class CityTitleRunnable implements Runnable {
    private final MainWeatherView mView;
    private final WeatherCity mCity;

    public CityTitleRunnable(MainWeatherView view, WeatherCity city) {
        mView = view;
        mCity = city;
    }

    @Override
    public void run() {
        if (mView.cityTv != null) {
            mView.cityTv.setText(mCity.getDistrict());
        }
    }
}
