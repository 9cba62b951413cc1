/*
 * Wires and clears the four view fields of InfoStreamYlhPicHolder. Subclass bindings extend it by
 * calling this constructor first and this unbind last. Each lookup fails at construction if its id
 * is missing from the layout.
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

public class InfoStreamYlhPicHolder_ViewBinding implements Unbinder {
  public InfoStreamYlhPicHolder target;

  @UiThread
  public InfoStreamYlhPicHolder_ViewBinding(InfoStreamYlhPicHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fills tvSourceTime, which bindData sets to the item's source string.
    target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoStreamYlhPicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind throws rather than clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.tvSourceTime = null;
    target.imgOne = null;
    target.llItem = null;
  }
}
