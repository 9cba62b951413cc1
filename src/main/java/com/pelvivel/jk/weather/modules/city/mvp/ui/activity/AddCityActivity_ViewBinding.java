/*
 * Binds the activity's views into its public fields by id, from a source view that defaults to the
 * window's decor view, and wires the clear icon's click listener. unbind reverses this by nulling
 * every bound field and detaching the listener. It can run only once per binding.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.quatatec.statusview.StatusView;

import unnamed.ClearClickListener;

public class AddCityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public AddCityActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  public View clearSearchView;

  @UiThread
  public AddCityActivity_ViewBinding(AddCityActivity target) {
    // Binds against the decor view, so every id must be found in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCityActivity_ViewBinding(final AddCityActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the description
    // string names the field in that error.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.add_city_back, "field 'backIv'", TextView.class);
    View view;
    // The description names both the field and the click method, since this one view feeds both.
    view = Utils.findRequiredView(source, R.id.iv_search_city_clear, "field 'ivSearchCityClear' and method 'onViewClicked'");
    target.ivSearchCityClear = Utils.castView(view, R.id.iv_search_city_clear, "field 'ivSearchCityClear'", ImageView.class);
    clearSearchView = view;
    // The listener holds this binding and the target and routes the clear icon's click to the
    // activity.
    view.setOnClickListener(new ClearClickListener(this, target));
    target.ivSearchCitySearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_city_search_icon, "field 'ivSearchCitySearchIcon'", ImageView.class);
    target.etSearchCityContent = Utils.findRequiredViewAsType(source, R.id.et_search_city_content, "field 'etSearchCityContent'", EditText.class);
    target.searchResultRecycle = Utils.findRequiredViewAsType(source, R.id.search_city_result_recycle, "field 'searchResultRecycle'", RecyclerView.class);
    target.searchCityResult = Utils.findRequiredViewAsType(source, R.id.rl_search_city_result, "field 'searchCityResult'", RelativeLayout.class);
    target.rlSearchCityResultLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_city_result_layout, "field 'rlSearchCityResultLayout'", RelativeLayout.class);
    target.noSearchCityHint = Utils.findRequiredViewAsType(source, R.id.ll_no_search_city_hint, "field 'noSearchCityHint'", LinearLayout.class);
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'noNetWork'", StatusView.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.frame_ad_container, "field 'mAdContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCityActivity target = this.target;
    // Throws on a second call, after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.backIv = null;
    target.ivSearchCityClear = null;
    target.ivSearchCitySearchIcon = null;
    target.etSearchCityContent = null;
    target.searchResultRecycle = null;
    target.searchCityResult = null;
    target.rlSearchCityResultLayout = null;
    target.noSearchCityHint = null;
    target.noNetWork = null;
    target.mAdContainer = null;

    // Detaching the listener drops its reference to the activity; the stored view is then
    // released.
    clearSearchView.setOnClickListener(null);
    clearSearchView = null;
  }
}
