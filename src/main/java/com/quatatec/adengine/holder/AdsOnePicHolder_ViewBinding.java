/*
 * Connects an AdsOnePicHolder to the views of its row. The constructor looks up each required view
 * by id in the source view and stores it in the matching holder field, and unbind clears them
 * again. Each label string names its field in the error raised when that view is missing or has
 * the wrong type.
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

public class AdsOnePicHolder_ViewBinding implements Unbinder {
  public AdsOnePicHolder target;

  @UiThread
  public AdsOnePicHolder_ViewBinding(AdsOnePicHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.adLogoIv = Utils.findRequiredViewAsType(source, R.id.one_pic_adlogo, "field 'adLogoIv'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsOnePicHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw; after unbind the holder's
    // view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.imgOne = null;
    target.adLogoIv = null;
    target.llItem = null;
    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
  }
}
