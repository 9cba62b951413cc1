/*
 * Connects the fragment's nine view fields to views in its inflated layout, and later clears them
 * again. The constructor finds each id under source and casts it to the field's type, and unbind
 * sets those same fields back to null. The fragment keeps this object as its Unbinder from
 * onCreateView.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.ChildRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statusview.StatusView;

public class InfosFragment_ViewBinding implements Unbinder {
  public InfosFragment target;

  @UiThread
  public InfosFragment_ViewBinding(InfosFragment target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing or has the wrong type; the quoted
    // field name is used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_recyclerview, "field 'recyclerView'", ChildRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noMoreDataView = Utils.findRequiredView(source, R.id.no_more_data_view, "field 'noMoreDataView'");
    target.rl_info_stream_layout = Utils.findRequiredViewAsType(source, R.id.rl_info_stream_layout, "field 'rl_info_stream_layout'", RelativeLayout.class);
    target.refreshTipsTv = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh_tips, "field 'refreshTipsTv'", TextView.class);
    target.srlClassicsIcon = Utils.findRequiredViewAsType(source, R.id.srl_classics_icon, "field 'srlClassicsIcon'", LottieAnimationView.class);
    target.srlClassicsCenter = Utils.findRequiredViewAsType(source, R.id.srl_classics_center, "field 'srlClassicsCenter'", RelativeLayout.class);
    target.refreshIV = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh, "field 'refreshIV'", ImageView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.comm_loading_statusview, "field 'mStatusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfosFragment target = this.target;
    // A second unbind throws. The target is cleared first, so this object keeps no reference to
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, the fragment's view fields are null, which is why its methods check them
    // before use.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noMoreDataView = null;
    target.rl_info_stream_layout = null;
    target.refreshTipsTv = null;
    target.srlClassicsIcon = null;
    target.srlClassicsCenter = null;
    target.refreshIV = null;
    target.mStatusView = null;
  }
}
