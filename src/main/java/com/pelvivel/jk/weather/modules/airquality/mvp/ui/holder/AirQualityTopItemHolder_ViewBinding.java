/*
 * Wires AirQualityTopItemHolder to its layout. The constructor finds each required view id inside
 * source, casts it to the field's type and stores it in the holder's fields. The grade text and
 * the question icon also get click listeners, and they are kept in fields so that unbind can
 * detach them. unbind clears target, nulls every view field on the holder and removes both
 * listeners, and a second call throws IllegalStateException.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.FontTextView;
import com.quatatec.adengine.widget.RoundRectLayout;

import unnamed.AqiQuestionClickListener;
import unnamed.TvGradeClickListener;

public class AirQualityTopItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as the sign that the bindings have
   * already been cleared.
   */
  public AirQualityTopItemHolder target;

  public View viewTvKongqiGrade;

  public View viewAqiQuestion;

  @UiThread
  public AirQualityTopItemHolder_ViewBinding(AirQualityTopItemHolder target, View source) {
    this.target = target;

    View view;
    target.tvAqiNumber = Utils.findRequiredViewAsType(source, R.id.tv_aqi_number, "field 'tvAqiNumber'", FontTextView.class);
    // The description names both a field and a method because this view also takes a click
    // listener. It appears in the error raised when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_kongqi_grade, "field 'tvKongqiGrade' and method 'onViewClicked'");
    target.tvKongqiGrade = Utils.castView(view, R.id.tv_kongqi_grade, "field 'tvKongqiGrade'", TextView.class);
    viewTvKongqiGrade = view;
    // The listener gets both the binding and the holder, so a click on the grade text can reach
    // the holder's onViewClicked.
    view.setOnClickListener(new TvGradeClickListener(this,target));
    target.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tv_fabu_time, "field 'tvFabuTime'", TextView.class);
    target.mAirQualityProgressView = Utils.findRequiredViewAsType(source, R.id.view_air_air_quality_progress, "field 'mAirQualityProgressView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.aqi_question, "field 'mAqiQuestion' and method 'onViewClicked'");
    target.mAqiQuestion = Utils.castView(view, R.id.aqi_question, "field 'mAqiQuestion'", ImageView.class);
    viewAqiQuestion = view;
    // Same wiring as the grade text. The question icon gets its own listener, and its view is kept
    // in viewAqiQuestion for unbind.
    view.setOnClickListener(new AqiQuestionClickListener(this, target));
    target.mTextNoDataBottom = Utils.findRequiredViewAsType(source, R.id.text_no_data_bottom, "field 'mTextNoDataBottom'", TextView.class);
    target.mTextNoDataTop = Utils.findRequiredViewAsType(source, R.id.text_no_data_top, "field 'mTextNoDataTop'", TextView.class);
    target.airPropose = Utils.findRequiredViewAsType(source, R.id.air_propose, "field 'airPropose'", TextView.class);
    target.rlvAqiDetail = Utils.findRequiredViewAsType(source, R.id.rlv_aqi_detail, "field 'rlvAqiDetail'", RecyclerView.class);
    target.rrlAqiDetail = Utils.findRequiredViewAsType(source, R.id.rrl_aqi_detail, "field 'rrlAqiDetail'", RoundRectLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirQualityTopItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above instead
    // of running twice.
    this.target = null;

    target.tvAqiNumber = null;
    target.tvKongqiGrade = null;
    target.tvFabuTime = null;
    target.mAirQualityProgressView = null;
    target.mAqiQuestion = null;
    target.mTextNoDataBottom = null;
    target.mTextNoDataTop = null;
    target.airPropose = null;
    target.rlvAqiDetail = null;
    target.rrlAqiDetail = null;

    // Removing the listeners drops their references to this binding and the holder. The saved view
    // fields are needed for this because the holder's own fields were already nulled.
    viewTvKongqiGrade.setOnClickListener(null);
    viewTvKongqiGrade = null;
    viewAqiQuestion.setOnClickListener(null);
    viewAqiQuestion = null;
  }
}
