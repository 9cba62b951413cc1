/*
 * Wires one 24-hour row holder: the constructor gets the holder and its row view and fills
 * detailItemView, and unbind nulls it once, releasing the holder's hold on the view.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.Hour24ItemView;

/**
 * Assigns the 24-hour view by id; unbind clears it and throws if called twice.
 */
public class Detail15Hour24ItemHolder_ViewBinding implements Unbinder {
  public Detail15Hour24ItemHolder target;

  @UiThread
  public Detail15Hour24ItemHolder_ViewBinding(Detail15Hour24ItemHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when the id is missing from the row or its view is not an
    // Hour24ItemView.
    target.detailItemView = Utils.findRequiredViewAsType(source, R.id.days_15_detail_hour24view, "field 'detailItemView'", Hour24ItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15Hour24ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind finds null and throws.
    this.target = null;

    target.detailItemView = null;
  }
}
