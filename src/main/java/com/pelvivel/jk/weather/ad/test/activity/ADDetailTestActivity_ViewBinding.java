/*
 * Looks up the ad info text, the frame the ad is placed in and a button of the ad detail test
 * screen, and stores them in the activity's fields; unbind nulls them. Binding through the decor
 * view needs the content view set first.
 */
package com.pelvivel.jk.weather.ad.test.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Binds the ad detail test screen's views; unbind clears them.
 */
public class ADDetailTestActivity_ViewBinding implements Unbinder {
  public ADDetailTestActivity target;

  @UiThread
  public ADDetailTestActivity_ViewBinding(ADDetailTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADDetailTestActivity_ViewBinding(ADDetailTestActivity target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or is not of the given class.
    target.adInfoTv = Utils.findRequiredViewAsType(source, R.id.ad_info_tv, "field 'adInfoTv'", TextView.class);
    target.adContentFlt = Utils.findRequiredViewAsType(source, R.id.ad_content_flt, "field 'adContentFlt'", FrameLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADDetailTestActivity target = this.target;
    // Calling unbind twice throws here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adInfoTv = null;
    target.adContentFlt = null;
    target.button = null;
  }
}
