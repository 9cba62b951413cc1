/*
 * Looks up ten child views of a CommonTitleLayout by resource id and stores them in its fields,
 * then lets unbind() clear those same fields once. The search root passed in must already hold
 * every id, because each lookup is required and fails with an error naming the field when a view
 * is absent. The typed lookups also cast to the field's view class.
 */
package com.pelvivel.jk.weather.modules.widget.titles;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class CommonTitleLayout_ViewBinding implements Unbinder {
  public CommonTitleLayout target;

  @UiThread
  public CommonTitleLayout_ViewBinding(CommonTitleLayout target) {
    // Uses the layout itself as the search root, so every id must sit inside the layout's own view
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public CommonTitleLayout_ViewBinding(CommonTitleLayout target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    // These two lookups have no type check, so any kind of view with the id satisfies them.
    target.topMiddle = Utils.findRequiredView(source, R.id.top_middle, "field 'topMiddle'");
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.content_rl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'content_rl'", RelativeLayout.class);
    target.imgRightSecond = Utils.findRequiredViewAsType(source, R.id.img_right_second, "field 'imgRightSecond'", ImageView.class);
    target.imgRightFirst = Utils.findRequiredViewAsType(source, R.id.img_right_first, "field 'imgRightFirst'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTitleLayout target = this.target;
    // Calling unbind a second time throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call reach the throw above.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvMiddleTitle = null;
    target.tvRight = null;
    target.rootLayout = null;
    target.topMiddle = null;
    target.line_view = null;
    target.content_rl = null;
    target.imgRightSecond = null;
    target.imgRightFirst = null;
  }
}
