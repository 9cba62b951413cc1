/*
 * Connects an AdBaiduBigPicViewHolder to the six views inside its row and clears them again. The
 * constructor looks up each view by id in the given source view and casts it to the field's type,
 * failing with the quoted field name when a view is missing or of the wrong kind. unbind nulls the
 * stored target first and then every view field, so a second call finds no target and throws.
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

import com.quatatec.adengine.R;

public class AdBaiduBigPicViewHolder_ViewBinding implements Unbinder {
  public AdBaiduBigPicViewHolder target;

  @UiThread
  public AdBaiduBigPicViewHolder_ViewBinding(AdBaiduBigPicViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_baidu_title, "field 'titleTv'", TextView.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.item_baidu_image, "field 'imageIv'", ImageView.class);
    target.sourceName = Utils.findRequiredViewAsType(source, R.id.item_baidu_source_name, "field 'sourceName'", TextView.class);
    target.operateRLyt = Utils.findRequiredViewAsType(source, R.id.item_baidu_operate_rlyt, "field 'operateRLyt'", RelativeLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_baidu_operate_content, "field 'contentTv'", TextView.class);
    target.sourceIcon = Utils.findRequiredViewAsType(source, R.id.item_baidu_source_icon, "field 'sourceIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdBaiduBigPicViewHolder target = this.target;
    // This guard means bindings can be cleared only once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.imageIv = null;
    target.sourceName = null;
    target.operateRLyt = null;
    target.contentTv = null;
    target.sourceIcon = null;
  }
}
