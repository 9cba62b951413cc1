/*
 * Connects FeedBackActivity's public view fields and its onClick handler to the inflated layout,
 * in the form of ButterKnife's generated bindings. The constructor looks up each id under the
 * given root view, and the Utils lookups throw IllegalStateException when a required view is
 * missing or has the wrong type. The two clickable views are kept in fields so that unbind can
 * detach their listeners. unbind nulls every field the constructor set and may run only once per
 * binding.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;

import unnamed.ViewBindingClickListener;
import unnamed.ViewBindingSubmitListener;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  public View ivCloseInfoView;

  public View btnSubmitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
    // The description string is what the lookup error message names if the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_del_info, "field 'ivCloseInfo' and method 'onClick'");
    target.ivCloseInfo = Utils.castView(view, R.id.iv_del_info, "field 'ivCloseInfo'", ImageView.class);
    ivCloseInfoView = view;
    view.setOnClickListener(new ViewBindingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", RelativeLayout.class);
    btnSubmitView = view;
    view.setOnClickListener(new ViewBindingSubmitListener(this, target));
    target.vRecyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_view_photo, "field 'vRecyclerViewPhoto'", RecyclerView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.mLayoutQQGroup = Utils.findRequiredViewAsType(source, R.id.layout_qq_group, "field 'mLayoutQQGroup'", LinearLayout.class);
    target.commonTitleLayout = Utils.findRequiredViewAsType(source, R.id.commonTitleLayout, "field 'commonTitleLayout'", CommonTitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editReason = null;
    target.editInfo = null;
    target.ivCloseInfo = null;
    target.btnSubmit = null;
    target.vRecyclerViewPhoto = null;
    target.tvNums = null;
    target.mLayoutQQGroup = null;
    target.commonTitleLayout = null;

    // The listeners were built with the target, so clearing them drops those references to the
    // activity.
    ivCloseInfoView.setOnClickListener(null);
    ivCloseInfoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
