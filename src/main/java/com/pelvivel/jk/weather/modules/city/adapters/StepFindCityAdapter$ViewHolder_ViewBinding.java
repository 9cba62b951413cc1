/*
 * Binds and clears the grid_text TextView of a StepFindCityAdapter.ViewHolder in ButterKnife
 * style. The constructor looks the view up in the item view, and unbind releases it once.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class StepFindCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StepFindCityAdapter.ViewHolder target;

  @UiThread
  public StepFindCityAdapter$ViewHolder_ViewBinding(StepFindCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView, naming the field in the message.
    target.areaName = Utils.findRequiredViewAsType(source, R.id.grid_text, "field 'areaName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepFindCityAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaName = null;
  }
}
