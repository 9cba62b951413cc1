/*
 * Finds six views of a MinuteWaterItemView under source by id (two texts, an image, the root frame
 * and two Lottie animations) and assigns them to its fields. unbind nulls all six, so the item no
 * longer holds them.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;

/**
 * Binds the views of one MinuteWaterItemView and clears them again. Keeping the target lets unbind
 * detect that it was already called.
 */
public class MinuteWaterItemView_ViewBinding implements Unbinder {
  public MinuteWaterItemView target;

  /**
   * Each lookup throws, naming the field, when the id is absent from source or the view has
   * another class, so a layout change shows up here, at construction.
   */
  @UiThread
  public MinuteWaterItemView_ViewBinding(MinuteWaterItemView target, View source) {
    this.target = target;

    target.tvMinContent = Utils.findRequiredViewAsType(source, R.id.tv_min_content, "field 'tvMinContent'", TextView.class);
    target.tvMinDes = Utils.findRequiredViewAsType(source, R.id.tv_min_des, "field 'tvMinDes'", TextView.class);
    target.mainMinuteNoWater = Utils.findRequiredViewAsType(source, R.id.iv_main_minute_no_water, "field 'mainMinuteNoWater'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.fl_item_home_minute_water_root, "field 'rootView'", FrameLayout.class);
    target.lavFirstHalf = Utils.findRequiredViewAsType(source, R.id.lav_first_half, "field 'lavFirstHalf'", LottieAnimationView.class);
    target.lavSecondHalf = Utils.findRequiredViewAsType(source, R.id.lav_second_half, "field 'lavSecondHalf'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is read and cleared before the fields are touched, so a repeated unbind fails
    // with IllegalStateException instead of nulling the fields again.
    MinuteWaterItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMinContent = null;
    target.tvMinDes = null;
    target.mainMinuteNoWater = null;
    target.rootView = null;
    target.lavFirstHalf = null;
    target.lavSecondHalf = null;
  }
}
