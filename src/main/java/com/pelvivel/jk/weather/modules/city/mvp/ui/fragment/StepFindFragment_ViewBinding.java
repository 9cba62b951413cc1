/*
 * Connects StepFindFragment's annotated fields to views in the inflated layout and attaches click
 * listeners to the relocate text and the back arrow. The listeners are built with both this
 * binding and the fragment. unbind reverses every step: it clears the fields, detaches both
 * listeners and marks the binding as used up. The constructor must run on an inflated layout
 * before the fragment touches any bound view.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

import unnamed.ClickLocationListener;
import unnamed.StepFindBackListener;

public class StepFindFragment_ViewBinding implements Unbinder {
  public StepFindFragment target;

  /**
   * Kept so unbind can detach the click listeners after the fragment's own fields have been
   * cleared.
   */
  public View clickLocationView;
  public View stepFindBackView;

  @UiThread
  public StepFindFragment_ViewBinding(final StepFindFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing from the layout or has a different
    // view type, so a layout change fails here at bind time.
    target.cityRecycleView = Utils.findRequiredViewAsType(source, R.id.city_recycle_view, "field 'cityRecycleView'", RecyclerView.class);
    target.tvLocationCityHint = Utils.findRequiredViewAsType(source, R.id.tv_location_city_hint, "field 'tvLocationCityHint'", TextView.class);
    target.tvNoLocationCityHint = Utils.findRequiredViewAsType(source, R.id.tv_no_location_hint, "field 'tvNoLocationCityHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_location, "field 'tvClickLocation' and method 'onViewClicked'");
    target.tvClickLocation = Utils.castView(view, R.id.tv_click_location, "field 'tvClickLocation'", TextView.class);
    clickLocationView = view;
    view.setOnClickListener(new ClickLocationListener(this, target));
    target.tvStepFindTitle = Utils.findRequiredViewAsType(source, R.id.tv_step_find_title, "field 'tvStepFindTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_step_find_back, "field 'stepFindBack' and method 'onViewClicked'");
    target.stepFindBack = Utils.castView(view, R.id.iv_step_find_back, "field 'stepFindBack'", ImageView.class);
    stepFindBackView = view;
    view.setOnClickListener(new StepFindBackListener(this, target));
    target.stepFindTitleRoot = Utils.findRequiredViewAsType(source, R.id.fl_step_find_title_root, "field 'stepFindTitleRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepFindFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityRecycleView = null;
    target.tvLocationCityHint = null;
    target.tvNoLocationCityHint = null;
    target.tvClickLocation = null;
    target.tvStepFindTitle = null;
    target.stepFindBack = null;
    target.stepFindTitleRoot = null;

    // Detaching the listeners removes the views' references to this binding and to the fragment.
    clickLocationView.setOnClickListener(null);
    clickLocationView = null;
    stepFindBackView.setOnClickListener(null);
    stepFindBackView = null;
  }
}
