/*
 * View type 13; the minute rain response is its single public field.
 */
package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

/**
 * The minute rain row of the located city.
 */
public class MinuteWaterItemBean extends CommItemBean {
    public WaterEntity minuteWaterData;

    @Override
    public int getViewType() {
        return 13;
    }
}
