/*
 * Binds ShareFragment's annotated view fields to views inside a given root and clears them on
 * unbind. ShareFragment obtains it through ButterKnife.bind in onCreateView and calls unbind in
 * onDestroyView. No listeners are attached, so teardown only nulls fields.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.FontTextView;

public class ShareFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  public ShareFragment fragment;

  @UiThread
  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    this.fragment = target;

    target.air = Utils.findRequiredViewAsType(source, R.id.iv_air, "field 'air'", ImageView.class);
    target.airText = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'airText'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.weatherDetail = Utils.findRequiredViewAsType(source, R.id.tv_weather_detail, "field 'weatherDetail'", TextView.class);
    // temp is typed as FontTextView, so the element with this id must be one.
    target.temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'temp'", FontTextView.class);
    target.tvWeatherType = Utils.findRequiredViewAsType(source, R.id.tv_weather_type, "field 'tvWeatherType'", TextView.class);
    target.ideaLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_idea, "field 'ideaLinearLayout'", LinearLayout.class);
    target.ideaText = Utils.findRequiredViewAsType(source, R.id.tv_idea_text, "field 'ideaText'", TextView.class);
    target.weatherBg = Utils.findRequiredViewAsType(source, R.id.iv_weather_bg, "field 'weatherBg'", ImageView.class);
    target.airQualityRlyt = Utils.findRequiredViewAsType(source, R.id.rl_air_quality, "field 'airQualityRlyt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is cleared before the fields so that a repeated call fails fast.
    ShareFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.air = null;
    target.airText = null;
    target.tvCityName = null;
    target.weatherDetail = null;
    target.temp = null;
    target.tvWeatherType = null;
    target.ideaLinearLayout = null;
    target.ideaText = null;
    target.weatherBg = null;
    target.airQualityRlyt = null;
  }
}
