/*
 * Looks up five views of the 15-day air-quality row inside a source view and stores them on the
 * holder's fields, and unbind() clears the same fields again. A binding can be unbound only once,
 * because the first call drops its target.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.chart.SingleLineChartView;

/**
 * Binds the 15-day row's views by id. findRequiredViewAsType throws if a view is missing or has
 * another type.
 */
public class AirQuality15DayHolder_ViewBinding implements Unbinder {
  public AirQuality15DayHolder target;

  @UiThread
  public AirQuality15DayHolder_ViewBinding(AirQuality15DayHolder target, View source) {
    // The target is kept so that unbind() can later clear its fields.
    this.target = target;

    target.airFifteenDayChart = Utils.findRequiredViewAsType(source, R.id.air_fifteen_day_chart, "field 'airFifteenDayChart'", SingleLineChartView.class);
    target.llFifteenDayWeather = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, "field 'llFifteenDayWeather'", LinearLayout.class);
    target.llFifteenClickView = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_click_view, "field 'llFifteenClickView'", LinearLayout.class);
    target.fifteenForecastItem = Utils.findRequiredViewAsType(source, R.id.air_quality_fifteen_forecast_item, "field 'fifteenForecastItem'", HorizontalScrollView.class);
    target.llFifteen = Utils.findRequiredViewAsType(source, R.id.ll_fifteen, "field 'llFifteen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirQuality15DayHolder target = this.target;
    // A second unbind() finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails at once and
    // the holder is no longer reachable through this binding.
    this.target = null;

    target.airFifteenDayChart = null;
    target.llFifteenDayWeather = null;
    target.llFifteenClickView = null;
    target.fifteenForecastItem = null;
    target.llFifteen = null;
  }
}
