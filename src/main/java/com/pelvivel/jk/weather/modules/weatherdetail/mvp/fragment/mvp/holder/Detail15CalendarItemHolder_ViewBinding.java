/*
 * Wires one calendar row holder: the constructor gets the holder and its row view and fills both
 * fields from that view, and unbind nulls them once, so the holder no longer holds the row's
 * views.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import android.widget.LinearLayout;
import com.pelvivel.jk.weather.main.view.HomeCalendarView;

/**
 * Assigns the calendar row's views by id; unbind clears them and throws if called twice.
 */
public class Detail15CalendarItemHolder_ViewBinding implements Unbinder {
  public Detail15CalendarItemHolder target;

  @UiThread
  public Detail15CalendarItemHolder_ViewBinding(Detail15CalendarItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is missing from the row or the view
    // there has the wrong type.
    target.mCalendarLlyt = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'mCalendarLlyt'", LinearLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.view_calendar, "field 'mCalendarView'", HomeCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15CalendarItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call finds null and throws instead of clearing twice.
    this.target = null;

    target.mCalendarLlyt = null;
    target.mCalendarView = null;
  }
}
