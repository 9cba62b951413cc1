/*
 * Wires the two view fields of Detail15AqiItemHolder to their layout IDs and clears them again on
 * unbind.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view.AirQualityItemView;

public class Detail15AqiItemHolder_ViewBinding implements Unbinder {
  public Detail15AqiItemHolder target;

  @UiThread
  public Detail15AqiItemHolder_ViewBinding(Detail15AqiItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType reports the quoted field name if the ID is absent or the view has
    // another type.
    target.airQualityItemView = Utils.findRequiredViewAsType(source, R.id.view_air_quality, "field 'airQualityItemView'", AirQualityItemView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'mLayoutRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15AqiItemHolder target = this.target;
    // target is cleared before the fields, so a second call to unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airQualityItemView = null;
    target.mLayoutRoot = null;
  }
}
