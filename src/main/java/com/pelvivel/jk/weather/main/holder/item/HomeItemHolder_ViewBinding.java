/*
 * Wires each view field of a HomeItemHolder to its child view in a source view, and releases those
 * references when unbound. The constructor looks up every view by resource id through Butter
 * Knife's findRequiredViewAsType and stores it into the holder's public fields. unbind clears the
 * stored holder first and then nulls every field it set. Calls must come in order: construct once,
 * then unbind at most once, because a second unbind throws.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.view.AdContainer;
import com.pelvivel.jk.weather.comm.CommDayView;
import com.pelvivel.jk.weather.comm.CommTipsView;
import com.pelvivel.jk.weather.main.view.HomeAirQualityView;
import com.pelvivel.jk.weather.main.view.HomeItemCalendarView;
import com.pelvivel.jk.weather.main.view.HomeWarnView;

public class HomeItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is also the sign
   * that the bindings were cleared.
   */
  public HomeItemHolder target;

  @UiThread
  public HomeItemHolder_ViewBinding(HomeItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view
    // found is not of the given class. A layout that drops or retypes any of these ids therefore
    // fails at construction instead of leaving a null field.
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_home_root, "field 'mLayoutRoot'", LinearLayout.class);
    target.clRealtimeLayout = Utils.findRequiredViewAsType(source, R.id.cl_realtime_layout, "field 'clRealtimeLayout'", ConstraintLayout.class);
    target.homeItemCalendarView = Utils.findRequiredViewAsType(source, R.id.home_item_calendar_view, "field 'homeItemCalendarView'", HomeItemCalendarView.class);
    target.homeWarnView = Utils.findRequiredViewAsType(source, R.id.home_item_warn_view, "field 'homeWarnView'", HomeWarnView.class);
    target.airView = Utils.findRequiredViewAsType(source, R.id.home_item_airview, "field 'airView'", HomeAirQualityView.class);
    target.typhoonView = Utils.findRequiredViewAsType(source, R.id.home_item_typhoonview, "field 'typhoonView'", CommTipsView.class);
    target.temperTv = Utils.findRequiredViewAsType(source, R.id.home_item_temper, "field 'temperTv'", TextView.class);
    target.temperatureChange = Utils.findRequiredViewAsType(source, R.id.home_item_temperature_change, "field 'temperatureChange'", TextView.class);
    target.temperDuTv = Utils.findRequiredViewAsType(source, R.id.home_item_du, "field 'temperDuTv'", TextView.class);
    target.skyconDescTv = Utils.findRequiredViewAsType(source, R.id.home_item_skycondesc, "field 'skyconDescTv'", TextView.class);
    // The voice control is bound as a LottieAnimationView, so the layout must declare this id with
    // that class or a subclass.
    target.voiceIv = Utils.findRequiredViewAsType(source, R.id.home_item_voice, "field 'voiceIv'", LottieAnimationView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.tempConstraintLayout = Utils.findRequiredViewAsType(source, R.id.temp_constraint_layout, "field 'tempConstraintLayout'", ConstraintLayout.class);
    target.rightMiddleLlyt = Utils.findRequiredViewAsType(source, R.id.home_item_right_middle_operate_llyt, "field 'rightMiddleLlyt'", FrameLayout.class);
    target.layoutAdVoiceRight = Utils.findRequiredViewAsType(source, R.id.home_ad_voice_right, "field 'layoutAdVoiceRight'", FrameLayout.class);
    target.mTextPublishTime = Utils.findRequiredViewAsType(source, R.id.text_publish_time, "field 'mTextPublishTime'", TextView.class);
    target.dayRlyt = Utils.findRequiredViewAsType(source, R.id.home_item_dayrlyt, "field 'dayRlyt'", RelativeLayout.class);
    target.dayCommView = Utils.findRequiredViewAsType(source, R.id.home_item_daycommview, "field 'dayCommView'", CommDayView.class);
    target.tomCommView = Utils.findRequiredViewAsType(source, R.id.home_item_tomcommview, "field 'tomCommView'", CommDayView.class);
    target.llybottom = Utils.findRequiredViewAsType(source, R.id.llybottom, "field 'llybottom'", LinearLayout.class);
    // Both ad slots must be AdContainer views in the layout, or the type check in the lookup
    // fails.
    target.itemCharacter = Utils.findRequiredViewAsType(source, R.id.item_character, "field 'itemCharacter'", AdContainer.class);
    target.topBannerContainer = Utils.findRequiredViewAsType(source, R.id.ad_top_banner_container, "field 'topBannerContainer'", AdContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemHolder target = this.target;
    // Guards against a double unbind: the first call clears target, so any later call reaches this
    // line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local copy keeps access to the holder for the
    // assignments below.
    this.target = null;

    // Nulling each field drops the holder's hold on the view tree so the views can be reclaimed
    // while the holder lives on. Holder code that reads these fields after unbind sees null.
    target.mLayoutRoot = null;
    target.clRealtimeLayout = null;
    target.homeItemCalendarView = null;
    target.homeWarnView = null;
    target.airView = null;
    target.typhoonView = null;
    target.temperTv = null;
    target.temperatureChange = null;
    target.temperDuTv = null;
    target.skyconDescTv = null;
    target.voiceIv = null;
    target.imgBackground = null;
    target.tempConstraintLayout = null;
    target.rightMiddleLlyt = null;
    target.layoutAdVoiceRight = null;
    target.mTextPublishTime = null;
    target.dayRlyt = null;
    target.dayCommView = null;
    target.tomCommView = null;
    target.llybottom = null;
    target.itemCharacter = null;
    target.topBannerContainer = null;
  }
}
