package com.pelvivel.jk.weather.main.bean.item;

/**
 * One row of a city's home list. The view type picks the row's holder in MultiTypeAdapter.
 */
public abstract class CommItemBean {
    public abstract int getViewType();
}
