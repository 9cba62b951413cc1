/*
 * Wires one day page fragment: the constructor gets the fragment and its inflated root and fills
 * the three view fields the page works with, and unbind nulls them once, so the fragment no longer
 * refers to views of a destroyed layout.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import android.widget.FrameLayout;
import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.pelvivel.jk.weather.modules.widget.FloatAdLayout;

/**
 * Assigns the day page's list, float ad container and root by id; unbind clears them and throws if called twice.
 */
public class WeatherDetailsFragment_ViewBinding implements Unbinder {
  public WeatherDetailsFragment target;

  @UiThread
  public WeatherDetailsFragment_ViewBinding(WeatherDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is missing from the page's layout
    // or the view there is not of the expected class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.weather_detail_recycler_view, "field 'recyclerView'", ParentRecyclerView.class);
    target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.floating_right_llyt, "field 'mFloatLlyt'", FloatAdLayout.class);
    target.mLayoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'mLayoutRootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call finds null and throws instead of clearing twice.
    this.target = null;

    target.recyclerView = null;
    target.mFloatLlyt = null;
    target.mLayoutRootView = null;
  }
}
