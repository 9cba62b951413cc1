/*
 * Looks up four views of a Hour24ItemView inside source by resource id and stores them in its
 * fields; unbind later sets those fields back to null. The constructor must run before the item
 * reads the fields, and unbind may run at most once.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import android.widget.LinearLayout;
import com.pelvivel.jk.weather.modules.widget.FontTextView;

/**
 * Assigns the 24-hour view's root, sunrise and sunset texts and hour list by id; unbind clears them and throws if called twice.
 */
public class Hour24ItemView_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  public Hour24ItemView target;

  @UiThread
  public Hour24ItemView_ViewBinding(Hour24ItemView target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_root, "field 'rootView'", LinearLayout.class);
    target.sunriseTv = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_sunrise, "field 'sunriseTv'", FontTextView.class);
    target.sunsetTv = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_sunset, "field 'sunsetTv'", FontTextView.class);
    // The layout's view must really be a RecyclerViewAtViewPager2, or the typed lookup throws,
    // naming this field.
    target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_recyclerview, "field 'mItemRecyclerView'", RecyclerViewAtViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Hour24ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.sunriseTv = null;
    target.sunsetTv = null;
    target.mItemRecyclerView = null;
  }
}
