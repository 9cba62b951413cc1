/*
 * View type 1, the realtime header row. It is a plain holder: every field is public, has no
 * default beyond Java's own, and is set by the code that builds the city's list.
 */
package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import java.util.ArrayList;

/**
 * The realtime header of a city: the realtime weather, today and tomorrow, and the alerts.
 */
public class HomeItemBean extends CommItemBean {
    public RealTimeWeatherBean realTime;
    /**
     * Today and tomorrow.
     */
    public ArrayList<Days16Bean.DaysEntity> day2List;
    public String areaCode;
    public String cityName;
    public ArrayList<WarnWeatherPushEntity> warnList;
    /**
     * True when the alerts are the same as the ones shown before.
     */
    public boolean invalidate;
    /**
     * True when the data came from the network, not from the cache.
     */
    public boolean isNetData;

    @Override
    public int getViewType() {
        return 1;
    }
}
