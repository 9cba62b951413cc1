/*
 * Callbacks through which weather views pass navigation requests, city changes, paging, text for
 * speech and layout changes back to a host, each with only the data that action needs.
 */
package com.pelvivel.jk.weather.main.listener;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

public interface WeatherListener {
    void goToMinuteWaterActivity(WeatherCity weatherCity);

    void goToWeatherDetail(String areaCode);

    void goToWeatherForecastActivity(WeatherVideoBean entity);

    void gotoAirQutalityActivity();

    void onChangeCurrentCity(RealTimeWeatherBean weatherbean);

    void onNewsShow();

    void onNextPage();

    void onTextToAudio(String text);

    void onUpdateFloatAdLayout(int visibility);

    void onVerticalSlide(boolean isTop);
}
