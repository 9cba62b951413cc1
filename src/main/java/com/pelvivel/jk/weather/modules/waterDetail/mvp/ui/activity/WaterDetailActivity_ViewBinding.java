/*
 * Connects the activity's layout views to its fields by id and wires click listeners on the back
 * button and the play/pause button. The constructor fills every field, throwing if a view is
 * missing or has the wrong type, and unbind reverses this by nulling the fields and removing both
 * listeners. A binding can be unbound only once.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.MinWaterLayout;

public class WaterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null to mark the binding as
   * cleared.
   */
  public WaterDetailActivity target;

  /**
   * The back button, kept so unbind can remove its listener.
   */
  public View view2131296752;

  /**
   * The play/pause button, kept for the same reason.
   */
  public View view2131296814;

  @UiThread
  public WaterDetailActivity_ViewBinding(WaterDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterDetailActivity_ViewBinding(final WaterDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class.
    target.layout = Utils.findRequiredViewAsType(source, R.id.mwl_view, "field 'layout'", MinWaterLayout.class);
    target.tvAirText = Utils.findRequiredViewAsType(source, R.id.tv_air_text, "field 'tvAirText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'update'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'location'", ImageView.class);
    // Lookup and cast are split here because the raw view is also needed for the listener and the
    // field above.
    view = Utils.findRequiredView(source, R.id.iv_alert_warn_detail_back, "field 'ivAlertWarnDetailBack' and method 'onViewClicked'");
    target.ivAlertWarnDetailBack = Utils.castView(view, R.id.iv_alert_warn_detail_back, "field 'ivAlertWarnDetailBack'", ImageView.class);
    view2131296752 = view;
    // The listener gets both this binding and the target.
    view.setOnClickListener(new BackClickListener(this, target));
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_seekbar_status, "field 'ivSeekbarStatus' and method 'onViewClicked'");
    target.ivSeekbarStatus = Utils.castView(view, R.id.iv_seekbar_status, "field 'ivSeekbarStatus'", ImageView.class);
    view2131296814 = view;
    view.setOnClickListener(new StatusClickListener(this, target));
    target.tvData1 = Utils.findRequiredViewAsType(source, R.id.tv_data_1, "field 'tvData1'", TextView.class);
    target.tvData2 = Utils.findRequiredViewAsType(source, R.id.tv_data_2, "field 'tvData2'", TextView.class);
    target.tvData3 = Utils.findRequiredViewAsType(source, R.id.tv_data_3, "field 'tvData3'", TextView.class);
    target.tvData4 = Utils.findRequiredViewAsType(source, R.id.tv_data_4, "field 'tvData4'", TextView.class);
    target.tvData5 = Utils.findRequiredViewAsType(source, R.id.tv_data_5, "field 'tvData5'", TextView.class);
    target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tvAirText = null;
    target.tvTitle = null;
    target.mapView = null;
    target.update = null;
    target.location = null;
    target.ivAlertWarnDetailBack = null;
    target.seekBar = null;
    target.ivSeekbarStatus = null;
    target.tvData1 = null;
    target.tvData2 = null;
    target.tvData3 = null;
    target.tvData4 = null;
    target.tvData5 = null;
    target.rlPlay = null;

    // Removing the listeners drops the references they hold to this binding and the target.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
