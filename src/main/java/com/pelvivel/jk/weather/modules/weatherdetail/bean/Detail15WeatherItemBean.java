/*
 * View type 1, the weather row of a day. Detail15WeatherDescribeItemBean extends this class, so
 * any field added here also reaches the details row. isToday, realtimeBean and publishTime are
 * plain fields that the code filling the list sets.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * The weather row of one day of the 15-day detail: the day, today's real-time weather (today only)
 * and the time the city's weather was published.
 */
public class Detail15WeatherItemBean extends CommItemBean {
    public boolean isToday;
    public Days16Bean.DaysEntity dayEntity;
    public RealTimeWeatherBean realtimeBean;
    public String publishTime;

    @Override
    public int getViewType() {
        return 1;
    }
}
