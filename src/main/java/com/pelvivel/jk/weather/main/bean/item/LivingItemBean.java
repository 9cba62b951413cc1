package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.LivingEntity;

import java.util.List;

/**
 * The living indexes of a city.
 */
public class LivingItemBean extends CommItemBean {
    public List<LivingEntity> livingList;

    @Override
    public int getViewType() {
        return 5;
    }
}
