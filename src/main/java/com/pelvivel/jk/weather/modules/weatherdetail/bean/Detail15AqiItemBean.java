/*
 * View type 4 ties this row to its layout. The Detail15 row types are 1 weather, 2 details, 3
 * hours, 4 air, 5 calendar and 6 constellation.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;

/**
 * The air-quality row of one day: the AQI value, its advice text, and the area it belongs to.
 */
public class Detail15AqiItemBean extends CommItemBean {
    public double value;
    public String desc;
    public boolean isToday;
    public String areaCode;

    @Override
    public int getViewType() {
        return 4;
    }
}
