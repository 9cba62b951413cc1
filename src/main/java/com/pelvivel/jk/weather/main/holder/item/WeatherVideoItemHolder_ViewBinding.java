/*
 * Fills five fields of the video row holder from the item view: an ImageView and the
 * RelativeLayout around it, a TextView, and two LinearLayouts, one of which is the row's root.
 * They are set once when the binding is created and nulled on unbind; every id is required, so the
 * bound layout must contain all five.
 */
package com.pelvivel.jk.weather.main.holder.item;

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

/**
 * Binds the views of one WeatherVideoItemHolder and clears them again. Keeping the target lets unbind
 * detect that it was already called.
 */
public class WeatherVideoItemHolder_ViewBinding implements Unbinder {
  public WeatherVideoItemHolder target;

  @UiThread
  public WeatherVideoItemHolder_ViewBinding(WeatherVideoItemHolder target, View source) {
    this.target = target;

    // The lookups run in order and the first missing id throws, so none of the later fields get
    // set.
    target.ivWeatherForecastThumb = Utils.findRequiredViewAsType(source, R.id.iv_weather_forecast_thumb, "field 'ivWeatherForecastThumb'", ImageView.class);
    target.tvWeatherForecastPublish = Utils.findRequiredViewAsType(source, R.id.tv_weather_forecast_publish, "field 'tvWeatherForecastPublish'", TextView.class);
    target.rlWeatherForecastThumb = Utils.findRequiredViewAsType(source, R.id.rl_weather_forecast_thumb, "field 'rlWeatherForecastThumb'", RelativeLayout.class);
    // Both this root and layVideoContent are plain LinearLayouts with separate ids; a layout that
    // merges them into one view fails here.
    target.homeWeatherForecastRoot = Utils.findRequiredViewAsType(source, R.id.ll_home_weather_forecast_root, "field 'homeWeatherForecastRoot'", LinearLayout.class);
    target.layVideoContent = Utils.findRequiredViewAsType(source, R.id.lay_video_content, "field 'layVideoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherVideoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor; adding a view means adding it to both
    // lists.
    target.ivWeatherForecastThumb = null;
    target.tvWeatherForecastPublish = null;
    target.rlWeatherForecastThumb = null;
    target.homeWeatherForecastRoot = null;
    target.layVideoContent = null;
  }
}
