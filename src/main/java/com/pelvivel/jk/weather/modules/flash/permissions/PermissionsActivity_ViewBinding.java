/*
 * Connects PermissionsActivity to its layout. The constructor finds each required view by id,
 * casts it into the activity's field, keeps the raw view and attaches a click listener built from
 * this binding and the activity. unbind reverses that by clearing the activity's fields and each
 * listener, and it may be called only once.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

import com.pelvivel.jk.weather.modules.flash.permissions.listener.PermissionCheckboxClickListener;
import com.pelvivel.jk.weather.modules.flash.permissions.listener.PermissionProtocolClickListener;
import com.pelvivel.jk.weather.modules.flash.permissions.listener.PermissionNextClickListener;

public class PermissionsActivity_ViewBinding implements Unbinder {
  public PermissionsActivity target;

  public View checkboxView;

  public View tvUserProtocolView;

  public View buttonNextView;

  @UiThread
  public PermissionsActivity_ViewBinding(PermissionsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionsActivity_ViewBinding(final PermissionsActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the failure message if the id is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    // The raw view is kept so that unbind can remove its listener after the activity field has
    // been nulled.
    checkboxView = view;
    view.setOnClickListener(new PermissionCheckboxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    tvUserProtocolView = view;
    view.setOnClickListener(new PermissionProtocolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new PermissionNextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionsActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvUserProtocol = null;
    target.buttonNext = null;

    checkboxView.setOnClickListener(null);
    checkboxView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
