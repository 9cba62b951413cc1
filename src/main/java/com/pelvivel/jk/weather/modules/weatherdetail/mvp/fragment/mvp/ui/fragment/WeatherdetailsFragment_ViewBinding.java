/*
 * Binds seven views of the weather details layout to fields of a WeatherdetailsFragment and later
 * clears them. The constructor looks each view up by id under the given source view and casts it
 * to the field's type. unbind() nulls the same fields and can succeed only once per binding
 * object.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.WeatherDetailLayout;
import com.pelvivel.multiscroll.JudgeNestedScrollView;
import com.quatatec.libary.smarttablayout.SmartTabLayout;

/**
 * 天气详情
 */

public class WeatherdetailsFragment_ViewBinding implements Unbinder {
  public WeatherdetailsFragment target;

  @UiThread
  public WeatherdetailsFragment_ViewBinding(WeatherdetailsFragment target, View source) {
    this.target = target;

      // findRequiredViewAsType throws, naming the quoted field, when the id is absent under source
      // or the view has another type. The layout ids and the field types must therefore change
      // together.
      target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.weather_news_indicator, "field 'smartTabLayout'", SmartTabLayout.class);
      target.newsViewPager = Utils.findRequiredViewAsType(source, R.id.weather_news_viewpager, "field 'newsViewPager'", ViewPager.class);
      target.scrollView = Utils.findRequiredViewAsType(source, R.id.weath_detail_netedscrollview, "field 'scrollView'", JudgeNestedScrollView.class);
      target. realTimeWeatherSDKAdItemView= Utils.findRequiredViewAsType(source, R.id.real_time_weather_ad_item_sdk_view, "field 'realTimeWeatherSDKAdItemView'", FrameLayout.class);
      target. layoutBelowCalendarAd= Utils.findRequiredViewAsType(source, R.id.ll_weather_ad_below_calendar, "field 'layoutBelowCalendarAd'", FrameLayout.class);
      target. mLayDetail= Utils.findRequiredViewAsType(source, R.id.layWeatherDetail, "field 'mLayDetail'", WeatherDetailLayout.class);
      target. mFloatLlyt= Utils.findRequiredViewAsType(source, R.id.weather_floating_llyt, "field 'mFloatLlyt'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherdetailsFragment target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind() reaches
    // this check and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // Each field set in the constructor is nulled here. A view added above needs a matching
      // line, or the fragment keeps a reference to that view after unbind.
      target.smartTabLayout = null;
      target.newsViewPager = null;
      target.scrollView = null;
      target.realTimeWeatherSDKAdItemView = null;
      target.layoutBelowCalendarAd = null;
      target.mLayDetail = null;
      target. mFloatLlyt= null;
    }
}
