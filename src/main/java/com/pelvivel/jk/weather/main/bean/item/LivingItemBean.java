/*
 * View type 5. Both lists are public and stay null until set, so the row must cope with either
 * being absent.
 */
package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.LivingEntity;

import android.view.View;

import java.util.List;

/**
 * The living indexes of a city.
 */
public class LivingItemBean extends CommItemBean {
    public List<LivingEntity> livingList;
    /**
     * The living operation slots' views, when the operation row has some.
     */
    public List<View> operateList;

    @Override
    public int getViewType() {
        return 5;
    }
}
