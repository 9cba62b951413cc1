/*
 * View type 2. day16List may be any List, while day2List is an ArrayList, the same type
 * HomeItemBean uses for its two days.
 */
package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.Days16Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The 16-day chart of a city, with today and tomorrow for the header.
 */
public class Days16ItemBean extends CommItemBean {
    public List<Days16Bean.DaysEntity> day16List;
    public ArrayList<Days16Bean.DaysEntity> day2List;
    public String areaCode;
    public String cityName;

    @Override
    public int getViewType() {
        return 2;
    }
}
