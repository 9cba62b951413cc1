/*
 * View type 12; a plain holder of the headlines and the flipping interval, both public.
 */
package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.modules.news.entitys.FlipperNewsEntity;

import java.util.List;

/**
 * The flipping news row.
 */
public class MiddleNewsItemBean extends CommItemBean {
    public List<FlipperNewsEntity.DataBean> newsList;
    /**
     * Seconds between two headlines.
     */
    public int intervalTime;

    @Override
    public int getViewType() {
        return 12;
    }
}
