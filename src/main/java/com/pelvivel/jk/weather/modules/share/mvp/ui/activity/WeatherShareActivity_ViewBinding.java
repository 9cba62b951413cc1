package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;

import unnamed.TodayClickListener;
import unnamed.TomorrowClickListener;
import unnamed.QqClickListener;
import unnamed.WxClickListener;
import unnamed.PyyClickListener;

/**
 * Binds WeatherShareActivity's views in ButterKnife style. The constructor looks up each view by
 * id under a root view, casts it to the field's type and stores it in the activity. For the five
 * clickable views it also keeps the view and installs a click listener built from this binder and
 * the activity. unbind reverses this by nulling the activity's fields and removing the listeners.
 * It can run only once, because a second call finds activity null and throws.
 */
public class WeatherShareActivity_ViewBinding implements Unbinder {
  public WeatherShareActivity activity;

  public View qqView;
  public View wxView;
  public View pyyView;
  public View todayView;
  public View tomorrowView;

  @UiThread
  public WeatherShareActivity_ViewBinding(WeatherShareActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherShareActivity_ViewBinding(final WeatherShareActivity target, View source) {
    this.activity = target;

    View view;
    // The required lookups throw when an id is missing from the layout; the quoted strings name
    // the field or method for that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'qq' and method 'click'");
    target.qq = Utils.castView(view, R.id.iv_qq, "field 'qq'", ImageView.class);
    // The view is kept so unbind can detach its listener later.
    qqView = view;
    view.setOnClickListener(new QqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wei_xin, "field 'wx' and method 'click'");
    target.wx = Utils.castView(view, R.id.iv_wei_xin, "field 'wx'", ImageView.class);
    wxView = view;
    view.setOnClickListener(new WxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_pyy, "field 'pyy' and method 'click'");
    target.pyy = Utils.castView(view, R.id.iv_pyy, "field 'pyy'", ImageView.class);
    pyyView = view;
    view.setOnClickListener(new PyyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'today' and method 'click'");
    target.today = Utils.castView(view, R.id.tv_today, "field 'today'", TextView.class);
    todayView = view;
    view.setOnClickListener(new TodayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_tomorrow, "field 'tomorrow' and method 'click'");
    target.tomorrow = Utils.castView(view, R.id.tv_tomorrow, "field 'tomorrow'", TextView.class);
    tomorrowView = view;
    view.setOnClickListener(new TomorrowClickListener(this, target));
    target.mCommonTitleLayout = Utils.findRequiredViewAsType(source, R.id.commonTitleLayout, "field 'mCommonTitleLayout'", CommonTitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherShareActivity target = activity;
    // activity doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.viewPager = null;
    target.qq = null;
    target.wx = null;
    target.pyy = null;
    target.today = null;
    target.tomorrow = null;
    target.mCommonTitleLayout = null;

    // Listeners are removed before the view references are dropped, because once a reference is
    // nulled its view can no longer be reached.
    qqView.setOnClickListener(null);
    qqView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    pyyView.setOnClickListener(null);
    pyyView = null;
    todayView.setOnClickListener(null);
    todayView = null;
    tomorrowView.setOnClickListener(null);
    tomorrowView = null;
  }
}
