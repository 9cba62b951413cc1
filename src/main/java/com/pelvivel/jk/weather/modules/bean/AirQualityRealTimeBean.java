/*
 * Wraps one RealTimeWeatherBean as an air-quality list row, view type 9.
 */
package com.pelvivel.jk.weather.modules.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;

/**
 * The air-quality tab's top row (AQI, grade, pollutants): the city's realtime weather.
 */
public class AirQualityRealTimeBean extends CommItemBean {
    public RealTimeWeatherBean realtimeBean;

    @Override
    public int getViewType() {
        return 9;
    }
}
