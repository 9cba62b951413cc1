/*
 * Wraps the health advice list as one air-quality list row.
 */
package com.pelvivel.jk.weather.modules.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;

import java.util.List;

/**
 * The air-quality tab's health advice row.
 */
public class AirQualityHealthBean extends CommItemBean {
    public List<HealthAdviceBean> healthAdviceBeanList;

    @Override
    public int getViewType() {
        // View type 10 among the air-quality rows 9 to 13.
        return 10;
    }
}
