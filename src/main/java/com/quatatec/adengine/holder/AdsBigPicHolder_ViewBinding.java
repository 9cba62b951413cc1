/*
 * Looks up eight child views of an ad list item by resource id and stores each in the matching
 * field of an AdsBigPicHolder. On unbind, it clears those fields again. The constructor needs the
 * inflated item view as its source. Unbind may run only once per binding, because it drops its
 * target reference and a second call throws.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.adengine.R;

public class AdsBigPicHolder_ViewBinding implements Unbinder {
  public AdsBigPicHolder target;

  @UiThread
  public AdsBigPicHolder_ViewBinding(AdsBigPicHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the source view or the view
    // found has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
    target.adLogoIv = Utils.findRequiredViewAsType(source, R.id.big_pic_adlogo, "field 'adLogoIv'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.fl_video_layout, "field 'flVideoLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsBigPicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.ivBigImg = null;
    target.adLogoIv = null;
    target.llItem = null;
    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
    target.flVideoLayout = null;
  }
}
