/*
 * Fills the three view fields of UnNetworkHelper by id from a source view and clears them again on
 * unbind. findRequiredViewAsType fails with an exception naming the field when an id is missing or
 * has the wrong type.
 */
package com.pelvivel.jk.weather.main.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;

public class UnNetworkHelper_ViewBinding implements Unbinder {
  public UnNetworkHelper target;

  @UiThread
  public UnNetworkHelper_ViewBinding(UnNetworkHelper target, View source) {
    this.target = target;

    target.networkIcon = Utils.findRequiredViewAsType(source, R.id.comm_network_error_icon, "field 'networkIcon'", LottieAnimationView.class);
    target.networkDesc = Utils.findRequiredViewAsType(source, R.id.comm_network_error_desc, "field 'networkDesc'", TextView.class);
    target.netwrokRefresh = Utils.findRequiredViewAsType(source, R.id.comm_network_error_refresh, "field 'netwrokRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnNetworkHelper target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkIcon = null;
    target.networkDesc = null;
    target.netwrokRefresh = null;
  }
}
