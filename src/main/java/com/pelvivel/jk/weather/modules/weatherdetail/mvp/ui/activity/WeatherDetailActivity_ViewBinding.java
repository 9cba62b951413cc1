/*
 * Connects WeatherDetailActivity's annotated view fields to the views in its layout, and
 * disconnects them again. The constructor looks up each id under a root view and throws if a view
 * is missing or has the wrong type. unbind sets the same eight fields and the target to null, so
 * each binding can be unbound only once.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.CustomViewPager;
import com.quatatec.libary.smarttablayout.SmartTabLayout;

public class WeatherDetailActivity_ViewBinding implements Unbinder {
  public WeatherDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_detail_viewpager, "field 'viewPager'", CustomViewPager.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.weather_detail_rootview, "field 'rootView'", LinearLayout.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.weather_detail_smarttablayout, "field 'smartTabLayout'", SmartTabLayout.class);
    target.tvBackWeather = Utils.findRequiredViewAsType(source, R.id.tvBackWeather, "field 'tvBackWeather'", TextView.class);
    // layTitleBg is declared as a plain View, so no type cast is checked for it.
    target.layTitleBg = Utils.findRequiredView(source, R.id.layTitleBg, "field 'layTitleBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetailActivity target = this.target;
    // A second unbind finds the target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolBar = null;
    target.viewPager = null;
    target.llOut = null;
    target.rootView = null;
    target.smartTabLayout = null;
    target.tvBackWeather = null;
    target.layTitleBg = null;
  }
}
