/*
 * Binds the small one-picture ad holder's five views by id from the inflated item view, casting
 * each one to its widget class, and unbind later nulls them again. Each lookup throws when the id
 * is missing or the view has the wrong type.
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

public class YiDianInfoAdSmallOnePicHolder_ViewBinding implements Unbinder {
  public YiDianInfoAdSmallOnePicHolder target;

  @UiThread
  public YiDianInfoAdSmallOnePicHolder_ViewBinding(YiDianInfoAdSmallOnePicHolder target, View source) {
    this.target = target;

      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
      target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
      target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
      target.ll_info_stream_root = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'll_info_stream_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    
      // The target is cleared before the fields are nulled, so calling unbind twice throws
      // IllegalStateException rather than repeating. Because of @CallSuper, subclasses that
      // override it must call super.
      YiDianInfoAdSmallOnePicHolder viewHolder = target;
      if (viewHolder == null) {
          throw new IllegalStateException("Bindings already cleared.");
      }
      target = null;

      viewHolder.tvTitle = null;
      viewHolder.tvSource = null;
      viewHolder.imgOne = null;
      viewHolder.tvCreativeContent = null;
      viewHolder.ll_info_stream_root = null;
  }
}
