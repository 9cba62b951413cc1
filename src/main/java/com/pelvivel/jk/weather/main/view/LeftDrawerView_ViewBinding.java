/*
 * Connects a LeftDrawerView to the views inside a root view and sends clicks from ten of those
 * views to the target's single onViewClicked method. The constructor looks up each view by id,
 * casts it to the type of the target field, and for clickable views keeps the raw view and
 * attaches a debouncing listener. Each binding instance supports one unbind call, which clears the
 * target's fields, detaches every listener it attached, and drops its own references.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class LeftDrawerView_ViewBinding implements Unbinder {
  /**
   * Holds the bound target until unbind sets it to null; that null is how a second unbind call is
   * detected.
   */
  public LeftDrawerView target;

  /**
   * These view fields exist only so unbind can remove the click listeners later.
   * frameCityContainer, rlAppraise and rlLeftDrawerBack have no field on the target, so these
   * fields are the only references to them.
   */
  public View rlFeedbackView;

  public View settingLayoutView;

  public View rlEnvironmentChangView;

  public View topLocationRootView;

  public View editCityLlView;

  public View editCityOverTvView;

  public View addCityLlView;

  public View frameCityContainerView;

  public View rlAppraiseView;

  public View rlLeftDrawerBackView;

  @UiThread
  public LeftDrawerView_ViewBinding(LeftDrawerView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type. The quoted description is used in that error message to name the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.left_drawer_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.debugTv = Utils.findRequiredViewAsType(source, R.id.left_drawer_debug, "field 'debugTv'", TextView.class);
    View view;
    // Each clickable view is looked up once, cast for the target field, stored for unbind, and
    // then given a listener. The description names both the field and the handler so an error
    // about a missing view points to both.
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    rlFeedbackView = view;
    // Every listener forwards the clicked view to the same onViewClicked, so that method has to
    // tell the sources apart from the view it receives. The debouncing base class drops rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout, "field 'settingLayout' and method 'onViewClicked'");
    target.settingLayout = Utils.castView(view, R.id.setting_layout, "field 'settingLayout'", RelativeLayout.class);
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_environment_chang_layout, "field 'rlEnvironmentChang' and method 'onViewClicked'");
    target.rlEnvironmentChang = Utils.castView(view, R.id.rl_environment_chang_layout, "field 'rlEnvironmentChang'", RelativeLayout.class);
    rlEnvironmentChangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ad container is bound only as a field and gets no click listener.
    target.mLayoutAdContainer = Utils.findRequiredViewAsType(source, R.id.layout_ad_container, "field 'mLayoutAdContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_top_location_root, "field 'topLocationRoot' and method 'onViewClicked'");
    target.topLocationRoot = Utils.castView(view, R.id.rl_top_location_root, "field 'topLocationRoot'", RelativeLayout.class);
    topLocationRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_city_ll, "field 'editCityLl' and method 'onViewClicked'");
    target.editCityLl = Utils.castView(view, R.id.edit_city_ll, "field 'editCityLl'", LinearLayout.class);
    editCityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_city_over_tv, "field 'editCityOverTv' and method 'onViewClicked'");
    target.editCityOverTv = Utils.castView(view, R.id.edit_city_over_tv, "field 'editCityOverTv'", TextView.class);
    editCityOverTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_city_ll, "field 'addCityLl' and method 'onViewClicked'");
    target.addCityLl = Utils.castView(view, R.id.add_city_ll, "field 'addCityLl'", LinearLayout.class);
    addCityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // middleView is bound as a plain View, so no cast is needed.
    target.middleView = Utils.findRequiredView(source, R.id.middle_view, "field 'middleView'");
    // This view is bound only to receive clicks and is not assigned to any target field.
    view = Utils.findRequiredView(source, R.id.frame_city_container, "method 'onViewClicked'");
    frameCityContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appraise, "method 'onViewClicked'");
    rlAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left_drawer_back, "method 'onViewClicked'");
    rlLeftDrawerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftDrawerView target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so the binding stops referring to the target
    // even if a later line throws.
    this.target = null;

    target.recyclerview = null;
    target.debugTv = null;
    target.rlFeedback = null;
    target.settingLayout = null;
    target.rlEnvironmentChang = null;
    target.mLayoutAdContainer = null;
    target.topLocationRoot = null;
    target.ivRed = null;
    target.editCityLl = null;
    target.editCityOverTv = null;
    target.addCityLl = null;
    target.middleView = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped; otherwise the views would keep the drawer reachable.
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;
    rlEnvironmentChangView.setOnClickListener(null);
    rlEnvironmentChangView = null;
    topLocationRootView.setOnClickListener(null);
    topLocationRootView = null;
    editCityLlView.setOnClickListener(null);
    editCityLlView = null;
    editCityOverTvView.setOnClickListener(null);
    editCityOverTvView = null;
    addCityLlView.setOnClickListener(null);
    addCityLlView = null;
    frameCityContainerView.setOnClickListener(null);
    frameCityContainerView = null;
    rlAppraiseView.setOnClickListener(null);
    rlAppraiseView = null;
    rlLeftDrawerBackView.setOnClickListener(null);
    rlLeftDrawerBackView = null;
  }
}
