/*
 * Binds the map fragment's map view and five image views from a root view, and puts click
 * listeners on the location, refresh, zoom-in and zoom-out icons. Each clickable view is kept in a
 * field so unbind can detach its listener. unbind clears the fragment's view fields and those
 * listeners, and may run only once per binding.
 */
package com.pelvivel.jk.weather.modules.aqimap;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.pelvivel.jk.weather.R;

import unnamed.LocationClickListener;
import unnamed.RefreshClickListener;
import unnamed.EnlargeClickListener;
import unnamed.NarrowClickListener;

public class AqiMapFragment_ViewBinding implements Unbinder {
  public AqiMapFragment target;

  public View locationView;
  public View refreshView;
  public View enlargeView;
  public View narrowView;

  @UiThread
  public AqiMapFragment_ViewBinding(final AqiMapFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.aqi_map_map_view, "field 'mapView'", TextureMapView.class);
    View view;
    // The description names both the field and the onClick handler, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_aqi_map_location, "field 'ivAqiMapLocation' and method 'onClick'");
    target.ivAqiMapLocation = Utils.castView(view, R.id.iv_aqi_map_location, "field 'ivAqiMapLocation'", ImageView.class);
    locationView = view;
    // Each clickable icon gets its own listener object, built with this binding and the fragment.
    view.setOnClickListener(new LocationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_aqi_map_refresh, "field 'ivAqiMapRefresh' and method 'onClick'");
    target.ivAqiMapRefresh = Utils.castView(view, R.id.iv_aqi_map_refresh, "field 'ivAqiMapRefresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new RefreshClickListener(this, target));
    // The legend image is only looked up and not made clickable, so no view field is kept for it.
    target.mImageMapSigns = Utils.findRequiredViewAsType(source, R.id.image_map_signs, "field 'mImageMapSigns'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_aqi_map_enlarge, "field 'ivAqiMapEnlarge' and method 'onClick'");
    target.ivAqiMapEnlarge = Utils.castView(view, R.id.iv_aqi_map_enlarge, "field 'ivAqiMapEnlarge'", ImageView.class);
    enlargeView = view;
    view.setOnClickListener(new EnlargeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_aqi_map_narrow, "field 'ivAqiMapNarrow' and method 'onClick'");
    target.ivAqiMapNarrow = Utils.castView(view, R.id.iv_aqi_map_narrow, "field 'ivAqiMapNarrow'", ImageView.class);
    narrowView = view;
    view.setOnClickListener(new NarrowClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AqiMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ivAqiMapLocation = null;
    target.ivAqiMapRefresh = null;
    target.mImageMapSigns = null;
    target.ivAqiMapEnlarge = null;
    target.ivAqiMapNarrow = null;

    // The listeners are cleared before the view references are dropped, so the views no longer
    // point back to the fragment through them.
    locationView.setOnClickListener(null);
    locationView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    enlargeView.setOnClickListener(null);
    enlargeView = null;
    narrowView.setOnClickListener(null);
    narrowView = null;
  }
}
