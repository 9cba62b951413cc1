/*
 * Shows one city's realtime weather. launch puts the city and, optionally, the realtime bean the
 * caller already holds into parcelable intent extras. initData reads them, fills the header,
 * paints the cached bean through initRealTimeWeather, asks the presenter for fresh data and then
 * requests the ad. The presenter answers through the contract methods such as showAd and hideAd;
 * row taps arrive through onClick from the bound click listeners.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.agile.frame.di.component.AppComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.view.AdItemView;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.realTime.di.component.DaggerRealTimeWeatherComponent;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.modules.realTime.mvp.presenter.RealTimeWeatherPresenter;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.statistics.util.DataCollectUtils;

/**
 * The real-time detail of a followed city: temperature and sky, the rows for UV, humidity,
 * feels-like, wind, visibility and pressure, the day's sunrise and sunset, and the page's ad
 * ("realtime_sunrise"). The realtime the home page had shows at once; the server's fresh one
 * replaces it.
 */
public class RealTimeWeatherActivity extends BaseBusinessPresenterActivity<RealTimeWeatherPresenter> implements RealTimeWeatherContract.View {
    /**
     * Extra keys shared by launch and initData; changing one side alone makes initData read null.
     */
    public static final String KEY_WEATHER_CITY = "weatherCity";
    public static final String KEY_REAL_TIME_BEAN = "realTimeWeatherBean";
    /**
     * Looked up in AdsConfig by requestAd; the ad listeners hand the same literal back to showAd.
     */
    public static final String AD_POSITION = "realtime_sunrise";

    public SunRiseSetView ssvView;
    public TextView tvUltravioletLight;
    public TextView tvUltravioletLightValue;
    public TextView tvAirHumidity;
    public TextView tvAirHumidityValue;
    public TextView tvSomatosensoryTemperature;
    public TextView tvSomatosensoryTemperatureValue;
    public TextView tvWindDirection;
    public TextView tvWindDirectionValue;
    public TextView tvVisibility;
    public TextView tvVisibilityValue;
    public TextView tvAirPressure;
    public TextView tvAirPressureValue;
    public RelativeLayout rlUltravioletLight;
    public RelativeLayout rlAirHumidity;
    public RelativeLayout rlSomatosensoryTemperature;
    public RelativeLayout rlWindDirection;
    public RelativeLayout rlVisibility;
    public RelativeLayout rlAirPressure;
    public TextView tvTemperatureValue;
    public TextView tvWeatherCondition;
    public TextView tvPublishTime;
    public TextView tvWeatherHint;
    public RelativeLayout rlRealTimeBack;
    public ImageView ivRealTimeLocation;
    public TextView tvRealTimeCityName;
    public FrameLayout flRealTimeHeadLayout;
    public LinearLayout llRealTimeWeatherPlaceholder;
    public LottieAnimationView lavTemperatureAnimationView;
    public TextView tvTemperatureValueUnit;
    public AdItemView realTimeWeatherAdItemView;
    public FrameLayout realTimeWeatherSDKAdItemView;
    public LinearLayout rootView;

    /**
     * Set from the intent in initData; if the extra is missing it stays null and only the back
     * button is wired.
     */
    public WeatherCity mWeatherCity;

    public static void launch(Context context, WeatherCity weatherCity, RealTimeWeatherBean realTimeWeatherBean) {
        // A null context or city starts nothing; a null realtime bean is allowed and only skips
        // the first paint.
        if (context == null || weatherCity == null) {
            return;
        }
        Intent intent = new Intent(context, RealTimeWeatherActivity.class);
        intent.putExtra(KEY_WEATHER_CITY, weatherCity);
        intent.putExtra(KEY_REAL_TIME_BEAN, realTimeWeatherBean);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger graph from the app component and this view and injects
        // mPresenter, which initData needs, so this must run first.
        DaggerRealTimeWeatherComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_real_time_weather;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mWeatherCity = getIntent().getParcelableExtra(KEY_WEATHER_CITY);
        // The back button is wired before the null check so the page can still be closed when no
        // city came in.
        rlRealTimeBack.setOnClickListener(v -> finish());
        if (mWeatherCity == null) {
            return;
        }
        // The district name wins; a null or empty district falls back to the city name.
        tvRealTimeCityName.setText(TextUtils.isEmpty(mWeatherCity.getDistrict()) ? mWeatherCity.getCity() : mWeatherCity.getDistrict());
        // The location icon shows only when getIsPositioning() is 1; any other value hides it.
        ivRealTimeLocation.setVisibility(mWeatherCity.getIsPositioning() == 1 ? View.VISIBLE : View.GONE);
        RealTimeWeatherBean cached = getIntent().getParcelableExtra(KEY_REAL_TIME_BEAN);
        // The caller's bean paints the page at once so it is not blank while the request runs.
        if (cached != null) {
            initRealTimeWeather(cached);
        }
        // Fresh data is requested even when a cached bean was shown.
        mPresenter.getRealTimeWeather(this, mWeatherCity);
        requestAd();
    }

    /** The page's ad position, when open: its first ad, through the network that serves it. */
    public void requestAd() {
        // The ad is requested only when the position exists, isOpen is 1 and at least one source
        // is listed; every other case hides the ad frames.
        ConfigBean.AdListBean config = AdsConfig.getInstance(this).getConfig(AD_POSITION);
        if (config == null || config.getIsOpen() != 1 || config.getAdsInfos() == null || config.getAdsInfos().isEmpty()) {
            hideAd();
            return;
        }
        // Only the first source is tried; if it fails, no later source is tried.
        ConfigBean.AdListBean.AdsInfosBean ad = config.getAdsInfos().get(0);
        // The source string picks the network; an unknown source hides the frame instead of
        // requesting.
        if ("baidu".equals(ad.getAdSource())) {
            mPresenter.requestBaiduAd(this, ad.getAdId());
        } else if ("youlianghui".equals(ad.getAdSource())) {
            mPresenter.requestYlhAd(this, ad.getAdId(), ad.getAdId());
        } else {
            hideAd();
        }
    }

    @Override
    public void initRealTimeWeather(RealTimeWeatherBean bean) {
        // A value of 0 means no background resource, so the current background is kept.
        if (bean.weatherBg != 0) {
            rootView.setBackgroundResource(bean.weatherBg);
        }
        // Math.round rounds half up: 23.5 shows "24", -2.5 shows "-2", -0.6 shows "-1".
        tvTemperatureValue.setText(String.valueOf(Math.round(bean.getTemperature())));
        tvTemperatureValueUnit.setText("°");
        tvWeatherCondition.setText(bean.getWeatherDesc());
        // Publish time and hint are set only when present, so a later bean without them leaves the
        // earlier text in place instead of blanking it.
        if (!TextUtils.isEmpty(bean.getReleaseTime())) {
            tvPublishTime.setText(getString(R.string.real_time_publish_time, bean.getReleaseTime()));
        }
        if (bean.getAir_quality() != null && !TextUtils.isEmpty(bean.getAir_quality().getProposal())) {
            tvWeatherHint.setText(bean.getAir_quality().getProposal());
        }
        tvUltravioletLightValue.setText(bean.getUltravioletDesc());
        // A null humidity shows empty text; otherwise "%" is appended, so 65 shows "65%".
        tvAirHumidityValue.setText(bean.getHumidityDesc() == null ? "" : bean.getHumidityDesc() + "%");
        // Feels-like is rounded the same way as the main temperature and always gets a degree
        // sign.
        tvSomatosensoryTemperatureValue.setText(Math.round(bean.getApparentTemperature()) + "°");
        // Direction and speed are joined by a space, e.g. "NE" and "3" give "NE 3"; join handles
        // the nulls.
        tvWindDirectionValue.setText(join(bean.getWindDirectionDesc(), bean.getWindSpeedDesc()));
        tvVisibilityValue.setText(bean.getVisibleDistance());
        tvAirPressureValue.setText(bean.getPressureDesc());
        // The sun view is updated only when the astro block has both sunrise and sunset; otherwise
        // it keeps what it had.
        if (bean.getAstro() != null && bean.getAstro().sunrise != null && bean.getAstro().sunset != null) {
            ssvView.setSunRiseSet(bean.getAstro().sunrise.time, bean.getAstro().sunset.time);
        }
    }

    /**
     * Null parts become empty: (null, "3") gives " 3" with a leading space, ("NE", null) gives
     * "NE", and (null, null) gives "".
     */
    private static String join(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : " " + second);
    }

    @Override
    public void showAd(Object adEntity, String adPosition) {
        // The frame is made visible before it is filled; "realtime_page" and the position name go
        // to the item view with the entity.
        realTimeWeatherAdItemView.setVisibility(View.VISIBLE);
        realTimeWeatherAdItemView.updateAdView(adEntity, "realtime_page", adPosition);
    }

    @Override
    public void hideAd() {
        // Both ad containers are hidden; showAd makes only the item view visible again.
        realTimeWeatherAdItemView.setVisibility(View.GONE);
        realTimeWeatherSDKAdItemView.setVisibility(View.GONE);
    }

    /** A tap on a row or on the sunrise view is counted by the row's name. */
    public void onClick(View view) {
        // The event name is the view id's resource entry name, so a view with id @+id/foo is
        // logged as "foo"; every view routed here needs an id, or the lookup throws.
        DataCollectUtils.collectClickEvent(getResources().getResourceEntryName(view.getId()));
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
