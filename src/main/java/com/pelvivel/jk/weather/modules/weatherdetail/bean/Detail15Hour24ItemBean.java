/*
 * View type 3 in the day list. hourEntity and sunRiseSet both start as null, so a row bound before
 * they are assigned has neither hours nor sun times.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

import java.util.List;

/**
 * The 24-hour row of one day: its hours and the day's sunrise and sunset, filled in once the hours
 * have been loaded.
 */
public class Detail15Hour24ItemBean extends CommItemBean {
    public List<Hours72Bean.HoursEntity> hourEntity;
    public SunRiseSet sunRiseSet;

    @Override
    public int getViewType() {
        return 3;
    }
}
