/*
 * Looks up the four views of the ad list test screen by id inside a root view and stores them in
 * the activity's fields; unbind nulls those fields again. The one-argument constructor uses the
 * window's decor view as the root, so the activity's content view must be set before binding.
 */
package com.pelvivel.jk.weather.ad.test.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Binds the ad test list's views; unbind clears them.
 */
public class ADCollectTestActivity_ViewBinding implements Unbinder {
  public ADCollectTestActivity target;

  @UiThread
  public ADCollectTestActivity_ViewBinding(ADCollectTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADCollectTestActivity_ViewBinding(ADCollectTestActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view has this id or the view is not of the given class. The quoted
    // field name only appears in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.refreshConfigureTv = Utils.findRequiredViewAsType(source, R.id.refresh_configure_tv, "field 'refreshConfigureTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADCollectTestActivity target = this.target;
    // A second unbind throws instead of passing silently. The target reference is dropped before
    // the fields are cleared, so the binding no longer holds the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchEt = null;
    target.searchTv = null;
    target.refreshConfigureTv = null;
  }
}
