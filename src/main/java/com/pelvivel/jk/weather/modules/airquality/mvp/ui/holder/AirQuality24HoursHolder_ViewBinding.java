/*
 * ButterKnife binding for AirQuality24HoursHolder: the constructor looks up the three required
 * views in the source view and assigns them to the holder's public fields. unbind sets those
 * fields back to null and clears the stored target.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class AirQuality24HoursHolder_ViewBinding implements Unbinder {
  public AirQuality24HoursHolder target;

  @UiThread
  public AirQuality24HoursHolder_ViewBinding(AirQuality24HoursHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so layout
    // mismatches fail at bind time.
    target.llTwentyFour = Utils.findRequiredViewAsType(source, R.id.ll_twenty_four, "field 'llTwentyFour'", LinearLayout.class);
    target.homeHour24RootView = Utils.findRequiredViewAsType(source, R.id.home_hour24_rootview, "field 'homeHour24RootView'", RelativeLayout.class);
    target.rlv24Hours = Utils.findRequiredViewAsType(source, R.id.rlv_24_hours, "field 'rlv24Hours'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirQuality24HoursHolder target = this.target;
    // A second unbind throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTwentyFour = null;
    target.homeHour24RootView = null;
    target.rlv24Hours = null;
  }
}
