/*
 * Binds QuickAddFragment's views by id when constructed and clears them in unbind. The constructor
 * finds each required view, checks its type and assigns it to the fragment's field. It keeps the
 * location button so unbind can remove the click listener it added. unbind works only once,
 * because it clears target first and a second call throws.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.quatatec.statusview.StatusView;

import unnamed.ClickLocationListener;

public class QuickAddFragment_ViewBinding implements Unbinder {
  public QuickAddFragment target;

  public View clickLocationView;

  @UiThread
  public QuickAddFragment_ViewBinding(final QuickAddFragment target, View source) {
    this.target = target;

    View view;
    target.cityRecycleView = Utils.findRequiredViewAsType(source, R.id.city_recycle_view, "field 'cityRecycleView'", RecyclerView.class);
    target.tvLocationCityHint = Utils.findRequiredViewAsType(source, R.id.tv_location_city_hint, "field 'tvLocationCityHint'", TextView.class);
    target.tvNoLocationCityHint = Utils.findRequiredViewAsType(source, R.id.tv_no_location_hint, "field 'tvNoLocationCityHint'", TextView.class);
    // The view is found and cast in separate steps because the same view also gets the click
    // listener and is kept in clickLocationView.
    view = Utils.findRequiredView(source, R.id.tv_click_location, "field 'tvClickLocation' and method 'onViewClicked'");
    target.tvClickLocation = Utils.castView(view, R.id.tv_click_location, "field 'tvClickLocation'", TextView.class);
    clickLocationView = view;
    view.setOnClickListener(new ClickLocationListener(this, target));
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickAddFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityRecycleView = null;
    target.tvLocationCityHint = null;
    target.tvNoLocationCityHint = null;
    target.tvClickLocation = null;
    target.mStatusView = null;

    // Removing the listener stops clicks from reaching the fragment after its views are cleared.
    clickLocationView.setOnClickListener(null);
    clickLocationView = null;
  }
}
