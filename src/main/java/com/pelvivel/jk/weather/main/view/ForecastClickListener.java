/*
 * Holds its view and forwards the tapped video to that view's weather listener; nothing happens
 * while that listener is unset.
 */
package com.pelvivel.jk.weather.main.view;

import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

/**
 * The second screen's forecast video tapped: its weather listener opens the forecast page.
 */
public class ForecastClickListener {
    private final SecondWeatherView mView;

    public ForecastClickListener(SecondWeatherView view) {
        this.mView = view;
    }

    public void onForecastClick(WeatherVideoBean entity) {
        // The listener is read at click time, so one set later is still used.
        if (mView.mWeatherListener != null) {
            mView.mWeatherListener.goToWeatherForecastActivity(entity);
        }
    }
}
