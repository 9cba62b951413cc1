/*
 * Wires one constellation row holder: the constructor gets the holder and its row view and fills
 * constellationView, and unbind nulls it once, releasing the holder's hold on the view.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.ConstellationView;

/**
 * Assigns the constellation view by id; unbind clears it and throws if called twice.
 */
public class Detail15ConstellationItemHolder_ViewBinding implements Unbinder {
  public Detail15ConstellationItemHolder target;

  @UiThread
  public Detail15ConstellationItemHolder_ViewBinding(Detail15ConstellationItemHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when view_constellation is missing from the row or is not a
    // ConstellationView.
    target.constellationView = Utils.findRequiredViewAsType(source, R.id.view_constellation, "field 'constellationView'", ConstellationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15ConstellationItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind finds null and throws.
    this.target = null;

    target.constellationView = null;
  }
}
