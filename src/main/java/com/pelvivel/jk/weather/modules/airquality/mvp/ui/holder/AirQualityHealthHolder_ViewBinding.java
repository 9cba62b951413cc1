/*
 * Wires an AirQualityHealthHolder to its item view with ButterKnife. The constructor looks up four
 * TextViews and a LinearLayout by id and stores them in the holder, then finds four clickable rows
 * and gives each its own listener object built from this binding and the holder. unbind() reverses
 * this by nulling the holder's fields and detaching and dropping the four row listeners, and it
 * can succeed once per binding.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

import unnamed.HealthOption0ClickListener;
import unnamed.HealthOption1ClickListener;
import unnamed.HealthOption2ClickListener;
import unnamed.HealthOption3ClickListener;

public class AirQualityHealthHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can clear the holder's fields; it is set to null by the first unbind, which
   * is how a second call is detected.
   */
  public AirQualityHealthHolder target;

  /**
   * Kept so unbind() can remove the click listener from the exact row it was set on; the same
   * holds for the three fields below.
   */
  public View viewHealthy0;

  public View viewHealthy1;

  public View viewHealthy2;

  public View viewHealthy3;

  @UiThread
  public AirQualityHealthHolder_ViewBinding(final AirQualityHealthHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.tvKongtiao = Utils.findRequiredViewAsType(source, R.id.tv_kongtiao, "field 'tvKongtiao'", TextView.class);
    target.tvChenglian = Utils.findRequiredViewAsType(source, R.id.tv_chenglian, "field 'tvChenglian'", TextView.class);
    target.tvKongqi = Utils.findRequiredViewAsType(source, R.id.tv_kongqi, "field 'tvKongqi'", TextView.class);
    target.tvGuomin = Utils.findRequiredViewAsType(source, R.id.tv_guomin, "field 'tvGuomin'", TextView.class);
    target.llHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    // The rows are looked up without a cast because only a click listener is attached to them, and
    // none is stored in the holder.
    view = Utils.findRequiredView(source, R.id.ll_healthy0, "method 'onViewClicked'");
    viewHealthy0 = view;
    view.setOnClickListener(new HealthOption0ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_healthy1, "method 'onViewClicked'");
    viewHealthy1 = view;
    view.setOnClickListener(new HealthOption1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_healthy2, "method 'onViewClicked'");
    viewHealthy2 = view;
    view.setOnClickListener(new HealthOption2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_healthy3, "method 'onViewClicked'");
    viewHealthy3 = view;
    view.setOnClickListener(new HealthOption3ClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AirQualityHealthHolder target = this.target;
    // A repeated unbind throws here instead of calling setOnClickListener on row references that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKongtiao = null;
    target.tvChenglian = null;
    target.tvKongqi = null;
    target.tvGuomin = null;
    target.llHealth = null;

    viewHealthy0.setOnClickListener(null);
    viewHealthy0 = null;
    viewHealthy1.setOnClickListener(null);
    viewHealthy1 = null;
    viewHealthy2.setOnClickListener(null);
    viewHealthy2 = null;
    viewHealthy3.setOnClickListener(null);
    viewHealthy3 = null;
  }
}
