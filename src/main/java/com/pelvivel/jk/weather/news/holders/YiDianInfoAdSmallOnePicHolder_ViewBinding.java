/*
 * Binds the text views, one image and the root row of a small single-picture ad into its holder,
 * and nulls them on unbind.
 */
package com.pelvivel.jk.weather.news.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class YiDianInfoAdSmallOnePicHolder_ViewBinding implements Unbinder {
  public YiDianInfoAdSmallOnePicHolder target;

  @UiThread
  public YiDianInfoAdSmallOnePicHolder_ViewBinding(YiDianInfoAdSmallOnePicHolder target, View source) {
    this.target = target;

    // Uses the same ids as the multi-picture ad row, minus its two extra images. Each is required
    // and fails with the field's name when absent.
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.ll_info_stream_root = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'll_info_stream_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiDianInfoAdSmallOnePicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields so that a second call throws.
    this.target = null;

    target.tvSource = null;
    target.tvTitle = null;
    target.tvCreativeContent = null;
    target.imgOne = null;
    target.ll_info_stream_root = null;
  }
}
