/*
 * Must be built on the main thread once the activity's layout is set, since every view is
 * required; unbind undoes it once and throws on a second call.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.quatatec.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the four views of WeatherForecastActivity to its fields and clears them again in unbind.
 */
public class WeatherForecastActivity_ViewBinding implements Unbinder {
  public WeatherForecastActivity target;

  @UiThread
  public WeatherForecastActivity_ViewBinding(WeatherForecastActivity target) {
    // Searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherForecastActivity_ViewBinding(WeatherForecastActivity target, View source) {
    this.target = target;

    // Each lookup throws straight away, quoting the field, if the id is not under source or the
    // view has another type.
    target.rlWeatherForecastBack = Utils.findRequiredViewAsType(source, R.id.rl_weather_forecast_back, "field 'rlWeatherForecastBack'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherForecastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so it serves as the flag that makes a second unbind
    // throw.
    this.target = null;

    target.rlWeatherForecastBack = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.statusView = null;
  }
}
