/*
 * Finds six views of the splash screen in a view tree and stores them in the fields of
 * FlashActivity, and unbind empties those fields again. Both constructors must run on the main
 * thread once the activity's layout is in place, since every one of these views is required.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class FlashActivity_ViewBinding implements Unbinder {
  public FlashActivity target;

  @UiThread
  public FlashActivity_ViewBinding(FlashActivity target) {
    // Searches the activity's whole window, from its decor view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashActivity_ViewBinding(FlashActivity target, View source) {
    this.target = target;

    // Each lookup throws at once when the id is absent under source or the view found has another
    // type, and the quoted text names the field in that error.
    target.flSplashBg = Utils.findRequiredViewAsType(source, R.id.fl_splash_bg, "field 'flSplashBg'", RelativeLayout.class);
    target.flAdsLayout = Utils.findRequiredViewAsType(source, R.id.fl_ads_layout, "field 'flAdsLayout'", FrameLayout.class);
    target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splashContainer'", ConstraintLayout.class);
    target.ivDefaultSplash = Utils.findRequiredViewAsType(source, R.id.iv_default_splash, "field 'ivDefaultSplash'", ImageView.class);
    target.tvSkipView = Utils.findRequiredViewAsType(source, R.id.tv_skip_view, "field 'tvSkipView'", TextView.class);
    target.mSloganFlyt = Utils.findRequiredViewAsType(source, R.id.fl_bottom_logo_layout, "field 'mSloganFlyt'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashActivity target = this.target;
    // target doubles as the bound flag: it is nulled before the fields, so a second unbind finds
    // it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flSplashBg = null;
    target.flAdsLayout = null;
    target.splashContainer = null;
    target.ivDefaultSplash = null;
    target.tvSkipView = null;
    target.mSloganFlyt = null;
  }
}
