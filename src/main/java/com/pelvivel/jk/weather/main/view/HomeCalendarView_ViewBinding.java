/*
 * Binds HomeCalendarView's view fields to child views found by resource id, and clears them again.
 * HomeCalendarView.init calls ButterKnife.bind(this, this), which reaches the two-argument
 * constructor. That constructor looks up each annotated id in the source hierarchy and assigns it
 * to the matching public field. unbind drops the target and nulls every one of those fields.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.view.AdRelativeLayoutContainer;
import com.pelvivel.jk.weather.modules.widget.FontTextView;

public class HomeCalendarView_ViewBinding implements Unbinder {
  public HomeCalendarView target;

  @UiThread
  public HomeCalendarView_ViewBinding(HomeCalendarView target) {
    // The view is its own source, so every id is looked up inside the layout it inflated into
    // itself.
    this(target, target);
  }

  @UiThread
  public HomeCalendarView_ViewBinding(HomeCalendarView target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is missing from the hierarchy or has another type.
    // The quoted field name appears in that failure message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.comm_calendar_clyt, "field 'mRootView'", ConstraintLayout.class);
    target.mNongLiTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_date_nongli, "field 'mNongLiTv'", TextView.class);
    target.mYyyyMmTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_date_yyyymm, "field 'mYyyyMmTv'", FontTextView.class);
    target.mWeekTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_date_week, "field 'mWeekTv'", FontTextView.class);
    target.mYiTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_yi, "field 'mYiTv'", TextView.class);
    target.mYiContentTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_yi_content, "field 'mYiContentTv'", TextView.class);
    target.mJiTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_ji, "field 'mJiTv'", TextView.class);
    target.mJiContentTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_ji_content, "field 'mJiContentTv'", TextView.class);
    target.mCalendarOperateLayout = Utils.findRequiredViewAsType(source, R.id.layout_calendar_operate, "field 'mCalendarOperateLayout'", ConstraintLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mContainer'", AdRelativeLayoutContainer.class);
    // middleLine is declared as a plain View, so the untyped lookup needs no cast.
    target.middleLine = Utils.findRequiredView(source, R.id.middle_line, "field 'middleLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCalendarView target = this.target;
    // The target reference doubles as the bound state, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's getData returns an empty string, and the ad and load callbacks that
    // check mContainer or mCalendarOperateLayout for null skip their work.
    target.mRootView = null;
    target.mNongLiTv = null;
    target.mYyyyMmTv = null;
    target.mWeekTv = null;
    target.mYiTv = null;
    target.mYiContentTv = null;
    target.mJiTv = null;
    target.mJiContentTv = null;
    target.mCalendarOperateLayout = null;
    target.mContainer = null;
    target.middleLine = null;
  }
}
