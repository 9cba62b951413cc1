/*
 * Butterknife view binding for YiDianInfoAdBigOnePicHolder: the constructor looks up each view by
 * id inside source and assigns it to the holder's matching field, and unbind clears those fields
 * again. It is built on the UI thread and can be unbound only once.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.adengine.R;

public class YiDianInfoAdBigOnePicHolder_ViewBinding implements Unbinder {
  public YiDianInfoAdBigOnePicHolder target;

  @UiThread
  public YiDianInfoAdBigOnePicHolder_ViewBinding(YiDianInfoAdBigOnePicHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiDianInfoAdBigOnePicHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBigImg = null;
    target.tvSource = null;
    target.tvCreativeContent = null;
    target.llItem = null;
  }
}
