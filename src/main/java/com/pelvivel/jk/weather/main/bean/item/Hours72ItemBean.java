/*
 * View type 3; a plain holder whose two public fields are set by the code building the row.
 */
package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;

import java.util.List;

/**
 * The hourly forecast row of a city: the next 24 hours of its 72-hour forecast.
 */
public class Hours72ItemBean extends CommItemBean {
    public String areaCode;
    public List<Hours72Bean.HoursEntity> hour24Data;

    @Override
    public int getViewType() {
        return 3;
    }
}
