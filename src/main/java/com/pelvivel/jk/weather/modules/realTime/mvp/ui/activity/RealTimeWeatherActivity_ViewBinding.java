/*
 * Binds the views of the real-time weather screen into fields of a RealTimeWeatherActivity and
 * wires click listeners onto seven container views, then undoes all of it in unbind. The
 * constructor looks up each view by resource id under a root view, casts it to the expected widget
 * type and assigns it to the activity. A missing id or a wrong type throws, and the quoted
 * description names the field that failed. Clickable containers are also kept in this object's own
 * fields so that unbind can detach their listeners later. unbind may run only once: it clears
 * target first, so a second call throws.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.AirHumidityClickListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.AirPressureClickListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.SomatosensoryTemperatureClickListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.SsvViewClickListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.UltravioletLightClickListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.VisibilityClickListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.WindDirectionClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.AdItemView;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;

/**
 * The bound activity is held in target, and a null target means the bindings have already been
 * cleared.
 */
public class RealTimeWeatherActivity_ViewBinding implements Unbinder {
    public RealTimeWeatherActivity target;

    /**
     * Untyped handles to the clickable containers, kept only so unbind can remove their listeners;
     * the typed copies are stored on the activity itself.
     */
    public View rlUltravioletLightView;
    public View rlAirHumidityView;
    public View rlSomatosensoryTemperatureView;
    public View rlWindDirectionView;
    public View rlVisibilityView;
    public View rlAirPressureView;
    public View rlSsvViewLayoutView;

    @UiThread
    public RealTimeWeatherActivity_ViewBinding(RealTimeWeatherActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's content
        // hierarchy can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealTimeWeatherActivity_ViewBinding(final RealTimeWeatherActivity target, View source) {
        // Stored before any lookup; unbind depends on this field being non-null to detect that
        // bindings are still live.
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException, built from the quoted
        // description, when the id is absent under source or the view is not of the requested
        // class, so construction fails fast on a layout mismatch.
        target.ssvView = Utils.findRequiredViewAsType(source, R.id.ssv_view, "field 'ssvView'", SunRiseSetView.class);
        target.tvUltravioletLight = Utils.findRequiredViewAsType(source, R.id.tv_ultraviolet_light, "field 'tvUltravioletLight'", TextView.class);
        target.tvUltravioletLightValue = Utils.findRequiredViewAsType(source, R.id.tv_ultraviolet_light_value, "field 'tvUltravioletLightValue'", TextView.class);
        target.tvAirHumidity = Utils.findRequiredViewAsType(source, R.id.tv_air_humidity, "field 'tvAirHumidity'", TextView.class);
        target.tvAirHumidityValue = Utils.findRequiredViewAsType(source, R.id.tv_air_humidity_value, "field 'tvAirHumidityValue'", TextView.class);
        target.tvSomatosensoryTemperature = Utils.findRequiredViewAsType(source, R.id.tv_somatosensory_temperature, "field 'tvSomatosensoryTemperature'", TextView.class);
        target.tvSomatosensoryTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_somatosensory_temperature_value, "field 'tvSomatosensoryTemperatureValue'", TextView.class);
        target.tvWindDirection = Utils.findRequiredViewAsType(source, R.id.tv_wind_direction, "field 'tvWindDirection'", TextView.class);
        target.tvWindDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_wind_direction_value, "field 'tvWindDirectionValue'", TextView.class);
        target.tvVisibility = Utils.findRequiredViewAsType(source, R.id.tv_visibility, "field 'tvVisibility'", TextView.class);
        target.tvVisibilityValue = Utils.findRequiredViewAsType(source, R.id.tv_visibility_value, "field 'tvVisibilityValue'", TextView.class);
        target.tvAirPressure = Utils.findRequiredViewAsType(source, R.id.tv_air_pressure, "field 'tvAirPressure'", TextView.class);
        target.tvAirPressureValue = Utils.findRequiredViewAsType(source, R.id.tv_air_pressure_value, "field 'tvAirPressureValue'", TextView.class);
        // Clickable containers follow a three-step pattern: fetch the untyped view, cast it into
        // the activity field, then attach a listener; the description mentions 'onClick' because
        // the same view carries both a field and a click binding.
        rlUltravioletLightView = Utils.findRequiredView(source, R.id.rl_ultraviolet_light, "field 'rlUltravioletLight' and method 'onClick'");
        target.rlUltravioletLight = Utils.castView(rlUltravioletLightView, R.id.rl_ultraviolet_light, "field 'rlUltravioletLight'", RelativeLayout.class);
        // Each listener is constructed with both this binding and the activity, so the click
        // handling can reach the activity.
        rlUltravioletLightView.setOnClickListener(new UltravioletLightClickListener(this, target));
        rlAirHumidityView = Utils.findRequiredView(source, R.id.rl_air_humidity, "field 'rlAirHumidity' and method 'onClick'");
        target.rlAirHumidity = Utils.castView(rlAirHumidityView, R.id.rl_air_humidity, "field 'rlAirHumidity'", RelativeLayout.class);
        rlAirHumidityView.setOnClickListener(new AirHumidityClickListener(this, target));
        rlSomatosensoryTemperatureView = Utils.findRequiredView(source, R.id.rl_somatosensory_temperature, "field 'rlSomatosensoryTemperature' and method 'onClick'");
        target.rlSomatosensoryTemperature = Utils.castView(rlSomatosensoryTemperatureView, R.id.rl_somatosensory_temperature, "field 'rlSomatosensoryTemperature'", RelativeLayout.class);
        rlSomatosensoryTemperatureView.setOnClickListener(new SomatosensoryTemperatureClickListener(this, target));
        rlWindDirectionView = Utils.findRequiredView(source, R.id.rl_wind_direction, "field 'rlWindDirection' and method 'onClick'");
        target.rlWindDirection = Utils.castView(rlWindDirectionView, R.id.rl_wind_direction, "field 'rlWindDirection'", RelativeLayout.class);
        rlWindDirectionView.setOnClickListener(new WindDirectionClickListener(this, target));
        rlVisibilityView = Utils.findRequiredView(source, R.id.rl_visibility, "field 'rlVisibility' and method 'onClick'");
        target.rlVisibility = Utils.castView(rlVisibilityView, R.id.rl_visibility, "field 'rlVisibility'", RelativeLayout.class);
        rlVisibilityView.setOnClickListener(new VisibilityClickListener(this, target));
        rlAirPressureView = Utils.findRequiredView(source, R.id.rl_air_pressure, "field 'rlAirPressure' and method 'onClick'");
        target.rlAirPressure = Utils.castView(rlAirPressureView, R.id.rl_air_pressure, "field 'rlAirPressure'", RelativeLayout.class);
        rlAirPressureView.setOnClickListener(new AirPressureClickListener(this, target));
        target.tvTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value, "field 'tvTemperatureValue'", TextView.class);
        target.tvWeatherCondition = Utils.findRequiredViewAsType(source, R.id.tv_weather_condition, "field 'tvWeatherCondition'", TextView.class);
        target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
        target.tvWeatherHint = Utils.findRequiredViewAsType(source, R.id.tv_weather_hint, "field 'tvWeatherHint'", TextView.class);
        target.rlRealTimeBack = Utils.findRequiredViewAsType(source, R.id.rl_real_time_back, "field 'rlRealTimeBack'", RelativeLayout.class);
        target.ivRealTimeLocation = Utils.findRequiredViewAsType(source, R.id.iv_real_time_location, "field 'ivRealTimeLocation'", ImageView.class);
        target.tvRealTimeCityName = Utils.findRequiredViewAsType(source, R.id.tv_real_time_city_name, "field 'tvRealTimeCityName'", TextView.class);
        target.flRealTimeHeadLayout = Utils.findRequiredViewAsType(source, R.id.fl_real_time_head_layout, "field 'flRealTimeHeadLayout'", FrameLayout.class);
        target.llRealTimeWeatherPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_real_time_weather_placeholder, "field 'llRealTimeWeatherPlaceholder'", LinearLayout.class);
        target.lavTemperatureAnimationView = Utils.findRequiredViewAsType(source, R.id.lav_temperature_animation_view, "field 'lavTemperatureAnimationView'", LottieAnimationView.class);
        target.tvTemperatureValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_unit, "field 'tvTemperatureValueUnit'", TextView.class);
        target.realTimeWeatherAdItemView = Utils.findRequiredViewAsType(source, R.id.real_time_weather_ad_item_view, "field 'realTimeWeatherAdItemView'", AdItemView.class);
        target.realTimeWeatherSDKAdItemView = Utils.findRequiredViewAsType(source, R.id.real_time_weather_ad_item_sdk_view, "field 'realTimeWeatherSDKAdItemView'", FrameLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.realtime_rootview, "field 'rootView'", LinearLayout.class);
        // This container is never assigned to an activity field; it is looked up only to receive a
        // click listener, so its description names just the method.
        rlSsvViewLayoutView = Utils.findRequiredView(source, R.id.rl_ssv_view_layout, "method 'onClick'");
        rlSsvViewLayoutView.setOnClickListener(new SsvViewClickListener(this, target));
    }

    /**
     * CallSuper means any subclass that overrides unbind has to call this version so the fields
     * and listeners are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local and nulling the field before clearing means a repeated call
        // hits the exception below instead of running twice.
        RealTimeWeatherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field the constructor assigned, so the activity stops holding view
        // references after unbinding.
        target.ssvView = null;
        target.tvUltravioletLight = null;
        target.tvUltravioletLightValue = null;
        target.tvAirHumidity = null;
        target.tvAirHumidityValue = null;
        target.tvSomatosensoryTemperature = null;
        target.tvSomatosensoryTemperatureValue = null;
        target.tvWindDirection = null;
        target.tvWindDirectionValue = null;
        target.tvVisibility = null;
        target.tvVisibilityValue = null;
        target.tvAirPressure = null;
        target.tvAirPressureValue = null;
        target.rlUltravioletLight = null;
        target.rlAirHumidity = null;
        target.rlSomatosensoryTemperature = null;
        target.rlWindDirection = null;
        target.rlVisibility = null;
        target.rlAirPressure = null;
        target.tvTemperatureValue = null;
        target.tvWeatherCondition = null;
        target.tvPublishTime = null;
        target.tvWeatherHint = null;
        target.rlRealTimeBack = null;
        target.ivRealTimeLocation = null;
        target.tvRealTimeCityName = null;
        target.flRealTimeHeadLayout = null;
        target.llRealTimeWeatherPlaceholder = null;
        target.lavTemperatureAnimationView = null;
        target.tvTemperatureValueUnit = null;
        target.realTimeWeatherAdItemView = null;
        target.realTimeWeatherSDKAdItemView = null;
        target.rootView = null;

        // Removing each listener drops the view's reference to a listener object that was
        // constructed with this binding and the activity, and nulling the handle lets the view
        // itself go.
        rlUltravioletLightView.setOnClickListener(null);
        rlUltravioletLightView = null;
        rlAirHumidityView.setOnClickListener(null);
        rlAirHumidityView = null;
        rlSomatosensoryTemperatureView.setOnClickListener(null);
        rlSomatosensoryTemperatureView = null;
        rlWindDirectionView.setOnClickListener(null);
        rlWindDirectionView = null;
        rlVisibilityView.setOnClickListener(null);
        rlVisibilityView = null;
        rlAirPressureView.setOnClickListener(null);
        rlAirPressureView = null;
        // The sun-rise/set container is cleared like the others even though the activity never
        // held a field for it.
        rlSsvViewLayoutView.setOnClickListener(null);
        rlSsvViewLayoutView = null;
    }
}
