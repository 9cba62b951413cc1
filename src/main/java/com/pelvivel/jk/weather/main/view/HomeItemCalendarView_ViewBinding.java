/*
 * The constructor fills each view field of the target from the source view by id, and unbind sets
 * the same fields back to null so the views can be released. Both must list the same fields: a
 * field added to only one would stay bound, or never be set. findRequiredViewAsType fails when an
 * id is missing or its view has another type, so the layout must hold all eight ids.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.FontTextView;

/**
 * Binds the views of one HomeItemCalendarView and clears them again. Keeping the target lets unbind
 * detect that it was already called.
 */
public class HomeItemCalendarView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks a binding that has already been
   * undone.
   */
  public HomeItemCalendarView target;

  @UiThread
  public HomeItemCalendarView_ViewBinding(HomeItemCalendarView target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or has the wrong
    // type.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_home_item_calendar_view, "field 'mRootView'", View.class);
    target.homeCalendarYear = Utils.findRequiredViewAsType(source, R.id.home_calendar_year, "field 'homeCalendarYear'", TextView.class);
    target.homeCalendarMonthDay = Utils.findRequiredViewAsType(source, R.id.home_calendar_month_day, "field 'homeCalendarMonthDay'", TextView.class);
    target.homeCalendarWeekDay = Utils.findRequiredViewAsType(source, R.id.home_calendar_week_day, "field 'homeCalendarWeekDay'", TextView.class);
    target.homeCalendarSolarTermLayout = Utils.findRequiredViewAsType(source, R.id.home_calendar_solar_term_layout, "field 'homeCalendarSolarTermLayout'", LinearLayout.class);
    target.homeCalendarLunar = Utils.findRequiredViewAsType(source, R.id.home_calendar_lunar, "field 'homeCalendarLunar'", TextView.class);
    // The solar term text must be a FontTextView in the layout, not just any TextView.
    target.homeCalendarSolarTermText = Utils.findRequiredViewAsType(source, R.id.home_calendar_solar_term_text, "field 'homeCalendarSolarTermText'", FontTextView.class);
    target.llyRl = Utils.findRequiredViewAsType(source, R.id.llyRl, "field 'llyRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemCalendarView target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as undone from here on.
    this.target = null;

    // Every field bound in the constructor is nulled here, in the same order.
    target.mRootView = null;
    target.homeCalendarYear = null;
    target.homeCalendarMonthDay = null;
    target.homeCalendarWeekDay = null;
    target.homeCalendarSolarTermLayout = null;
    target.homeCalendarLunar = null;
    target.homeCalendarSolarTermText = null;
    target.llyRl = null;
  }
}
