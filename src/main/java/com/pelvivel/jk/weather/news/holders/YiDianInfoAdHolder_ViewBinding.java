/*
 * Binds the single frame container of a plain ad row into its holder and clears it on unbind; a
 * second unbind throws because the target is nulled first.
 */
package com.pelvivel.jk.weather.news.holders;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class YiDianInfoAdHolder_ViewBinding implements Unbinder {
  public YiDianInfoAdHolder target;

  @UiThread
  public YiDianInfoAdHolder_ViewBinding(YiDianInfoAdHolder target, View source) {
    this.target = target;

    // The layout must hold frame_container as a FrameLayout, or construction fails naming
    // frameContainer.
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiDianInfoAdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContainer = null;
  }
}
