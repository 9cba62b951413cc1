/*
 * Builds page addresses by joining UrlUtils.getBaseUrl() to fixed paths; as these are not
 * compile-time constants, each is computed once, when the interface is first initialised.
 */
package com.pelvivel.jk.weather.constant;

import unnamed.UrlUtils;

public interface H5UrlConstant {
    /**
     * 桌面小组件地址
     */
    String WIDGETS_DESKTOP = UrlUtils.getBaseUrl()  + "/widgets/desktop?source=zhuge";

    /**
     * 滞塞状况地址
     */
    String WIDGETS_STAGNATION = UrlUtils.getBaseUrl() + "/widgets/stagnation?source=zhuge";

    String WEATHER_AIROPTIONS = UrlUtils.getBaseUrl() + "/geekWeather3/airOptions?";

    String EEKWEATHER_AQI = UrlUtils.getBaseUrl() + "/geekWeather3/aqi";
}
