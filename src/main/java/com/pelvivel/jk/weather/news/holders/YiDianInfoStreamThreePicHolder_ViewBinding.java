/*
 * Binds a three-picture news row (root, title, source and time texts, delete icon and three
 * images) into its holder and nulls every one on unbind.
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

public class YiDianInfoStreamThreePicHolder_ViewBinding implements Unbinder {
  public YiDianInfoStreamThreePicHolder target;

  @UiThread
  public YiDianInfoStreamThreePicHolder_ViewBinding(YiDianInfoStreamThreePicHolder target, View source) {
    this.target = target;

    // As in the one-picture row, llItem comes from the root id ll_info_stream_root; the two rows
    // share every id except img_two and img_three.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    // All three images are required lookups: a missing one fails construction with its field name,
    // before any later field is set.
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiDianInfoStreamThreePicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes unbind one-shot; a second call throws.
    this.target = null;

    target.llItem = null;
    target.tvTitle = null;
    target.tvSourceTime = null;
    target.ivDelete = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.tvGtime = null;
  }
}
