/*
 * Wraps the forecast days as one row of the air-quality list.
 */
package com.pelvivel.jk.weather.modules.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;

/**
 * The air-quality tab's 15-day AQI row.
 */
public class AirQuality15DaysBean extends CommItemBean {
    public Days16ItemBean mDays16ItemBean;

    @Override
    public int getViewType() {
        // View type 11, distinct from the sibling rows' 9, 10, 12 and 13.
        return 11;
    }
}
