/*
 * View type 4. The video and area code are set through setters, and isChina reads only the area
 * code.
 */
package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

/**
 * The day's forecast video of a city, shown for cities in China.
 */
public class WeatherVideoItemBean extends CommItemBean {
    private WeatherVideoBean weatherForecastResponseEntity;
    private String areaCode;

    public WeatherVideoBean getWeatherForecastResponseEntity() {
        return weatherForecastResponseEntity;
    }

    public void setWeatherForecastResponseEntity(WeatherVideoBean entity) {
        this.weatherForecastResponseEntity = entity;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * True for an area with a Chinese administrative code (six digits).
     */
    public boolean isChina() {
        // matches requires the whole string to be six digits: "123456" gives true, "12345" and
        // "1234567" give false. Null is false and never reaches matches.
        return areaCode != null && areaCode.matches("\\d{6}");
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
