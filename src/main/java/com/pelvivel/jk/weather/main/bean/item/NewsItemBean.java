/*
 * View type 7; the row carries no data of its own.
 */
package com.pelvivel.jk.weather.main.bean.item;

/**
 * The news row at the end of the list.
 */
public class NewsItemBean extends CommItemBean {
    @Override
    public int getViewType() {
        return 7;
    }
}
