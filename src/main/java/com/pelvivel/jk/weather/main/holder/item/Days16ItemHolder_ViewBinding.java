/*
 * Fills fourteen fields of the fifteen-day row holder from the item view, one required id per
 * field, and nulls the same fields on unbind. The views are an inner RecyclerView and a
 * HomeDashHorizontalScrollView, a DoubleLineChartView in its own FrameLayout, a RadioGroup holding
 * two RadioButtons, an expand and tuck-up frame with its TextView, a title TextView, and several
 * container layouts. Every lookup is required, so the layout it is bound to must contain every id
 * listed here.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.chart.DoubleLineChartView;
import com.pelvivel.jk.weather.modules.widget.chart.HomeDashHorizontalScrollView;

/**
 * Binds the views of one Days16ItemHolder and clears them again. Keeping the target lets unbind
 * detect that it was already called.
 */
public class Days16ItemHolder_ViewBinding implements Unbinder {
  public Days16ItemHolder target;

  @UiThread
  public Days16ItemHolder_ViewBinding(Days16ItemHolder target, View source) {
    this.target = target;

    // The lookups are independent of each other, but the first missing id throws and stops
    // construction, leaving every later field unset.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.inner_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dhsvFifteenForecastItem = Utils.findRequiredViewAsType(source, R.id.dhsv_fifteen_forecast_item, "field 'dhsvFifteenForecastItem'", HomeDashHorizontalScrollView.class);
    target.llFifteenDayWeather = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, "field 'llFifteenDayWeather'", LinearLayout.class);
    target.homeFifteenRoot = Utils.findRequiredViewAsType(source, R.id.ll_home_fifteen_root, "field 'homeFifteenRoot'", RelativeLayout.class);
    target.tvExpandText = Utils.findRequiredViewAsType(source, R.id.tv_expand_text, "field 'tvExpandText'", TextView.class);
    target.flExpandTuckupLayout = Utils.findRequiredViewAsType(source, R.id.fl_expand_tuckup_layout, "field 'flExpandTuckupLayout'", FrameLayout.class);
    target.mLineGuide = Utils.findRequiredViewAsType(source, R.id.line_guide, "field 'mLineGuide'", RelativeLayout.class);
    // Typed as DoubleLineChartView, so a different view class at this id fails here rather than
    // failing at a later cast.
    target.fifteenDayTempChart = Utils.findRequiredViewAsType(source, R.id.dlcv_fifteen_day_temp_chart, "field 'fifteenDayTempChart'", DoubleLineChartView.class);
    target.rbFifteenDayChart = Utils.findRequiredViewAsType(source, R.id.rb_fifteen_day_chart, "field 'rbFifteenDayChart'", RadioButton.class);
    target.rbFifteenDayList = Utils.findRequiredViewAsType(source, R.id.rb_fifteen_day_list, "field 'rbFifteenDayList'", RadioButton.class);
    target.rgFifteenDayChartListSelector = Utils.findRequiredViewAsType(source, R.id.rg_fifteen_day_chart_list_selector, "field 'rgFifteenDayChartListSelector'", RadioGroup.class);
    // Field and id names differ here (chickContain is read from ll_click_view), so a layout change
    // must follow the ids, not the field names.
    target.chickContain = Utils.findRequiredViewAsType(source, R.id.ll_click_view, "field 'chickContain'", LinearLayout.class);
    target.flFifteenChart = Utils.findRequiredViewAsType(source, R.id.fl_fifteen_chart, "field 'flFifteenChart'", FrameLayout.class);
    target.tvFifteenTitle = Utils.findRequiredViewAsType(source, R.id.tv_fifteen_title, "field 'tvFifteenTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Days16ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list must be added
    // to the other, or the holder keeps a reference to that view after unbind.
    target.recyclerView = null;
    target.dhsvFifteenForecastItem = null;
    target.llFifteenDayWeather = null;
    target.homeFifteenRoot = null;
    target.tvExpandText = null;
    target.flExpandTuckupLayout = null;
    target.mLineGuide = null;
    target.fifteenDayTempChart = null;
    target.rbFifteenDayChart = null;
    target.rbFifteenDayList = null;
    target.rgFifteenDayChartListSelector = null;
    target.chickContain = null;
    target.flFifteenChart = null;
    target.tvFifteenTitle = null;
  }
}
