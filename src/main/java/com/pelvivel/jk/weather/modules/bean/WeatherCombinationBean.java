/*
 * Adds two response sections, health advice and stations, to what WeatherBean holds; both are kept
 * as WeatherResponseContent, not as parsed beans.
 */
package com.pelvivel.jk.weather.modules.bean;

import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.WeatherBean;

/**
 * The grouped weather of one area (/data/base) as the air-quality tab asks for it: the weather
 * sections, with the health advice and the monitoring stations near the area.
 */
public class WeatherCombinationBean extends WeatherBean {
    public WeatherResponseContent healthAdvice;
    public WeatherResponseContent aqiPosition;
}
