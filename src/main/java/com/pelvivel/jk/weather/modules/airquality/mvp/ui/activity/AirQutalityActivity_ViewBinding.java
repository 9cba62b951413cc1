/*
 * Assigns about forty of AirQutalityActivity's fields from views found under source by id, and
 * gives the six pollutant frames a PollutantTileClickListener holding the activity. The clickable
 * frames are remembered in clickViews, so that unbind can remove their listeners as well as null
 * every field. The bound views stay reachable through the activity's fields until unbind runs.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.dramenex.blurredview.BlurredView;
import com.pelvivel.jk.weather.modules.widget.chart.DashAirScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.DetailCircleScaleProgressView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PollutantTileClickListener;

/**
 * Binds the older air-quality detail screen's views by id, written by hand in the style of the
 * checked-in bindings; the six pollutant tiles call the screen's onClick. unbind may run once.
 */
public class AirQutalityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as cleared.
   */
  public AirQutalityActivity target;

  /**
   * The frames that were given a click listener, kept only so that unbind can reset them; the list
   * is empty after unbind.
   */
  public List<View> clickViews = new ArrayList<>();

  /**
   * Uses the window's decor view, so setContentView must already have run, or the required lookups
   * throw.
   */
  @UiThread
  public AirQutalityActivity_ViewBinding(AirQutalityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding touches views, so it belongs on the main thread.
   */
  @UiThread
  public AirQutalityActivity_ViewBinding(final AirQutalityActivity target, View source) {
    this.target = target;

    // Reused for each clickable frame; it holds the untyped view long enough to set its listener
    // and add it to clickViews.
    View view;
    // Every typed lookup throws, naming the field, when the id is missing or the view has a
    // different class, so a layout edit fails here, at construction.
    target.cpdtailview = Utils.findRequiredViewAsType(source, R.id.cpdtailview, "field 'cpdtailview'", DetailCircleScaleProgressView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.tvValue0 = Utils.findRequiredViewAsType(source, R.id.tv_value0, "field 'tvValue0'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_value4, "field 'tvValue4'", TextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, R.id.tv_value5, "field 'tvValue5'", TextView.class);
    // The ivValue views are bound as plain View, so a view of any class with these ids is
    // accepted.
    target.ivValue0 = Utils.findRequiredView(source, R.id.iv_value0, "field 'ivValue0'");
    target.ivValue1 = Utils.findRequiredView(source, R.id.iv_value1, "field 'ivValue1'");
    target.ivValue2 = Utils.findRequiredView(source, R.id.iv_value2, "field 'ivValue2'");
    target.ivValue3 = Utils.findRequiredView(source, R.id.iv_value3, "field 'ivValue3'");
    target.ivValue4 = Utils.findRequiredView(source, R.id.iv_value4, "field 'ivValue4'");
    target.ivValue5 = Utils.findRequiredView(source, R.id.iv_value5, "field 'ivValue5'");
    target.tvName0 = Utils.findRequiredViewAsType(source, R.id.tv_name0, "field 'tvName0'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
    target.tvEname0 = Utils.findRequiredViewAsType(source, R.id.tv_ename0, "field 'tvEname0'", TextView.class);
    target.tvEname1 = Utils.findRequiredViewAsType(source, R.id.tv_ename1, "field 'tvEname1'", TextView.class);
    target.tvEname2 = Utils.findRequiredViewAsType(source, R.id.tv_ename2, "field 'tvEname2'", TextView.class);
    target.tvEname3 = Utils.findRequiredViewAsType(source, R.id.tv_ename3, "field 'tvEname3'", TextView.class);
    target.tvEname4 = Utils.findRequiredViewAsType(source, R.id.tv_ename4, "field 'tvEname4'", TextView.class);
    target.tvEname5 = Utils.findRequiredViewAsType(source, R.id.tv_ename5, "field 'tvEname5'", TextView.class);
    // The description names both the field and the onClick method, so a missing frame reports
    // both.
    view = Utils.findRequiredView(source, R.id.fl_air1, "field 'flAir1' and method 'onClick'");
    // castView checks the class of the view already found, so one lookup serves both the typed
    // field and the listener.
    target.flAir1 = Utils.castView(view, R.id.fl_air1, "field 'flAir1'", FrameLayout.class);
    // Each frame gets its own listener instance, all referring to the same activity; the tapped
    // frame reaches it as the view argument of onClick.
    view.setOnClickListener(new PollutantTileClickListener(target));
    // Recording the frame here is what lets unbind detach the listener, which holds the activity.
    clickViews.add(view);
    view = Utils.findRequiredView(source, R.id.fl_air2, "field 'flAir2' and method 'onClick'");
    target.flAir2 = Utils.castView(view, R.id.fl_air2, "field 'flAir2'", FrameLayout.class);
    view.setOnClickListener(new PollutantTileClickListener(target));
    clickViews.add(view);
    view = Utils.findRequiredView(source, R.id.fl_air3, "field 'flAir3' and method 'onClick'");
    target.flAir3 = Utils.castView(view, R.id.fl_air3, "field 'flAir3'", FrameLayout.class);
    view.setOnClickListener(new PollutantTileClickListener(target));
    clickViews.add(view);
    view = Utils.findRequiredView(source, R.id.fl_air4, "field 'flAir4' and method 'onClick'");
    target.flAir4 = Utils.castView(view, R.id.fl_air4, "field 'flAir4'", FrameLayout.class);
    view.setOnClickListener(new PollutantTileClickListener(target));
    clickViews.add(view);
    view = Utils.findRequiredView(source, R.id.fl_air5, "field 'flAir5' and method 'onClick'");
    target.flAir5 = Utils.castView(view, R.id.fl_air5, "field 'flAir5'", FrameLayout.class);
    view.setOnClickListener(new PollutantTileClickListener(target));
    clickViews.add(view);
    view = Utils.findRequiredView(source, R.id.fl_air6, "field 'flAir6' and method 'onClick'");
    target.flAir6 = Utils.castView(view, R.id.fl_air6, "field 'flAir6'", FrameLayout.class);
    view.setOnClickListener(new PollutantTileClickListener(target));
    clickViews.add(view);
    // From here on the lookups are plain fields with no click listeners, in the same order as the
    // nulling in unbind.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.air_quality_rootview, "field 'rootView'", FrameLayout.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", BlurredView.class);
    target.dashairscrollview = Utils.findRequiredViewAsType(source, R.id.area_quality_scroll_view, "field 'dashairscrollview'", DashAirScrollView.class);
    target.llAreaTop = Utils.findRequiredViewAsType(source, R.id.ll_area_top, "field 'llAreaTop'", LinearLayout.class);
    target.llAreaBottom = Utils.findRequiredViewAsType(source, R.id.ll_area_bottom, "field 'llAreaBottom'", LinearLayout.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.weather_floating_llyt, "field 'mFloatLlyt'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is read and cleared before any field, so a second unbind throws
    // IllegalStateException rather than running again.
    AirQutalityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views; any field added to the
    // constructor needs a matching line here.
    target.cpdtailview = null;
    target.tvTitle = null;
    target.tvPos = null;
    target.tvValue0 = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.ivValue0 = null;
    target.ivValue1 = null;
    target.ivValue2 = null;
    target.ivValue3 = null;
    target.ivValue4 = null;
    target.ivValue5 = null;
    target.tvName0 = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvName4 = null;
    target.tvName5 = null;
    target.tvEname0 = null;
    target.tvEname1 = null;
    target.tvEname2 = null;
    target.tvEname3 = null;
    target.tvEname4 = null;
    target.tvEname5 = null;
    target.flAir1 = null;
    target.flAir2 = null;
    target.flAir3 = null;
    target.flAir4 = null;
    target.flAir5 = null;
    target.flAir6 = null;
    target.rootView = null;
    target.ivBlur = null;
    target.dashairscrollview = null;
    target.llAreaTop = null;
    target.llAreaBottom = null;
    target.llOut = null;
    target.toolBar = null;
    target.mFloatLlyt = null;

    // Listeners are removed after the fields are nulled, since the frames are still reachable
    // through clickViews. The list is cleared last, so a later pass finds nothing.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}
