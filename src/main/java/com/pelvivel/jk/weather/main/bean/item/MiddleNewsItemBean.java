package com.pelvivel.jk.weather.main.bean.item;

/**
 * The flipping news row.
 */
public class MiddleNewsItemBean extends CommItemBean {
    @Override
    public int getViewType() {
        return 12;
    }
}
