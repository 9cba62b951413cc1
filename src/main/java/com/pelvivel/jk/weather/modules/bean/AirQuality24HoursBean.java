/*
 * Wraps the hourly forecast and the current AQI as one air-quality list row, view type 13.
 */
package com.pelvivel.jk.weather.modules.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;

/**
 * The air-quality tab's 24-hour AQI row, with the current AQI of the header.
 */
public class AirQuality24HoursBean extends CommItemBean {
    public Hours72ItemBean mHours72ItemBean;
    /**
     * A long, so any fraction of the AQI is gone before it is stored here.
     */
    public long mCurrentAirQuality;

    @Override
    public int getViewType() {
        return 13;
    }
}
