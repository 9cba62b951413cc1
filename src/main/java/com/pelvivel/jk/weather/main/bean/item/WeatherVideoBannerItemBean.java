/*
 * View type 41. The videos and area code are set through setters, and isChina reads only the area
 * code.
 */
package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

/**
 * The banner of weather forecast videos, shown for cities in China.
 */
public class WeatherVideoBannerItemBean extends CommItemBean {
    private List<WeatherVideoBean> weatherVideoLists;
    private String areaCode;

    public List<WeatherVideoBean> getWeatherVideoLists() {
        return weatherVideoLists;
    }

    public void setWeatherVideoLists(List<WeatherVideoBean> weatherVideoLists) {
        this.weatherVideoLists = weatherVideoLists;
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
        return 41;
    }
}
