/*
 * ButterKnife binding that looks up the activity's views by resource id and assigns them to its
 * fields, then clears those fields on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument form searches any given root. The binding keeps a reference
 * to the activity until unbind, which may run only once.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.PushAdFrameLayout;

public class HomeMainActivity_ViewBinding implements Unbinder {
  public HomeMainActivity target;

  @UiThread
  public HomeMainActivity_ViewBinding(HomeMainActivity target) {
    // Searching the decor view means the activity's content view must already be set, otherwise
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMainActivity_ViewBinding(HomeMainActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or, for typed lookups, the view has another
    // class; the quoted field name appears in that error message.
    target.ivWeatherBg = Utils.findRequiredViewAsType(source, R.id.iv_weather_bg, "field 'ivWeatherBg'", ImageView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.weather_lottie_view, "field 'lottieView'", LottieAnimationView.class);
    target.placeholderLlyt = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_llyt, "field 'placeholderLlyt'", LinearLayout.class);
    target.mainViewRlyt = Utils.findRequiredViewAsType(source, R.id.weather_mainview, "field 'mainViewRlyt'", RelativeLayout.class);
    target.leftDrawerllyt = Utils.findRequiredViewAsType(source, R.id.weather_leftdrawer, "field 'leftDrawerllyt'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.weather_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.locationLlyt = Utils.findRequiredViewAsType(source, R.id.weather_location_llyt, "field 'locationLlyt'", LinearLayout.class);
    target.locationLottieView = Utils.findRequiredViewAsType(source, R.id.weather_location_lottie_view, "field 'locationLottieView'", LottieAnimationView.class);
    // These two fields are bound as plain View, so no type check is applied to them.
    target.mExitView = Utils.findRequiredView(source, R.id.zx_activity_exit_layout, "field 'mExitView'");
    target.mFloatView = Utils.findRequiredView(source, R.id.zx_activity_float_layout, "field 'mFloatView'");
    target.mTopFloatFlyt = Utils.findRequiredViewAsType(source, R.id.zx_activity_top_float_layout, "field 'mTopFloatFlyt'", PushAdFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainActivity target = this.target;
    // A second unbind reaches this check, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the view references, so the activity holds no views after
    // unbinding.
    target.ivWeatherBg = null;
    target.lottieView = null;
    target.placeholderLlyt = null;
    target.mainViewRlyt = null;
    target.leftDrawerllyt = null;
    target.drawerLayout = null;
    target.locationLlyt = null;
    target.locationLottieView = null;
    target.mExitView = null;
    target.mFloatView = null;
    target.mTopFloatFlyt = null;
  }
}
