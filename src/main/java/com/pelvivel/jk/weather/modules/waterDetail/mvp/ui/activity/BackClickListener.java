/*
 * Forwards a debounced click of a bound view to the activity's onViewClicked, which tells the
 * views apart by the View it is given. The binding reference is stored but not read here.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click of a bound view of WaterDetailActivity goes to its onViewClicked.
 */
public class BackClickListener extends DebouncingOnClickListener {
    public final WaterDetailActivity_ViewBinding binding;
    public final WaterDetailActivity target;

    public BackClickListener(WaterDetailActivity_ViewBinding binding, WaterDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
