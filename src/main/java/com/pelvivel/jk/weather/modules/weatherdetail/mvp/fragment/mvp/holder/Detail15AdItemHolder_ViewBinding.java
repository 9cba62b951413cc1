/*
 * Wires one ad row holder: the constructor gets the holder and its row view and fills mRootView,
 * and unbind undoes that once.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.view.AdRelativeLayoutContainer;

/**
 * Assigns the ad row's root container by id; unbind clears it and throws if called twice.
 */
public class Detail15AdItemHolder_ViewBinding implements Unbinder {
  public Detail15AdItemHolder target;

  @UiThread
  public Detail15AdItemHolder_ViewBinding(Detail15AdItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the row or its view is not an AdRelativeLayoutContainer.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_ad_item_root, "field 'mRootView'", AdRelativeLayoutContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15AdItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second call finds null and throws instead of clearing again.
    this.target = null;

    target.mRootView = null;
  }
}
