/*
 * Wires and clears the six view fields of InfoStreamYlhContentVideoAdHolder, including the
 * MediaView that setData binds video playback to. The constructor fills each field from the source
 * view by id and fails if any id is absent or has another type. unbind sets them back to null, so
 * the holder keeps no references to those views afterwards.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;

public class InfoStreamYlhContentVideoAdHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  public InfoStreamYlhContentVideoAdHolder target;

  @UiThread
  public InfoStreamYlhContentVideoAdHolder_ViewBinding(InfoStreamYlhContentVideoAdHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_native_ad_container, "field 'nativeAdContainer'", NativeAdContainer.class);
    target.gdtMediaView = Utils.findRequiredViewAsType(source, R.id.gdt_media_view, "field 'gdtMediaView'", MediaView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoStreamYlhContentVideoAdHolder target = this.target;
    // A second unbind sees the cleared target and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
    target.nativeAdContainer = null;
    target.gdtMediaView = null;
  }
}
