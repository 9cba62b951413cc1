/*
 * Binds the one-picture news holder's six views by id from the inflated item view, casting each
 * one to its widget class, and unbind reverses this by nulling them. The root layout id
 * ll_info_stream_root fills the field named llItem, so field names and ids need not match.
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

public class YiDianInfoStreamOnePicHolder_ViewBinding implements Unbinder {
  public YiDianInfoStreamOnePicHolder target;

  @UiThread
  public YiDianInfoStreamOnePicHolder_ViewBinding(YiDianInfoStreamOnePicHolder target, View source) {
    this.target = target;

      // Every lookup throws when its id is missing or the view has another type, and the quoted
      // field name appears in the message.
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
      target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
      target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
      target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
      target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    
      // Clearing target first makes a repeated unbind throw IllegalStateException, and @CallSuper
      // obliges subclasses that override this method to call it.
      YiDianInfoStreamOnePicHolder viewHolder = target;
      if (viewHolder == null) {
          throw new IllegalStateException("Bindings already cleared.");
      }
      target = null;

      viewHolder.tvTitle = null;
      viewHolder.tvSourceTime = null;
      viewHolder.tvGtime = null;
      viewHolder.imgOne = null;
      viewHolder.ivDelete = null;
      viewHolder.llItem = null;
  }
}
