/*
 * Copies views from an inflated layout into fields of a Weather15DetailFragment and clears them
 * again later. The constructor finds each view by id with butterknife's Utils helpers, which fail
 * when a required view is absent or has the wrong type. It also attaches a BackClickListener to
 * the back button. unbind nulls every field it set and detaches that listener. It may run only
 * once: the first call clears the fragment reference, so any later call throws.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.modules.widget.CustomerFrameLayout;
import com.pelvivel.jk.weather.modules.widget.titles.NewInfosWeatherTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statusview.StatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BackClickListener;

public class Weather15DetailFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public Weather15DetailFragment fragment;

  /**
   * Back button kept apart from the fragment's field so unbind can still remove its click listener
   * after the fragment's fields are nulled.
   */
  public View backView;

  @UiThread
  public Weather15DetailFragment_ViewBinding(final Weather15DetailFragment fragment, View source) {
    this.fragment = fragment;

    fragment.imageWeatherBg = Utils.findRequiredViewAsType(source, R.id.image_weather_bg, "field 'imageWeatherBg'", ImageView.class);
    View view;
    // Looked up as a plain View first because the same view is both cast into ivBack and given a
    // listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    fragment.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, fragment));
    fragment.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", MarqueeTextView.class);
    fragment.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    fragment.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    fragment.mLayoutParentIndicator = Utils.findRequiredViewAsType(source, R.id.layout_parent_indicator, "field 'mLayoutParentIndicator'", CustomerFrameLayout.class);
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_detail_viewpager, "field 'viewPager'", ViewPager2.class);
    fragment.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    fragment.mStatusView = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'mStatusView'", StatusView.class);
    fragment.rootView = Utils.findRequiredViewAsType(source, R.id.weather_detail_rootview, "field 'rootView'", RelativeLayout.class);
    fragment.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", MarqueeTextView.class);
    fragment.newsWeatherTitle = Utils.findRequiredViewAsType(source, R.id.news_weather_title, "field 'newsWeatherTitle'", NewInfosWeatherTitleLayout.class);
    // Bound as a plain View, so no type check is made here.
    fragment.mViewTopDivider = Utils.findRequiredView(source, R.id.view_top_divider, "field 'mViewTopDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Weather15DetailFragment fragment = this.fragment;
    // The reference is read and cleared before any field is touched, so a second unbind fails fast
    // instead of nulling the fields again.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.imageWeatherBg = null;
    fragment.ivBack = null;
    fragment.textTitle = null;
    fragment.layoutTitle = null;
    fragment.magicIndicator = null;
    fragment.mLayoutParentIndicator = null;
    fragment.viewPager = null;
    fragment.mSmartRefreshLayout = null;
    fragment.mStatusView = null;
    fragment.rootView = null;
    fragment.tvLeftTitle = null;
    fragment.newsWeatherTitle = null;
    fragment.mViewTopDivider = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
