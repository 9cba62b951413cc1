/*
 * Butter Knife binding for the add-city fragment. The constructor assigns its three views from the
 * inflated source, and unbind nulls them along with the reference to the fragment.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the add-city fragment's tab row, pager and bottom ad container; unbind clears them.
 */
public class ZxAddCityFragment_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind, and that null value is what marks the binding as cleared.
   */
  public ZxAddCityFragment target;

  @UiThread
  public ZxAddCityFragment_ViewBinding(ZxAddCityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type. The quoted field name appears in that message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.addCityViewPager = Utils.findRequiredViewAsType(source, R.id.add_city_viewpager, "field 'addCityViewPager'", ViewPager.class);
    target.bottomAdFl = Utils.findRequiredViewAsType(source, R.id.bottom_ad_fl, "field 'bottomAdFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxAddCityFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.addCityViewPager = null;
    target.bottomAdFl = null;
  }
}
