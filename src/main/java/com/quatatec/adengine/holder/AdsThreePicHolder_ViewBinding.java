/*
 * Connects an AdsThreePicHolder to the views of its row, including all three image views. The
 * constructor finds each required view by id in the source view and assigns it to the matching
 * holder field, and unbind sets every one of those fields back to null. A missing view or one of
 * the wrong type makes the lookup fail, with an error message that names the field.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.adengine.R;

public class AdsThreePicHolder_ViewBinding implements Unbinder {
  public AdsThreePicHolder target;

  @UiThread
  public AdsThreePicHolder_ViewBinding(AdsThreePicHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the row layout must contain all nine ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.adLogoIv = Utils.findRequiredViewAsType(source, R.id.three_pic_adlogo, "field 'adLogoIv'", ImageView.class);
    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsThreePicHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.adLogoIv = null;
    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
    target.llItem = null;
  }
}
