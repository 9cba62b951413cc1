/*
 * Binds the views of the first weather screen from a root view and fills them from real-time,
 * two-day, minute-rain and warning data. Callers create it with an Activity and root view, then
 * supply the city and listener through the setters before taps can route anywhere that needs them.
 * initView stores the real-time bean, which update2DayWeather later reads for today's range, and
 * registers this object as the click handler. onClick sends each tap to a detail screen or a
 * listener callback. The lifecycle methods start and stop the warning flipper and the text-chain
 * ad view, and several methods load ad slots or report events.
 */
package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.agile.frame.app.BaseApplication;
import com.agile.frame.utils.LogUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.comm.CommDayView;
import com.pelvivel.jk.weather.comm.CommRightView;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.helper.GuideHelper;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.helper.LottieHelper;
import com.pelvivel.jk.weather.main.helper.WeatherHelper;
import com.pelvivel.jk.weather.main.holder.CommRightHolder;
import com.pelvivel.jk.weather.main.listener.WeatherListener;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.pelvivel.jk.weather.modules.widget.MinWaterLayout;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.NavUtil;
import com.pelvivel.jk.weather.utils.TemperatureHelpUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.QuatatecAdInfo;
import com.quatatec.adengine.ad.listener.AdManager;
import com.quatatec.adengine.ad.listener.SdkLoadAdListener;
import com.quatatec.adengine.ad.view.bdview.BdTextChainAdView;
import com.quatatec.adengine.ad.view.chjview.CsjTextChainAdView;
import com.quatatec.adengine.ad.view.midas.MidasTextChainAdView;
import com.quatatec.adengine.ad.view.selfview.SelfTextChainAdView;
import com.quatatec.adengine.ad.view.ylhview.YlhTextChainAdView;
import com.quatatec.statistics.util.DataCollectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a View itself but a holder around the bound views; it is also the single click handler for
 * them, telling them apart by view id.
 */
public class FirstWeatherView implements View.OnClickListener {

    public static final String TAG = "FirstWeatherView";
    /**
     * Filled by updateWarningInfo with at most MAX_WARN_COUNT rows; flipping runs only when it
     * holds more than one child.
     */
    @BindView(R.id.first_weather_warning_viewflipper)
    public ViewFlipper viewFlipper;

    @BindView(R.id.first_weather_rlyt)
    public RelativeLayout weatherRlyt;
    @BindView(R.id.first_weather_status)
    public TextView statusTv;
    @BindView(R.id.first_weather_temp)
    public TextView tempTv;
    /**
     * Plays the animated weather icon through miconLottieHelper, or shows a static image when no
     * animation assets exist.
     */
    @BindView(R.id.first_weather_icon)
    public LottieAnimationView iconIv;
    /**
     * Its background is cast to AnimationDrawable in initView, so the layout must give it an
     * animation-list background or that cast throws.
     */
    @BindView(R.id.first_weather_voice)
    public ImageView voiceIv;
    @BindView(R.id.first_weather_speedvalue)
    public TextView speedValue;
    @BindView(R.id.first_weather_speeddesc)
    public TextView speedDesc;
    @BindView(R.id.first_weather_humidityvalue)
    public TextView humidityValue;
    @BindView(R.id.first_weather_humiditydesc)
    public TextView humidityDesc;
    @BindView(R.id.first_weather_uvivalue)
    public TextView uviValue;
    @BindView(R.id.first_weather_uvidesc)
    public TextView uviDesc;

    @BindView(R.id.first_weather_warning_llyt)
    public LinearLayout warningLlyt;

    /**
     * Shown only when update2DayWeather receives exactly two days with neither one null.
     */
    @BindView(R.id.first_weather_dayllyt)
    public RelativeLayout dayLlyt;
    @BindView(R.id.first_weather_daycommview)
    public CommDayView todayCommView;
    @BindView(R.id.first_weather_tomcommview)
    public CommDayView tomoCommView;
    /**
     * Emptied by requestAd when the lower-left ad switch is off.
     */
    @BindView(R.id.first_weather_adrlyt)
    public RelativeLayout adRlyt;
    @BindView(R.id.first_weather_airview)
    public CommRightView airCommView;
    @BindView(R.id.first_weather_tips_llyt)
    public LinearLayout tipsLlyt;
    @BindView(R.id.first_weather_tips_icon)
    public ImageView tipsIcon;
    @BindView(R.id.first_weather_temp_du)
    public ImageView tempTvDu;
    @BindView(R.id.first_weather_tips)
    public TextView tipsTv;
    @BindView(R.id.first_weather_tips_jiantou)
    public ImageView tipsJiantouIv;
    @BindView(R.id.home_item_text_chain_layout)
    public FrameLayout homeItemTextChainLayout;
    @BindView(R.id.first_weather_clyt)
    public ConstraintLayout weatherClyt;
    @BindView(R.id.first_weather_click_nextrylt)
    public RelativeLayout clickNextRlyt;
    /**
     * Made visible or hidden only by the result of the bottom-icon ad load.
     */
    @BindView(R.id.first_weather_right_operate_llyt)
    public FrameLayout firstWweatherRightOperatellyt;
    /**
     * Reports its layout bounds through an OnChangeListener that init installs.
     */
    @BindView(R.id.fix_operate_base_line)
    public LayoutListenerFrameLayout fixOperateBaseLine;
    /**
     * Its bottom margin is changed by updateRightBottomOperate, which casts its layout params to
     * RelativeLayout.LayoutParams, so its parent must be a RelativeLayout.
     */
    @BindView(R.id.iv_first_weather_right_bottom_operate)
    public FrameLayout ivFirstWeatherRightBottomOperate;
    @BindView(R.id.ll_home_rain_hint_layout)
    public LinearLayout llHomeRainHintLayout;
    @BindView(R.id.iv_home_rain_enter)
    public ImageView ivHomeRainEnter;
    @BindView(R.id.tv_home_rain_hint)
    public TextView tvHomeRainHint;
    /**
     * Draws the two-hour rain chart from values scaled by 100 in updateMinutelyRain.
     */
    @BindView(R.id.mwl_view)
    public MinWaterLayout minWaterLayout;
    /**
     * Holds the rain hint text and chart; shown or hidden only for the positioned city.
     */
    @BindView(R.id.first_weather_rainfall_rlyt)
    public LinearLayout rainfallRlyt;
    @BindView(R.id.first_weather_rainfall_guide)
    public ImageView rainfallGuide;
    @BindView(R.id.first_comm_day_guide)
    public ImageView commdayGuide;

    @BindView(R.id.first_weather_humidityrylt)
    public RelativeLayout humidityRylt;
    @BindView(R.id.first_weather_speed_rlyt)
    public RelativeLayout speedRlyt;
    @BindView(R.id.first_weather_uvirlyt)
    public RelativeLayout uviRlyt;

    /**
     * Entry to the typhoon track page; shown only when the config switch is on.
     */
    @BindView(R.id.first_weather_typhoonview)
    public CommRightView typhoonCommView;

    public int changeFloatOpeBigMarginBottom;//容器高转换为floatView高度时，operate距离底部的 大距离
    public int changeFloatOpeSmallMarginBottom;//容器高转换为floatView高度时，operate距离底部的 小距离
    /**
     * Pixel text size for a weather description of at most three characters; longer ones get
     * realTimeConditionSmallText.
     */
    public float realTimeConditionNormalText;
    public float realTimeConditionSmallText;

    public Activity mContext;
    /**
     * Replaced on every initView from voiceIv's background; getVoiceAnimationDrawable returns null
     * before the first initView.
     */
    public AnimationDrawable mAnimationDrawable;
    public boolean firstRefreshAd = true;
    public WeatherListener mWeatherListener = null;
    public FragmentManager mFragmentManager = null;
    /**
     * Last non-null bean given to initView; update2DayWeather uses it for today's range and clicks
     * pass it to RealTimeWeatherActivity.
     */
    public RealTimeWeatherBean mRealTimeBean = null;
    public boolean fixedFloatShow = false;
    public boolean isFirstShow = true;
    /**
     * Cap on warning rows, e.g. five warnings give three rows.
     */
    public static final int MAX_WARN_COUNT = 3;
    /**
     * Set by update2DayWeather; the today and tomorrow clicks do nothing while the matching bean
     * is null.
     */
    public DayWeatherBean mTodayBean = null;
    public DayWeatherBean mTomorrowBean = null;
    /**
     * Set through setWeatherCity; updateMinutelyRain returns at once and the voice click does
     * nothing while it is null.
     */
    public WeatherCity mWeatherCity = null;
    /**
     * Fetched once in requestTextChainAd and reused there; the other ad loads take a fresh manager
     * each time.
     */
    public AdManager adManager = null;
    /**
     * The start and stop flipping methods do nothing while this is null.
     */
    public View adTextChainView = null;
    /**
     * Starts at 0, so a first updateRightBottomOperate(0) counts as unchanged and returns early.
     */
    public int lastMarginBottomStateFlag = 0;
    public LottieHelper miconLottieHelper;

    public FirstWeatherView(Activity mContext, View rootView) {
        init(mContext, rootView);
    }

    /**
     * @return 最高温和最低温之间的范围，比如10°~20°
     */
    private String getTempRang(int maxT, int minT) {
        return minT + BaseApplication.getContext().getResources().getString(R.string.du) + '~' + maxT + BaseApplication.getContext().getResources().getString(R.string.du);
    }

    private void init(Activity context, final View rootView) {
        mContext = context;
        ButterKnife.bind(this, rootView);
        // Stops any animation already running on the icon before LottieHelper takes it over.
        iconIv.cancelAnimation();
        miconLottieHelper = new LottieHelper(iconIv);
        // getDimension returns pixels as a float; the int cast truncates, so 10.5 px becomes 10.
        changeFloatOpeSmallMarginBottom = (int) mContext.getResources().getDimension(R.dimen.changeable_float_ope_small_margin_bottom);
        changeFloatOpeBigMarginBottom = (int) mContext.getResources().getDimension(R.dimen.changeable_float_ope_big_margin_bottom);
        // Kept as floats because statusTv.setTextSize is called with COMPLEX_UNIT_PX and takes the
        // pixel value as it is.
        realTimeConditionNormalText = mContext.getResources().getDimension(R.dimen.home_real_time_condition_normal_text);
        realTimeConditionSmallText = mContext.getResources().getDimension(R.dimen.home_real_time_condition_small_text);

        fixOperateBaseLine.setOnChangeListener(new LayoutListenerFrameLayout.OnChangeListener() {
            @Override
            public void onChange(int left, int top, int right, int bottom) {
            }
        });
    }

    /**
     * Loads the left-icon ad slot only for data that came from the network; the results are only
     * logged.
     */
    private void initAddOperate(final RealTimeWeatherBean realTimeWeatherBean) {
        //无网络数据时不请求广告位
        if (!realTimeWeatherBean.isNetData) {
            return;
        }

        AdManager adManager = NiuAdEngine.getAdsManger();
        // 加载广告请求
        adManager.loadAd(mContext, "zhuge_home_left_icon", new SdkLoadAdListener() {

            @Override
            public void onAdLoaded(List<? extends QuatatecAdInfo> adList) {
                LogUtils.d(TAG, "FirstWeatherView -> zhuge_home_left_icon onAdLoaded ");
            }

            @Override
            public void onAdFailed(String errorMsg) {
                LogUtils.d(TAG, "FirstWeatherView -> zhuge_home_left_icon onAdFailed " + errorMsg);
            }
        }, "2", "");
    }

    /**
     * Runs on every initView; setOnClickListener replaces any earlier listener, so calling it
     * again leaves one listener per view. typhoonCommView gets its own listener in initTyphoon
     * instead.
     */
    private void initListener() {
        voiceIv.setOnClickListener(this);
        airCommView.setOnClickListener(this);
        speedRlyt.setOnClickListener(this);
        humidityRylt.setOnClickListener(this);
        uviRlyt.setOnClickListener(this);
        todayCommView.setOnClickListener(this);
        tomoCommView.setOnClickListener(this);
        clickNextRlyt.setOnClickListener(this);
        tvHomeRainHint.setOnClickListener(this);
        ivHomeRainEnter.setOnClickListener(this);
        minWaterLayout.setOnClickListener(this);
        rainfallRlyt.setOnClickListener(this);
        iconIv.setOnClickListener(this);
        tempTv.setOnClickListener(this);
        statusTv.setOnClickListener(this);
        weatherClyt.setOnClickListener(this);
    }

    /**
     * Loads the bottom-icon ad slot for network data; for cached data it returns without touching
     * the container's visibility.
     */
    private void initRightBottomOperate(RealTimeWeatherBean realTimeWeatherBean) {
        //无网络数据时不请求广告位
        if (!realTimeWeatherBean.isNetData) {
            return;
        }
        AdManager adManager = NiuAdEngine.getAdsManger();
        // 加载广告请求
        adManager.loadAd(mContext, "zhuge_home_bottom_icon", new SdkLoadAdListener() {

            @Override
            public void onAdLoaded(List<? extends QuatatecAdInfo> adList) {
                LogUtils.d(TAG, "FirstWeatherView -> zhuge_home_bottom_icon onAdLoaded ");
                // A null or empty ad list hides the container just as a failure does.
                if (adList != null && !adList.isEmpty()) {
                    firstWweatherRightOperatellyt.setVisibility(View.VISIBLE);
                } else {
                    firstWweatherRightOperatellyt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                firstWweatherRightOperatellyt.setVisibility(View.GONE);
                LogUtils.d(TAG, "FirstWeatherView -> zhuge_home_bottom_icon onAdFailed " + errorMsg);
            }
        }, "4", "");

    }

    private boolean isShowLeftBottomAd() {
        return AppConfigHelper.isOpenMainLeftDownAd();
    }

    public AnimationDrawable getVoiceAnimationDrawable() {
        return mAnimationDrawable;
    }

    /**
     * 初始化或刷新ui
     */
    public void initView(final RealTimeWeatherBean realTimeWeatherBean) {
        if (realTimeWeatherBean == null) {
            return;
        }
        this.mRealTimeBean = realTimeWeatherBean;

        if (!TextUtils.isEmpty(realTimeWeatherBean.getWeatherDesc())) {
            statusTv.setVisibility(View.VISIBLE);
            // A four-character description gets the small size; three characters or fewer get the
            // normal size.
            if(realTimeWeatherBean.getWeatherDesc().length() > 3){
                statusTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,realTimeConditionSmallText);
            }else{
                statusTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,realTimeConditionNormalText);
            }
            statusTv.setText(realTimeWeatherBean.getWeatherDesc());
        } else {
            statusTv.setVisibility(View.GONE);
        }

        // Math.round rounds half up, e.g. 23.5 shows as 24 and -2.5 as -2.
        String temp = Math.round(realTimeWeatherBean.getTemperature()) + "";
        FontHelper.setTypeface(tempTv, FontHelper.WeatherFont.Medium);
        tempTv.setText(temp);
        tempTvDu.setVisibility(View.VISIBLE);
        weatherRlyt.setVisibility(View.VISIBLE);
        //语音播放动画
        mAnimationDrawable = (AnimationDrawable) voiceIv.getBackground();

        speedDesc.setText(realTimeWeatherBean.getWindDirectionDesc());
        speedValue.setText(realTimeWeatherBean.getWindSpeedDesc());
        humidityDesc.setVisibility(View.VISIBLE);
        humidityValue.setText(realTimeWeatherBean.getHumidityDesc());
        uviDesc.setVisibility(View.VISIBLE);
        uviValue.setText(realTimeWeatherBean.getUltravioletDesc());
        int airQualityResId;
        // An empty air-quality description skips this block and does not hide airCommView, so it
        // keeps whatever visibility it had before.
        if (!TextUtils.isEmpty(realTimeWeatherBean.getApiDesc())) {
            airCommView.setVisibility(View.VISIBLE);
            // Maps the numeric air-quality value to an icon, while the text comes from getApiDesc.
            airQualityResId = WeatherUtils.getAirQualityResId(realTimeWeatherBean.getAirQualityValue());
            airCommView.setIcon(airQualityResId);
            airCommView.setDesc("空气" + realTimeWeatherBean.getApiDesc());
        }

        // 左侧运营位
        initAddOperate(realTimeWeatherBean);

        // 右侧底部运营位
        initRightBottomOperate(realTimeWeatherBean);

        //台风路径
        initTyphoon();


        initListener();

        if (null != miconLottieHelper) {
            // The delayed task uses the bean passed to this call, not mRealTimeBean, so a later
            // initView cannot change what this task draws.
            MainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    setIconAnimationView(realTimeWeatherBean.getWeatherType(), realTimeWeatherBean.isNight());
                }
            }, 50);
        }
    }

    /**
     * Reads the typhoon switch from AppConfigHelper each time; when on, the URL is read now and
     * held by the click listener until the next call.
     */
    private void initTyphoon() {
        boolean isOpenTyphoonOperate = AppConfigHelper.isOpenTyphoonOperate();
        if (!isOpenTyphoonOperate) {
            typhoonCommView.setVisibility(View.GONE);
        } else {
            final String url = AppConfigHelper.getTyphoonUrl();
            typhoonCommView.setDesc("台风路径");
            typhoonCommView.setVisibility(View.VISIBLE);
            typhoonCommView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes through startWebActivity, which has its own double-click guard and
                    // reports the click event.
                    startWebActivity(url, "台风路径入口点击", "", true);
                }
            });
            typhoonCommView.setIcon(R.mipmap.typhoon_icon);
        }
    }

    /**
     * 网络正常情况下控件的显示隐藏操作
     */
    public void updateNetworkUI() {
    }

    /**
     * 网络错误情况下控件的显示隐藏操作
     */
    public void updateNoNetworkUI() {
        typhoonCommView.setVisibility(View.GONE);
    }

    /**
     * A single warning row is left static and flipping starts only for two or more.
     * updateWarningInfo calls this method too, after it rebuilds the rows.
     */
    public void onResume() {
        if (viewFlipper != null) {
            if (viewFlipper.getChildCount() > 1) {
                viewFlipper.startFlipping();
            } else {
                viewFlipper.stopFlipping();
            }
        }

        startTextChainAdFlipping();
    }

    public void onPause() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
        stopTextChainAdFlipping();
    }

    public void onStop() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    public void onDestroy() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
        stopTextChainAdFlipping();
    }


    /**
     * The double-click guard runs before any branch. Branches compare ids in order and only the
     * first match runs; several of them open RealTimeWeatherActivity with the current city and
     * bean, which may still be null.
     */
    @Override
    public void onClick(View v) {
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }
        Log.w("dkk", "--> click");
        if (v.getId() == voiceIv.getId()) {
            // The voice tap needs both a listener and a city, because it passes the city's area
            // code.
            if (mWeatherListener != null && mWeatherCity != null) {
                DataCollectUtils.collectClickEvent("点击语音播放");
                mWeatherListener.onTextToAudio(mWeatherCity.getAreaCode());
            }
        } else if (v.getId() == airCommView.getId()) {
            DataCollectUtils.collectClickEvent("点击空气质量");
            if (mWeatherListener != null) {
                mWeatherListener.gotoAirQutalityActivity();
            }
        } else if (v.getId() == speedRlyt.getId()) {
            DataCollectUtils.collectClickEvent("点击风级");

            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        } else if (v.getId() == humidityRylt.getId()) {
            DataCollectUtils.collectClickEvent("点击湿润度");

            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        } else if (v.getId() == uviRlyt.getId()) {
            DataCollectUtils.collectClickEvent("点击紫外线");

            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        } else if (v.getId() == todayCommView.getId()) {
            if (mWeatherListener != null && mTodayBean != null) {
                DataCollectUtils.collectClickEvent("今天天气详情");
                // 存储详情跳入方式；1：从今天跳入详情，2：从明天跳入详情
                SPUtils.putInt("ENTRANCE_15D_DETAILS_KEY", 1);
                mWeatherListener.goToWeatherDetail(mTodayBean.getDate());
            }
        } else if (v.getId() == tomoCommView.getId()) {
            if (mWeatherListener != null && mTomorrowBean != null) {
                DataCollectUtils.collectClickEvent("明天天气详情");
                // 存储详情跳入方式；1：从今天跳入详情，2：从明天跳入详情
                SPUtils.putInt("ENTRANCE_15D_DETAILS_KEY", 2);
                mWeatherListener.goToWeatherDetail(mTomorrowBean.getDate());
            }
        } else if (v.getId() == clickNextRlyt.getId()) {
            DataCollectUtils.collectClickEvent("点击空白位置跳转第二屏");
            if (mWeatherListener != null) {
                mWeatherListener.onNextPage();
            }
        } else if (v.getId() == minWaterLayout.getId()) {
            if (mWeatherListener != null) {
                DataCollectUtils.collectClickEvent("首页分钟级降雨图点击");
                WaterDetailActivity.lanuch(mContext, mWeatherCity);
            }
        } else if (v.getId() == tvHomeRainHint.getId()) {
            if (mWeatherListener != null) {
                mWeatherListener.goToMinuteWaterActivity(mWeatherCity);
            }
        } else if (v.getId() == ivHomeRainEnter.getId()) {
            if (mWeatherListener != null) {
                mWeatherListener.goToMinuteWaterActivity(mWeatherCity);
            }
        } else if (v.getId() == iconIv.getId()) {
            DataCollectUtils.collectClickEvent("点击天气icon");
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        } else if (v.getId() == tempTv.getId()) {
            DataCollectUtils.collectClickEvent("点击温度");
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        } else if (v.getId() == statusTv.getId()) {
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        } else if (v.getId() == weatherClyt.getId()) {
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        }
    }

    /**
     * 左下角广告位请求
     */
    public void requestAd() {
        if (!isShowLeftBottomAd()) {
            adRlyt.removeAllViews();
            return;
        }
        if (!AppConfigHelper.isShowAdByBlockDays(AppConfigHelper.getDayBlockForLeftDownAd())) {
            return;
        }
        DataCollectUtils.collectCustomEvent("左下角广告位请求");
        LogUtils.w("lpb", "每分钟请求一次广告");
    }

    /**
     * TextChainAd 布局开始轮播
     */
    public void startTextChainAdFlipping() {
        if (adTextChainView == null) {
            return;
        }
        try {
            if (adTextChainView instanceof YlhTextChainAdView) {
                ((YlhTextChainAdView) adTextChainView).startFlipping();
            } else if (adTextChainView instanceof BdTextChainAdView) {
                ((BdTextChainAdView) adTextChainView).startFlipping();
            } else if (adTextChainView instanceof CsjTextChainAdView) {
                ((CsjTextChainAdView) adTextChainView).startFlipping();
            } else if (adTextChainView instanceof SelfTextChainAdView) {
                ((SelfTextChainAdView) adTextChainView).startFlipping();
            } else if (adTextChainView instanceof MidasTextChainAdView) {
                ((MidasTextChainAdView) adTextChainView).startFlipping();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TextChainAd 布局停止轮播
     */
    public void stopTextChainAdFlipping() {
        if (adTextChainView == null) {
            return;
        }
        try {
            if (adTextChainView instanceof YlhTextChainAdView) {
                ((YlhTextChainAdView) adTextChainView).stopFlipping();
            } else if (adTextChainView instanceof BdTextChainAdView) {
                ((BdTextChainAdView) adTextChainView).stopFlipping();
            } else if (adTextChainView instanceof CsjTextChainAdView) {
                ((CsjTextChainAdView) adTextChainView).stopFlipping();
            } else if (adTextChainView instanceof SelfTextChainAdView) {
                ((SelfTextChainAdView) adTextChainView).stopFlipping();
            } else if (adTextChainView instanceof MidasTextChainAdView) {
                ((MidasTextChainAdView) adTextChainView).stopFlipping();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求TextChain广告
     */
    public void requestTextChainAd() {
        Log.d("FirstWeatherView", "FirstWeatherView->requestTextChainAd()");

        if (mContext == null) {
            return;
        }
        if (adManager == null) {
            adManager = NiuAdEngine.getAdsManger();
        }
        adManager.loadAd(mContext, "zhuge_home_txtlink", new SdkLoadAdListener() {
            @Override
            public void onAdLoaded(List<? extends QuatatecAdInfo> adList) {
            }

            @Override
            public void onAdFailed(String s) {
            }
        });
    }

    /**
     * 设置天气图标，有对应的lottie资源时播放动画，否则显示静态图
     */
    public void setIconAnimationView(String weatherType, boolean isNight) {
        if (iconIv == null) {
            return;
        }
        String skycon = WeatherHelper.getSkycon(weatherType, isNight);
        String assetsName = WeatherHelper.getAssetsNameForIcon(skycon);
        String assetsFolder = WeatherHelper.getAssetsFolderForIcon(skycon);
        try {
            iconIv.setImageAssetsFolder(assetsFolder);
            if (WeatherHelper.assetsFileExistsForIcon(mContext, skycon)) {
                // Clearing the static image first keeps an older drawable from showing under the
                // animation.
                iconIv.setImageResource(0);
                miconLottieHelper.start(mContext, null, assetsName);
            } else {
                iconIv.setImageResource(0);
                iconIv.setImageResource(WeatherUtils.getWeatherImgID(weatherType, isNight)[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            iconIv.setImageResource(0);
            iconIv.setImageResource(WeatherUtils.getWeatherImgID(weatherType, isNight)[0]);
        }
    }

    /**
     * 打开网页并上报点击事件
     */
    private void startWebActivity(String url, String clickEvent, String clickParam, boolean isTitle) {
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }
        if (!TextUtils.isEmpty(clickParam)) {
            DataCollectUtils.collectClickEvent(clickEvent, clickParam);
        } else {
            DataCollectUtils.collectClickEvent(clickEvent);
        }
        NavUtil.gotoWebpageActivity(mContext, "", url, isTitle);
    }

    public void setSupportFragmentManager(FragmentManager supportFragmentManager) {
        mFragmentManager = supportFragmentManager;
    }

    public void setWeatherListener(WeatherListener weatherListener) {
        mWeatherListener = weatherListener;
    }

    public void setWeatherCity(WeatherCity weatherCity) {
        this.mWeatherCity = weatherCity;
    }

    /**
     * 今天，明天 类似布局
     */
    public void update2DayWeather(List<DayWeatherBean> mDayWeatherBeanList) {
        if (mDayWeatherBeanList == null || mDayWeatherBeanList.isEmpty()) {
            dayLlyt.setVisibility(View.GONE);
            return;
        }
        int itemSize = mDayWeatherBeanList.size();
        if (itemSize != 2) {
            dayLlyt.setVisibility(View.GONE);
            return;
        }
        dayLlyt.setVisibility(View.VISIBLE);
        voiceIv.setVisibility(View.VISIBLE);
        GuideHelper.showGuide(commdayGuide, "commday_guide");
        GuideHelper.hideGuide(commdayGuide, 4000);

        DayWeatherBean todayBean = mDayWeatherBeanList.get(0);

        this.mTodayBean = todayBean;
        if (todayBean != null) {
            if (mRealTimeBean != null) {
                // Combines today's forecast low and high with the real-time temperature; element 0
                // is used as the low and element 1 as the high, e.g. {10, 20} gives today's range
                // starting at 10.
                int tempRang[] = TemperatureHelpUtil.getMinAndMaxTemper(todayBean.getTemperatureMin(), todayBean.getTemperatureMax(), mRealTimeBean.getTemperature());
                String temD = getTempRang(tempRang[1], tempRang[0]);
                todayBean.setTempRang(temD);
            }
            todayCommView.initData(todayBean);
        } else {
            // A null entry hides the row, but the other day is still bound and its bean stored.
            dayLlyt.setVisibility(View.GONE);
        }

        DayWeatherBean tomorrowBean = mDayWeatherBeanList.get(1);
        this.mTomorrowBean = tomorrowBean;
        if (tomorrowBean != null) {
            tomoCommView.initData(tomorrowBean);
        } else {
            dayLlyt.setVisibility(View.GONE);
        }
        todayCommView.setOnClickListener(this);
        tomoCommView.setOnClickListener(this);

    }

    /**
     * 更新降水量
     */
    public void updateMinutelyRain(WaterEntity waterEntity, boolean isStatics) {
        if (mWeatherCity == null) return;//未选择城市
        if (1 == mWeatherCity.getIsPositioning()) {
            if (waterEntity.isShow()) {
                rainfallRlyt.setVisibility(View.VISIBLE);
                tvHomeRainHint.setText(waterEntity.getDescription());
                tvHomeRainHint.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tvHomeRainHint.setSingleLine(true);
                tvHomeRainHint.setSelected(true);
                tvHomeRainHint.setFocusable(true);
                tvHomeRainHint.setFocusableInTouchMode(true);
                int paddingLeft = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_left);
                int paddingTopBottom = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_top);
                int paddingRight = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_right);
                int paddingBottom5 = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_bottom_5dp);
                int paddingBottom8 = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_bottom_8dp);
                int rightEnter = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_enter_padding_right_9dp);
                // Uses the 5 dp bottom padding when the chart may follow, and the 8 dp padding
                // with the chart hidden otherwise.
                if (waterEntity.isShowHomeRain() && null != waterEntity.getPrecipitation_2h()) {
                    tvHomeRainHint.setPadding(paddingLeft, paddingTopBottom, 0, paddingBottom5);
                    ivHomeRainEnter.setPadding(paddingRight, paddingTopBottom, rightEnter, paddingBottom5);
                    double[] data = waterEntity.getPrecipitation_2h();
                    int[] rainsList = new int[data.length];
                    int allZero = 0;
                    for (int i = 0; i < data.length; i++) {
                        // Scales by 100 and truncates, e.g. 0.456 becomes 45, while 0.004 becomes
                        // 0 and counts toward allZero.
                        rainsList[i] = (int) (data[i] * 100);
                        if (rainsList[i] == 0) allZero++;
                    }
                    // The chart is shown only if at least one value is non-zero. When all are zero
                    // its visibility is left unchanged, and an empty array counts as all zero.
                    if (allZero != rainsList.length) {
                        minWaterLayout.setVisibility(View.VISIBLE);
                        if (isStatics) {
                            DataCollectUtils.collectCustomEvent("首页分钟级降雨图展现");
                        }
                        minWaterLayout.setData(rainsList);
                    }
                } else {
                    tvHomeRainHint.setPadding(paddingLeft, paddingTopBottom, 0, paddingBottom8);
                    ivHomeRainEnter.setPadding(paddingRight, paddingTopBottom, rightEnter, paddingBottom8);
                    minWaterLayout.setVisibility(View.GONE);
                }
                MainApp.postDelay(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000);
            } else {
                rainfallRlyt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 预警区域
     */
    public void updateWarningInfo(ArrayList<WarnWeatherPushEntity> warnWeatherPushList) {
        if (warnWeatherPushList == null || warnWeatherPushList.isEmpty()) {
            warningLlyt.setVisibility(View.GONE);
            return;
        }
        int maxCount = warnWeatherPushList.size();
        // E.g. five warnings give maxCount 3 and two warnings give 2.
        if (maxCount >= MAX_WARN_COUNT) maxCount = MAX_WARN_COUNT;
        // subList is a view backed by the caller's list, so it is copied into tempList before the
        // rows are built.
        List<WarnWeatherPushEntity> mWarningList = warnWeatherPushList.subList(0, maxCount);
        if (mWarningList == null || mWarningList.isEmpty()) {
            warningLlyt.setVisibility(View.GONE);
            return;
        }
        DataCollectUtils.collectCustomEvent("首页预警入口展现");
        warningLlyt.setVisibility(View.VISIBLE);
        ArrayList<WarnWeatherPushEntity> tempList = new ArrayList<>();
        tempList.addAll(mWarningList);
        try {
            viewFlipper.removeAllViews();
            for (int i = 0; i < maxCount; i++) {
                CommRightView mCommRightView = new CommRightView(mContext);
                mCommRightView.setBackgroud(0);
                // Each holder gets the whole copied list and its own index, and binds the row for
                // that index.
                new CommRightHolder(mCommRightView).initData(tempList, i);
                viewFlipper.addView(mCommRightView);
            }
            Log.e("dkk", "tempList = " + tempList.size());
            Log.e("dkk", "mWarningList = " + mWarningList.size());
            Log.e("dkk", "viewFlipper = " + viewFlipper.getChildCount());
            onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据状态调整右侧底部运营位的底部间距
     */
    public void updateRightBottomOperate(int flag) {
        Log.d("xzb", "xzb->updateRightBottomOperate()->flag:" + flag);
        if (ivFirstWeatherRightBottomOperate == null) {
            return;
        }
        if (lastMarginBottomStateFlag == flag) {
            Log.d("xzb", "xzb->updateRightBottomOperate()->跟上次状态一致，无需重新设置.");
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivFirstWeatherRightBottomOperate.getLayoutParams();
        if (ivFirstWeatherRightBottomOperate == null) {
            return;
        }
        lastMarginBottomStateFlag = flag;

        switch (flag) {
            case 0:
                //固定悬浮窗偏移量为零，不需要偏移
                return;
            case 1:
                //可变悬浮窗为近底部
                lp.bottomMargin = changeFloatOpeSmallMarginBottom;
                break;
            case 2:
                //可变悬浮窗为远底部
                lp.bottomMargin = changeFloatOpeBigMarginBottom;
                break;
        }
        ivFirstWeatherRightBottomOperate.setLayoutParams(lp);

    }
}
