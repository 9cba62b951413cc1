/*
 * Wraps the station list and the city position as one air-quality list row, view type 12.
 */
package com.pelvivel.jk.weather.modules.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;

import java.util.List;

/**
 * The air-quality tab's monitoring stations row: the stations near the city and the city's
 * position, which the map centres on.
 */
public class AirQualityPositionBean extends CommItemBean {
    public List<AqiPositionBean> mAqiPositionBeanList;
    /**
     * Kept as text, as in AirQualityCollection.
     */
    public String aqiCityLatitude;
    public String aqiCityLongitude;
    public boolean isSameArea;

    @Override
    public int getViewType() {
        return 12;
    }
}
