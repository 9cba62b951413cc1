/*
 * Binds the multi-picture ad holder's seven views and later releases them. Each view is looked up
 * by id in the source view and cast to its expected widget class. The constructor must run once
 * per holder with the inflated item view. unbind then drops the holder reference and nulls every
 * field, so the views are no longer reachable through the holder.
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

public class YiDianInfoAdMultyPicHolder_ViewBinding implements Unbinder {
  public YiDianInfoAdMultyPicHolder target;

  @UiThread
  public YiDianInfoAdMultyPicHolder_ViewBinding(YiDianInfoAdMultyPicHolder target, View source) {
    this.target = target;

      // Each lookup throws when the id is absent or the view has another type, and the quoted
      // field name appears in that error message.
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
      target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
      target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
      target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
      target.ll_info_stream_root = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'll_info_stream_root'", LinearLayout.class);
      target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    
      // The target is taken and cleared before the fields are nulled, so a second unbind call
      // fails fast with IllegalStateException instead of silently repeating.
      YiDianInfoAdMultyPicHolder viewHolder = target;
      if (viewHolder == null) {
          throw new IllegalStateException("Bindings already cleared.");
      }
      target = null;

      viewHolder.tvTitle = null;
      viewHolder.imgOne = null;
      viewHolder.imgTwo = null;
      viewHolder.imgThree = null;
      viewHolder.tvSource = null;
      viewHolder.ll_info_stream_root = null;
      viewHolder.tvCreativeContent = null;
  }
}
