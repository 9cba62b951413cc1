/*
 * Looks up gv_cesuan and ll_cesuan in a source view and assigns them to a CesuanItemView; unbind
 * sets both fields back to null. With the one-argument constructor, the item view is its own
 * source.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.GridViewInRecycleView;

public class CesuanItemView_ViewBinding implements Unbinder {
  public CesuanItemView target;

  @UiThread
  public CesuanItemView_ViewBinding(CesuanItemView target) {
    this(target, target);
  }

  @UiThread
  public CesuanItemView_ViewBinding(CesuanItemView target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type fails here, and the message
    // names the field.
    target.gvCesuan = Utils.findRequiredViewAsType(source, R.id.gv_cesuan, "field 'gvCesuan'", GridViewInRecycleView.class);
    target.llCesuan = Utils.findRequiredViewAsType(source, R.id.ll_cesuan, "field 'llCesuan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CesuanItemView target = this.target;
    // Clearing target before the fields makes any repeated unbind throw instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvCesuan = null;
    target.llCesuan = null;
  }
}
