/*
 * Connects the views of the one-row widget settings layout to the public fields of
 * AppWidgetX1SetFragment and attaches click listeners to the two help rows and the add button.
 * ButterKnife.bind in the fragment's onViewCreated constructs it, so the fields are set before
 * onActivityCreated uses them. unbind undoes both steps: it nulls the fragment's view fields and
 * detaches the three listeners.
 */
package com.pelvivel.jk.weather.modules.desktoptools.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

import unnamed.AddWidgetX1ClickListener;
import unnamed.DealOneX1ClickListener;
import unnamed.DealTwoX1ClickListener;

public class AppWidgetX1SetFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  public AppWidgetX1SetFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  public View dealOneView;
  public View dealTwoView;
  public View addWidgetView;

  @UiThread
  public AppWidgetX1SetFragment_ViewBinding(final AppWidgetX1SetFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or the view has another type, and
    // the quoted text names the field in that error.
    target.ivShili01 = Utils.findRequiredViewAsType(source, R.id.iv_shili01, "field 'ivShili01'", ImageView.class);
    target.effectRl = Utils.findRequiredViewAsType(source, R.id.effect_rl, "field 'effectRl'", RelativeLayout.class);
    target.currentProgress = Utils.findRequiredViewAsType(source, R.id.current_progress, "field 'currentProgress'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", AppCompatSeekBar.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    // Clickable views are first found untyped, then cast, so the same reference can also be stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.deal_one, "field 'dealOne' and method 'onViewClicked'");
    target.dealOne = Utils.castView(view, R.id.deal_one, "field 'dealOne'", RelativeLayout.class);
    dealOneView = view;
    // Each click listener receives both this binding and the fragment.
    view.setOnClickListener(new DealOneX1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.deal_two, "field 'dealTwo' and method 'onViewClicked'");
    target.dealTwo = Utils.castView(view, R.id.deal_two, "field 'dealTwo'", RelativeLayout.class);
    dealTwoView = view;
    view.setOnClickListener(new DealTwoX1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_widget, "field 'addWidgetTv' and method 'onViewClicked'");
    target.addWidgetTv = Utils.castView(view, R.id.tv_add_widget, "field 'addWidgetTv'", TextView.class);
    addWidgetView = view;
    view.setOnClickListener(new AddWidgetX1ClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AppWidgetX1SetFragment target = this.target;
    // A second call fails at once instead of dereferencing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShili01 = null;
    target.effectRl = null;
    target.currentProgress = null;
    target.seekBar = null;
    target.contentLl = null;
    target.dealOne = null;
    target.dealTwo = null;
    target.addWidgetTv = null;

    // Listeners are removed through the stored views because the fragment fields were nulled just
    // above.
    dealOneView.setOnClickListener(null);
    dealOneView = null;
    dealTwoView.setOnClickListener(null);
    dealTwoView = null;
    addWidgetView.setOnClickListener(null);
    addWidgetView = null;
  }
}
