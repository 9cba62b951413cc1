/*
 * Binds the views of a MainActivity to its fields and releases them again. Each required id is
 * looked up under a root view and cast to the field's type, and ButterKnife fails with an
 * exception naming the field if a view is missing. unbind nulls the target reference and every
 * bound field, so it may run only once: a second call finds the target already null and throws.
 */
package com.pelvivel.jk.weather.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the lookup runs under the window's decor view, so the activity's content
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.navTab = Utils.findRequiredViewAsType(source, R.id.nav_tab, "field 'navTab'", PageNavigationView.class);
    target.flBottomTah = Utils.findRequiredViewAsType(source, R.id.fl_bottom_tab, "field 'flBottomTah'", FrameLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.weather_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.leftDrawerllyt = Utils.findRequiredViewAsType(source, R.id.weather_leftdrawer, "field 'leftDrawerllyt'", LinearLayout.class);
    target.placeholderLeft = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_left, "field 'placeholderLeft'", LinearLayout.class);
    // This view is looked up without a type, so the field receives a plain View.
    target.prohibitUseView = Utils.findRequiredView(source, R.id.prohibit_use_view, "field 'prohibitUseView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navTab = null;
    target.flBottomTah = null;
    target.drawerLayout = null;
    target.leftDrawerllyt = null;
    target.placeholderLeft = null;
    target.prohibitUseView = null;
  }
}
