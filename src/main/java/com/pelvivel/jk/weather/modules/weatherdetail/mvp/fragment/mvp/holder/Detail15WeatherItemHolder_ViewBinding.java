/*
 * Finds each annotated view of Detail15WeatherItemHolder in the item view, stores it in the
 * matching field, and clears those fields on unbind. ButterKnife.bind in the holder constructor
 * creates this binding before the lifecycle observer is added.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.FontTextView;

public class Detail15WeatherItemHolder_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and that null is how a second unbind is detected.
     */
    public Detail15WeatherItemHolder target;

    @UiThread
    public Detail15WeatherItemHolder_ViewBinding(Detail15WeatherItemHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", LottieAnimationView.class);
        target.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", AppCompatTextView.class);
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.text_temperature, "field 'tvTemperature'", FontTextView.class);
        target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.text_publish, "field 'mPublishTime'", TextView.class);
        target.mTopInfoTips = Utils.findRequiredViewAsType(source, R.id.text_top_tips, "field 'mTopInfoTips'", TextView.class);
        target.view_ranking = Utils.findRequiredViewAsType(source, R.id.view_ranking, "field 'view_ranking'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Detail15WeatherItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, ivWeather is null, so startLoadingAnimation returns early.
        target.ivWeather = null;
        target.tvWeatherStatus = null;
        target.tvTemperature = null;
        target.mPublishTime = null;
        target.mTopInfoTips = null;
        target.view_ranking = null;
    }
}
