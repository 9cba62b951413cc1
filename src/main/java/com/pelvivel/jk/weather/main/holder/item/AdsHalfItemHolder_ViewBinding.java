/*
 * Looks up the ad row's root by the id rl_ad_item_root when the binding is created, as an
 * AdRelativeLayoutContainer, and nulls it again on unbind. A missing view, or a view of another
 * type, makes findRequiredViewAsType fail, so the holder is never built without its root.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.view.AdRelativeLayoutContainer;

/**
 * Binds the views of one AdsHalfItemHolder and clears them again. Keeping the target lets unbind
 * detect that it was already called.
 */
public class AdsHalfItemHolder_ViewBinding implements Unbinder {
  public AdsHalfItemHolder target;

  @UiThread
  public AdsHalfItemHolder_ViewBinding(AdsHalfItemHolder target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_ad_item_root, "field 'mRootView'", AdRelativeLayoutContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsHalfItemHolder target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind throw, rather
    // than nulling the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
