/*
 * Passes a click on the visibility row to RealTimeWeatherActivity.onClick, which logs it under the
 * view's id name. The debouncing parent ignores clicks until its re-enable runnable has run on the
 * main thread.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity_ViewBinding;

/**
 * The click of a bound row of RealTimeWeatherActivity goes to its onClick.
 */
public class VisibilityClickListener extends DebouncingOnClickListener {
    public final RealTimeWeatherActivity_ViewBinding binding;
    public final RealTimeWeatherActivity target;

    public VisibilityClickListener(RealTimeWeatherActivity_ViewBinding binding, RealTimeWeatherActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view handed on is the one tapped, so its id decides the logged name.
        target.onClick(view);
    }
}
