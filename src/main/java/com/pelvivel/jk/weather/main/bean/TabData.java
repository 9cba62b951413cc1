/*
 * Holds a list of tab entries, set through a single setter with no getter.
 */
package com.pelvivel.jk.weather.main.bean;

import java.util.List;

public class TabData {
    public List<TabBean> tab_list;

    public void setTab_list(List<TabBean> list) {
        this.tab_list = list;
    }
}
