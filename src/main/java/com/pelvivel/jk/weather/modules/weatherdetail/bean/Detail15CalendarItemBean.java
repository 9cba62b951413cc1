/*
 * View type 5, matched with its layout by the day list; curDate starts as null until set.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;

import java.util.Date;

/**
 * The calendar (almanac) row of one day.
 */
public class Detail15CalendarItemBean extends CommItemBean {
    public Date curDate;

    @Override
    public int getViewType() {
        return 5;
    }
}
