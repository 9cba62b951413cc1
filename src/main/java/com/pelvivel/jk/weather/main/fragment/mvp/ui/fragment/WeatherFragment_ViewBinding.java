/*
 * Binds WeatherFragment's four views by resource id into its fields and clears them again in
 * unbind; no click listeners are involved. Construction throws if any id is missing or its view
 * has another type. unbind may run once, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.pelvivel.jk.weather.modules.widget.FloatAdLayout;
import com.quatatec.statusview.StatusView;

public class WeatherFragment_ViewBinding implements Unbinder {
    public WeatherFragment target;

    @UiThread
    public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
        this.target = target;

        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.weather_fragment_tips, "field 'mTipsTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.weather_fragment_recyclerview, "field 'mRecyclerView'", ParentRecyclerView.class);
        target.mUnNetworkView = Utils.findRequiredViewAsType(source, R.id.comm_network_errorview, "field 'mUnNetworkView'", StatusView.class);
        target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.weather_floating_llyt, "field 'mFloatLlyt'", FloatAdLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above catches a repeated call.
        this.target = null;

        target.mTipsTv = null;
        target.mRecyclerView = null;
        target.mUnNetworkView = null;
        target.mFloatLlyt = null;
    }
}
