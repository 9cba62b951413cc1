/*
 * Looks up the XNativeView for an AdBaiduVideoViewHolder by id and stores it in the holder's
 * nativeView field, failing with the field name if the view is missing or of another type. unbind
 * clears the field once and throws if called again.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mobads.component.XNativeView;
import com.quatatec.adengine.R;

public class AdBaiduVideoViewHolder_ViewBinding implements Unbinder {
  public AdBaiduVideoViewHolder target;

  @UiThread
  public AdBaiduVideoViewHolder_ViewBinding(AdBaiduVideoViewHolder target, View source) {
    this.target = target;

    target.nativeView = Utils.findRequiredViewAsType(source, R.id.item_baidu_video_videoview, "field 'nativeView'", XNativeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdBaiduVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeView = null;
  }
}
