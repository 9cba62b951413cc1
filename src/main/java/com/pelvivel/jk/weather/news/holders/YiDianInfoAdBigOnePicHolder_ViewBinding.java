/*
 * Binds the views of one big-picture ad row into its holder's fields and clears them again. The
 * constructor must run before unbind, and unbind may run only once.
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

public class YiDianInfoAdBigOnePicHolder_ViewBinding implements Unbinder {
  public YiDianInfoAdBigOnePicHolder target;

  @UiThread
  public YiDianInfoAdBigOnePicHolder_ViewBinding(YiDianInfoAdBigOnePicHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. When the layout lacks
    // the id, it fails with the quoted field name, so a renamed id breaks here rather than later.
    target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiDianInfoAdBigOnePicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of nulling twice.
    this.target = null;

    target.ivBigImg = null;
    target.tvCreativeContent = null;
    target.tvTitle = null;
    target.tvSource = null;
    target.llItem = null;
  }
}
