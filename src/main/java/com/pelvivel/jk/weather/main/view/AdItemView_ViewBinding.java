/*
 * Binds rlAdItemRoot of an AdItemView to the view with id rl_ad_item_root when constructed, and
 * clears it on unbind. The one-argument constructor searches the AdItemView itself.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class AdItemView_ViewBinding implements Unbinder {
  public AdItemView target;

  @UiThread
  public AdItemView_ViewBinding(AdItemView target) {
    this(target, target);
  }

  @UiThread
  public AdItemView_ViewBinding(AdItemView target, View source) {
    this.target = target;

    // The lookup is required: a missing id or a view of another type fails here, and the message
    // names the field.
    target.rlAdItemRoot = Utils.findRequiredViewAsType(source, R.id.rl_ad_item_root, "field 'rlAdItemRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdItemView target = this.target;
    // target is cleared before the field, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAdItemRoot = null;
  }
}
