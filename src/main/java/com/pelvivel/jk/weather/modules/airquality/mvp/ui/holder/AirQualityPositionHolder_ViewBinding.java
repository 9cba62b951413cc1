/*
 * Connects an AirQualityPositionHolder to its item view with ButterKnife. The constructor fills
 * the holder's five view fields and attaches click listeners to the expand frame and the map zoom
 * icon, each built from this binding and the holder. unbind() nulls those fields and removes both
 * listeners, and a second call throws IllegalStateException.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

import unnamed.ExpandClickListener;
import unnamed.MapZoomClickListener;

public class AirQualityPositionHolder_ViewBinding implements Unbinder {
  public AirQualityPositionHolder target;

  public View viewExpandLayout;

  public View viewMapZoom;

  @UiThread
  public AirQualityPositionHolder_ViewBinding(final AirQualityPositionHolder target,
      View source) {
    this.target = target;

    View view;
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.adpositionRecyclerview = Utils.findRequiredViewAsType(source, R.id.adposition_recyclerview, "field 'adpositionRecyclerview'", RecyclerView.class);
    // fl_expand_layout is both a field and a click target, so it is found once as a View, cast to
    // FrameLayout for the holder, and kept uncast for removing its listener; a missing id or
    // another view class throws.
    view = Utils.findRequiredView(source, R.id.fl_expand_layout, "field 'mFlExpandLayout' and method 'onViewClicked'");
    target.mFlExpandLayout = Utils.castView(view, R.id.fl_expand_layout, "field 'mFlExpandLayout'", FrameLayout.class);
    viewExpandLayout = view;
    view.setOnClickListener(new ExpandClickListener(this, target));
    target.mTvExpandText = Utils.findRequiredViewAsType(source, R.id.tv_expand_text, "field 'mTvExpandText'", TextView.class);
    target.mFrameMapLayout = Utils.findRequiredViewAsType(source, R.id.fl_map_view_layout, "field 'mFrameMapLayout'", FrameLayout.class);
    // The zoom icon has no holder field, so viewMapZoom is the reference unbind() uses to remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_aqi_map_fangda, "method 'onViewClicked'");
    viewMapZoom = view;
    view.setOnClickListener(new MapZoomClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AirQualityPositionHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of dereferencing the
    // listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPosition = null;
    target.adpositionRecyclerview = null;
    target.mFlExpandLayout = null;
    target.mTvExpandText = null;
    target.mFrameMapLayout = null;

    viewExpandLayout.setOnClickListener(null);
    viewExpandLayout = null;
    viewMapZoom.setOnClickListener(null);
    viewMapZoom = null;
  }
}
