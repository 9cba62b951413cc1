/*
 * Wires the RecyclerView field of Detail15WeatherDescribeItemHolder to R.id.recycler_view and
 * clears it on unbind.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class Detail15WeatherDescribeItemHolder_ViewBinding implements Unbinder {
  public Detail15WeatherDescribeItemHolder target;

  @UiThread
  public Detail15WeatherDescribeItemHolder_ViewBinding(Detail15WeatherDescribeItemHolder target, View source) {
    this.target = target;

    // This must finish before initRecyclerView uses vRecyclerView; the holder's constructor
    // ensures it by binding before calling initRecyclerView.
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'vRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15WeatherDescribeItemHolder target = this.target;
    // A second call to unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecyclerView = null;
  }
}
