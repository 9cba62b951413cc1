/*
 * Looks up the alert detail screen's back icon, marquee city-name text, header frame, pager and
 * page indicator inside a root view and stores them on the given activity. unbind later nulls
 * those same fields so the activity stops holding the views. Every lookup goes through
 * Utils.findRequiredViewAsType, so the layout must contain each listed id with a compatible view
 * type or binding throws.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.MarqueeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AlertWarnDetailActivity_ViewBinding implements Unbinder {
  public AlertWarnDetailActivity activity;

  @UiThread
  public AlertWarnDetailActivity_ViewBinding(AlertWarnDetailActivity activity) {
    // The one-argument form uses the window's decor view as the root, so it only finds the views
    // after the activity's content view has been set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AlertWarnDetailActivity_ViewBinding(AlertWarnDetailActivity activity, View source) {
    this.activity = activity;

    activity.ivAlertWarnDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_alert_warn_detail_back, "field 'ivAlertWarnDetailBack'", ImageView.class);
    activity.tvAlertWarnDetailCityName = Utils.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_city_name, "field 'tvAlertWarnDetailCityName'", MarqueeTextView.class);
    activity.flAlertWarnDetailHeadLayout = Utils.findRequiredViewAsType(source, R.id.fl_alert_warn_detail_head_layout, "field 'flAlertWarnDetailHeadLayout'", FrameLayout.class);
    activity.alertWarnDetailPager = Utils.findRequiredViewAsType(source, R.id.alert_warn_detail_pager, "field 'alertWarnDetailPager'", ViewPager.class);
    activity.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertWarnDetailActivity target = this.activity;
    // The binding is single-use: a second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.ivAlertWarnDetailBack = null;
    target.tvAlertWarnDetailCityName = null;
    target.flAlertWarnDetailHeadLayout = null;
    target.alertWarnDetailPager = null;
    target.magicIndicator = null;
  }
}
