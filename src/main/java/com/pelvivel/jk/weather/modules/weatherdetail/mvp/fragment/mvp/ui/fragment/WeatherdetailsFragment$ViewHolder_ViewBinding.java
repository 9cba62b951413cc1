/*
 * Binds the views of a weather detail view holder from a source view and later releases them. The
 * constructor looks up each required view by resource id, stores it in the holder's fields, and
 * attaches a click listener to seven of them, keeping its own reference to each clicked view.
 * unbind must run at most once after construction: it clears the holder's fields, detaches the
 * seven listeners and drops every reference the binding holds, so the holder no longer pins the
 * view tree.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;
import com.pelvivel.multiscroll.JudgeNestedScrollView;

import weather.detail.page.mvp.fragment.mvp.ui.fragment.view.event.listener.TempClickListener;
import weather.detail.page.mvp.fragment.mvp.ui.fragment.view.event.listener.SunriseClickListener;
import weather.detail.page.mvp.fragment.mvp.ui.fragment.view.event.listener.AirQualityClickListener;
import weather.detail.page.mvp.fragment.mvp.ui.fragment.view.event.listener.ZiweixianClickListener;
import weather.detail.page.mvp.fragment.mvp.ui.fragment.view.event.listener.ShiduClickListener;
import weather.detail.page.mvp.fragment.mvp.ui.fragment.view.event.listener.FenliClickListener;
import weather.detail.page.mvp.fragment.mvp.ui.fragment.view.event.listener.CalendarClickListener;

/**
 * Implements ButterKnife's Unbinder so the owner can release all of these bindings through a
 * single unbind call.
 */
public class WeatherdetailsFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public WeatherdetailsFragment.ViewHolder target;

  /**
   * Each of the seven view fields keeps a view that received a click listener, so unbind can
   * detach it later; four of those views (ll_ziweixian, ll_shidu, ll_fenli, ll_calendar) have no
   * field on the holder, so these are the only references to them.
   */
  public View view2131297143;

  public View view2131297529;

  public View view2131297153;

  public View view2131297107;

  public View view2131297097;

  public View view2131297091;

  public View view2131297972;

  /**
   * Each lookup fails with an exception whose message includes the quoted description if the id is
   * missing from source or the view has another type, so a layout lacking any of these ids cannot
   * be bound at all.
   */
  @UiThread
  public WeatherdetailsFragment$ViewHolder_ViewBinding(final WeatherdetailsFragment.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'",
        ImageView.class);
    target.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", TextView.class);
    // Clickable views that also have a holder field are found untyped first and then cast, so the
    // same View object is stored in the holder, kept in a binding field, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_wendu, "field 'tvWendu' and method 'onViewClicked'");
    target.tvWendu = Utils.castView(view, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    view2131297972 = view;
    // Each listener receives this binding and the holder; the listener's own class decides what a
    // click does, while the description string names onViewClicked as the handler.
    view.setOnClickListener(new TempClickListener(this, target));
    target.tvS1 = Utils.findRequiredViewAsType(source, R.id.tv_s1, "field 'tvS1'", TextView.class);
    target.tvS2 = Utils.findRequiredViewAsType(source, R.id.tv_s2, "field 'tvS2'", TextView.class);
    target.tvQ1 = Utils.findRequiredViewAsType(source, R.id.tv_q1, "field 'tvQ1'", TextView.class);
    target.tvQ2 = Utils.findRequiredViewAsType(source, R.id.tv_q2, "field 'tvQ2'", TextView.class);
    target.tvS3 = Utils.findRequiredViewAsType(source, R.id.tv_s3, "field 'tvS3'", TextView.class);
    target.tvS4 = Utils.findRequiredViewAsType(source, R.id.tv_s4, "field 'tvS4'", TextView.class);
    target.tvQ3 = Utils.findRequiredViewAsType(source, R.id.tv_q3, "field 'tvQ3'", TextView.class);
    target.tvQ4 = Utils.findRequiredViewAsType(source, R.id.tv_q4, "field 'tvQ4'", TextView.class);
    target.tvNongliDate = Utils.findRequiredViewAsType(source, R.id.tv_nongli_date, "field 'tvNongliDate'", TextView.class);
    target.tvNongliYear = Utils.findRequiredViewAsType(source, R.id.tv_nongli_year, "field 'tvNongliYear'", TextView.class);
    target.tvNongliMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_nongli_month_day, "field 'tvNongliMonthDay'", TextView.class);
    target.tvNongliYi = Utils.findRequiredViewAsType(source, R.id.tv_nongli_yi, "field 'tvNongliYi'", TextView.class);
    target.tvNongliJi = Utils.findRequiredViewAsType(source, R.id.tv_nongli_ji, "field 'tvNongliJi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sunrise_set_view, "field 'sunriseSetView' and method 'onViewClicked'");
    target.sunriseSetView = Utils.castView(view, R.id.sunrise_set_view, "field 'sunriseSetView'", SunRiseSetView.class);
    view2131297529 = view;
    view.setOnClickListener(new SunriseClickListener(this, target));
    target.rl_ssv_view_layout = Utils.findRequiredViewAsType(source, R.id.rl_ssv_view_layout, "field 'rl_ssv_view_layout'", RelativeLayout.class);
    target.weather_detail_tmp_progressbar = Utils.findRequiredViewAsType(source, R.id.weather_detail_tmp_progressbar, "field 'weather_detail_tmp_progressbar'", ProgressBar.class);
    target.weath_detail_netedscrollview = Utils.findRequiredViewAsType(source, R.id.weath_detail_netedscrollview, "field 'weath_detail_netedscrollview'", JudgeNestedScrollView.class);
    // Stored as a plain View, so any view type at this id is accepted.
    target.viewAirQualityLeft = Utils.findRequiredView(source, R.id.view_air_quality_left, "field 'viewAirQualityLeft'");
    view = Utils.findRequiredView(source, R.id.ll_air_quality, "field 'llAirQuality' and method 'onViewClicked'");
    target.llAirQuality = Utils.castView(view, R.id.ll_air_quality, "field 'llAirQuality'", LinearLayout.class);
    view2131297091 = view;
    view.setOnClickListener(new AirQualityClickListener(this, target));
    // Found only to attach a click listener; the description mentions a method but no field, and
    // the holder receives nothing for this view.
    view = Utils.findRequiredView(source, R.id.ll_ziweixian, "method 'onViewClicked'");
    view2131297153 = view;
    view.setOnClickListener(new ZiweixianClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_shidu, "method 'onViewClicked'");
    view2131297143 = view;
    view.setOnClickListener(new ShiduClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_fenli, "method 'onViewClicked'");
    view2131297107 = view;
    view.setOnClickListener(new FenliClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_calendar, "method 'onViewClicked'");
    view2131297097 = view;
    view.setOnClickListener(new CalendarClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherdetailsFragment.ViewHolder target = this.target;
    // A second call, or any call after clearing, fails here instead of dereferencing views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the state check above rejects every later call.
    this.target = null;

    // Clears the twenty-two holder fields, ivWeather through llAirQuality, that the constructor
    // assigned; the four listener-only views have no holder field to clear.
    target.ivWeather = null;
    target.tvWeatherStatus = null;
    target.tvWendu = null;
    target.tvS1 = null;
    target.tvS2 = null;
    target.tvQ1 = null;
    target.tvQ2 = null;
    target.tvS3 = null;
    target.tvS4 = null;
    target.tvQ3 = null;
    target.tvQ4 = null;
    target.tvNongliDate = null;
    target.tvNongliYear = null;
    target.tvNongliMonthDay = null;
    target.tvNongliYi = null;
    target.tvNongliJi = null;
    target.sunriseSetView = null;
    target.rl_ssv_view_layout = null;
    target.weather_detail_tmp_progressbar = null;
    target.weath_detail_netedscrollview = null;
    target.viewAirQualityLeft = null;
    target.llAirQuality = null;

    // Listeners are removed through the binding's own references rather than the holder fields,
    // which are already null and do not exist for the four listener-only views; each reference is
    // nulled right after its listener is detached.
    view2131297972.setOnClickListener(null);
    view2131297972 = null;
    view2131297529.setOnClickListener(null);
    view2131297529 = null;
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
  }
}
