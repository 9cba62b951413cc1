/*
 * Returns view type 8. Both fields are public and stay null until the code building the list sets
 * them.
 */
package com.pelvivel.jk.weather.main.bean.item;

import unnamed.AdPositionIdBean;

/**
 * An ad row between the forecast rows, with the slot it loads and the source it is counted under.
 */
public class AdsHalfItemBean extends CommItemBean {
    public AdPositionIdBean mAdPositionIdBean;
    public String adSource;

    @Override
    public int getViewType() {
        return 8;
    }
}
