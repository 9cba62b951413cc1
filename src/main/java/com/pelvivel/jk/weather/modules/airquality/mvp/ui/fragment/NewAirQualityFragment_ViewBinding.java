/*
 * Butter Knife view binding for NewAirQualityFragment. The constructor looks up each view by id in
 * the source layout, assigns it to the fragment's field, and wires the back button to
 * BackClickListener. unbind reverses this: it nulls every field and removes the click listener. It
 * may be called only once per binding.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.pelvivel.jk.weather.modules.widget.FloatAdLayout;
import com.pelvivel.jk.weather.modules.widget.titles.NewInfosWeatherTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statusview.StatusView;

import unnamed.BackClickListener;

public class NewAirQualityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state marks a binding that is already
   * cleared.
   */
  public NewAirQualityFragment target;

  /**
   * Kept only so unbind can detach the back button's click listener.
   */
  public View backView;

  @UiThread
  public NewAirQualityFragment_ViewBinding(final NewAirQualityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type. The quoted description names the field in that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.air_quality_recycler_view, "field 'mRecyclerView'", ParentRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MarqueeTextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'toolBar'", LinearLayout.class);
    // The back view is fetched once as a plain View, cast for the field, and also kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.back, "field 'mImageBack'", ImageView.class);
    backView = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new BackClickListener(this, target));
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'mStatusView'", StatusView.class);
    target.airQualityRootView = Utils.findRequiredViewAsType(source, R.id.air_quality_root_view, "field 'airQualityRootView'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.title_bar_view, "field 'titleBarView'");
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", FrameLayout.class);
    target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.floating_right_llyt, "field 'mFloatLlyt'", FloatAdLayout.class);
    target.viewWealthyBg = Utils.findRequiredView(source, R.id.view_wealthy_bg, "field 'viewWealthyBg'");
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", MarqueeTextView.class);
    target.newsWeatherTitle = Utils.findRequiredViewAsType(source, R.id.news_weather_title, "field 'newsWeatherTitle'", NewInfosWeatherTitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAirQualityFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvTitle = null;
    target.toolBar = null;
    target.mImageBack = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.airQualityRootView = null;
    target.titleBarView = null;
    target.mRootView = null;
    target.mFloatLlyt = null;
    target.viewWealthyBg = null;
    target.tvLeftTitle = null;
    target.newsWeatherTitle = null;

    // Removing the listener drops the view's path back to this binding and the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
