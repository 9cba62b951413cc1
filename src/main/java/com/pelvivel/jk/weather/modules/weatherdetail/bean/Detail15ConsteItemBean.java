/*
 * View type 6 in the day list, carrying only the date it is built for in curDate.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;

import java.util.Date;

/**
 * The constellation (horoscope) row, shown on today's page.
 */
public class Detail15ConsteItemBean extends CommItemBean {
    public Date curDate;

    @Override
    public int getViewType() {
        return 6;
    }
}
