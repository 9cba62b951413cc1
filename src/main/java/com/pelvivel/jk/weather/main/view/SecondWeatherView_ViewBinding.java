/*
 * Connects each view field of a SecondWeatherView to the child with its id, searching inside a
 * given source view with a type check, and sets those fields back to null on unbind.
 * ButterKnife.bind(this, this) in SecondWeatherView.init selects this class by the target's class
 * name.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.multiscroll.JudgeNestedScrollView;
import com.quatatec.libary.smarttablayout.SmartTabLayout;

public class SecondWeatherView_ViewBinding implements Unbinder {
  /**
   * The bound view. It is set to null by unbind, which is how a second unbind is detected.
   */
  public SecondWeatherView target;

  @UiThread
  public SecondWeatherView_ViewBinding(SecondWeatherView target) {
    // The target itself serves as the search root, matching bind(this, this).
    this(target, target);
  }

  @UiThread
  public SecondWeatherView_ViewBinding(SecondWeatherView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The string names
    // the field in that error message.
    target.hour24ItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_hour24, "field 'hour24ItemView'", Hour24ItemView.class);
    target.day15ItemViewLayout =  Utils.findRequiredViewAsType(source, R.id.second_weather_day15_layout, "field 'day15ItemViewLayout'", FrameLayout.class);
    target.homeItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_homeitemview, "field 'homeItemView'", HomeItemView.class);
    target.cesuanItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_cesuanitemview, "field 'cesuanItemView'", CesuanItemView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.weather_news_indicator, "field 'smartTabLayout'", SmartTabLayout.class);
    target.newsViewPager = Utils.findRequiredViewAsType(source, R.id.weather_news_viewpager, "field 'newsViewPager'", ViewPager.class);
    // newsLine is declared as a plain View, so no type check is needed.
    target.newsLine = Utils.findRequiredView(source, R.id.weather_news_line, "field 'newsLine'");

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.second_weather_scrollview, "field 'scrollView'", JudgeNestedScrollView.class);
    target.adItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_aditemview, "field 'adItemView'", AdItemView.class);
    target.weatherForecastBottomAdView =  Utils.findRequiredViewAsType(source, R.id.weather_forecast_bottom_ad_view, "field 'weatherForecastBottomAdView'", AdItemView.class);
    target.realTimeWeatherSDKAdItemView = Utils.findRequiredViewAsType(source, R.id.real_time_weather_ad_item_sdk_view, "field 'realTimeWeatherSDKAdItemView'", FrameLayout.class);
    target.realTimeWeatherSDKAdItem24View = Utils.findRequiredViewAsType(source, R.id.real_time_weather_ad_item_sdk_24view, "field 'realTimeWeatherSDKAdItem24View'", FrameLayout.class);


    target.deployAdItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_deployitemview, "field 'deployAdItemView'", DeployAdItemView.class);

    target.weatherForecastItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_forecast_view, "field 'weatherForecastItemView'", WeatherForecastItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondWeatherView target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound fields are cleared; fields set in code, such as day15ItemView, mInfoFlowView
    // and mContext, keep their values.
    target.hour24ItemView = null;
    target.day15ItemViewLayout = null;
    target.homeItemView = null;
    target.cesuanItemView = null;
    target.smartTabLayout = null;
    target.newsViewPager = null;
    target.newsLine = null;

    target.scrollView = null;
    target.adItemView = null;
    target.realTimeWeatherSDKAdItemView = null;
    target.weatherForecastBottomAdView = null;
    target.realTimeWeatherSDKAdItem24View = null;
    target.deployAdItemView = null;
    target.weatherForecastItemView = null;
  }
}
