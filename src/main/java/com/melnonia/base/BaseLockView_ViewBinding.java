/*
 * Fills BaseLockView's view fields from one layout and clears them again on unbind, following
 * Butter Knife's Unbinder contract. The constructor must run after the layout exists in the source
 * view, and unbind may run only once.
 */
package com.melnonia.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.lockscreen.widget.JudgeNestedScrollView;
import com.pelvivel.jk.weather.lockscreen.widget.LockTimeWeatherView;
import com.pelvivel.jk.weather.lockscreen.widget.SlideHorLockView;
import com.yitong.weather.R;

/**
 * Binds the lock screen's views from item_lock, which BaseLockView inflates into itself.
 */
public class BaseLockView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first, so the binding itself stops holding the lock
   * view.
   */
  public BaseLockView target;

  @UiThread
  public BaseLockView_ViewBinding(BaseLockView target) {
    // Uses the lock view as the search root, which is why its layout must already be inflated when
    // this runs.
    this(target, target);
  }

  @UiThread
  public BaseLockView_ViewBinding(BaseLockView target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the class given. Butter Knife's Utils
    // throws IllegalStateException, naming the quoted field, when the view is absent or of another
    // type, so a layout change breaks binding at construction rather than later.
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.lock_ad_container, "field 'mAdContainer'", FrameLayout.class);
    target.lockTimeTxt = Utils.findRequiredViewAsType(source, R.id.lock_time_txt, "field 'lockTimeTxt'", TextClock.class);
    target.lockDateTxt = Utils.findRequiredViewAsType(source, R.id.lock_date_txt, "field 'lockDateTxt'", TextClock.class);
    target.lockTimeLayout = Utils.findRequiredViewAsType(source, R.id.lock_time_layout, "field 'lockTimeLayout'", LinearLayout.class);
    // The declared class must match the view in the layout: lockDateTimeLayout is looked up as a
    // RelativeLayout, while lockTimeLayout beside it is a LinearLayout.
    target.lockDateTimeLayout = Utils.findRequiredViewAsType(source, R.id.lock_date_time_layout, "field 'lockDateTimeLayout'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_lock_top, "field 'llTop'", LinearLayout.class);
    // Bound as a plain View, so only View methods are available on it.
    target.vStatusBar = Utils.findRequiredViewAsType(source, R.id.v_status_bar, "field 'vStatusBar'", View.class);
    target.shlLockView = Utils.findRequiredViewAsType(source, R.id.shl_lock_view, "field 'shlLockView'", SlideHorLockView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", JudgeNestedScrollView.class);
    target.vLockXidingTitle = Utils.findRequiredViewAsType(source, R.id.v_lock_xiding_title, "field 'vLockXidingTitle'", LockTimeWeatherView.class);
    target.vWebLock = Utils.findRequiredViewAsType(source, R.id.v_web_lock, "field 'vWebLock'", FrameLayout.class);
    target.flLockRoot = Utils.findRequiredViewAsType(source, R.id.fl_lock_root, "field 'flLockRoot'", FrameLayout.class);
    target.ivLockBg = Utils.findRequiredViewAsType(source, R.id.iv_lock_bg, "field 'ivLockBg'", ImageView.class);
    // Bound as a RelativeLayout, unlike shlLockView above, which is a SlideHorLockView; the
    // similar names do not mean the same type.
    target.shlLockViewBottom = Utils.findRequiredViewAsType(source, R.id.shl_lock_view_bottom, "field 'shlLockViewBottom'", RelativeLayout.class);
    target.ivWeatherState = Utils.findRequiredViewAsType(source, R.id.iv_weather_state, "field 'ivWeatherState'", ImageView.class);
    target.tvWeatherState = Utils.findRequiredViewAsType(source, R.id.tv_weather_state, "field 'tvWeatherState'", TextView.class);
    target.linTemTop = Utils.findRequiredViewAsType(source, R.id.lin_tem_top, "field 'linTemTop'", LinearLayout.class);
    target.tvWeatherTemp = Utils.findRequiredViewAsType(source, R.id.tv_weather_temp, "field 'tvWeatherTemp'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.lyRightWeath = Utils.findRequiredViewAsType(source, R.id.ly_right_weath, "field 'lyRightWeath'", LinearLayout.class);
    target.linTemBottom = Utils.findRequiredViewAsType(source, R.id.lin_tem_bottom, "field 'linTemBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLockView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order; a new binding needs a
    // line in both places, or its view outlives unbind.
    target.mAdContainer = null;
    target.lockTimeTxt = null;
    target.lockDateTxt = null;
    target.lockTimeLayout = null;
    target.lockDateTimeLayout = null;
    target.llContent = null;
    target.llTop = null;
    target.vStatusBar = null;
    target.shlLockView = null;
    target.scrollView = null;
    target.vLockXidingTitle = null;
    target.vWebLock = null;
    target.flLockRoot = null;
    target.ivLockBg = null;
    target.shlLockViewBottom = null;
    target.ivWeatherState = null;
    target.tvWeatherState = null;
    target.linTemTop = null;
    target.tvWeatherTemp = null;
    target.tvCity = null;
    target.lyRightWeath = null;
    target.linTemBottom = null;
  }
}
