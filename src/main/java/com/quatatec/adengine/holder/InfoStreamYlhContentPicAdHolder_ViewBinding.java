/*
 * Wires and clears the view fields of InfoStreamYlhContentPicAdHolder. The constructor looks up
 * six views by id in the source view and stores them in the holder, and unbind sets them back to
 * null. Each lookup requires the id to exist with the expected type, so a layout missing any of
 * them fails at construction rather than later in setData.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;

public class InfoStreamYlhContentPicAdHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the holder while its bindings are live; it is null after unbind.
   */
  public InfoStreamYlhContentPicAdHolder target;

  @UiThread
  public InfoStreamYlhContentPicAdHolder_ViewBinding(InfoStreamYlhContentPicAdHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_native_ad_container, "field 'nativeAdContainer'", NativeAdContainer.class);
    target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoStreamYlhContentPicAdHolder target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
    target.nativeAdContainer = null;
    target.ivBigImg = null;
  }
}
