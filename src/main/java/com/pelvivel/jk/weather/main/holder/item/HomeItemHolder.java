/*
 * Binds one city's home-screen weather card and starts the ads shown on it. `bindData` is the
 * entry point and takes one of two paths. A full bind resizes the card, then fills the card from
 * the `HomeItemBean` once per `refresh` flag: warnings, live conditions, typhoon entry, today and
 * tomorrow, and several ad slots. A payload bind redraws only the live-weather part or only the
 * ads. The fields `mAreaCode`, `mRealTimeBean`, `dayDate`, `tommDate` and `tommTemper` are written
 * during binding and later read by `onClick`, which sends detail requests out as events. The owner
 * must call `setActivity` before the text-link and top-banner ads can load, and must call
 * `onDestroy` to undo the EventBus registration made in the constructor.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.view.AdContainer;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.comm.CommDayView;
import com.pelvivel.jk.weather.comm.CommTipsView;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;
import com.pelvivel.jk.weather.main.event.WeatherDetailRefEvent;
import com.pelvivel.jk.weather.main.view.HomeAirQualityView;
import com.pelvivel.jk.weather.main.view.HomeItemCalendarView;
import com.pelvivel.jk.weather.main.view.HomeWarnView;
import com.pelvivel.jk.weather.modules.bean.PreviousTemperature;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.events.SYSDismissEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.jess.arms.integration.EventBusManager;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.ad.listener.AdManager;
import com.quatatec.adengine.ad.view.AbsCarouselAdView;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdRequestHelper;
import unnamed.AirQualityColors;
import unnamed.AgreementNavigator;
import unnamed.CalendarHelper2;
import unnamed.ClickUtils2;
import unnamed.DateFormatUtils;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.FloatViewHeightTask;
import unnamed.FontHelper;
import unnamed.FragmentCallback;
import unnamed.ImageLoader2;
import unnamed.InCardAdListener;
import unnamed.LogUtils;
import unnamed.LottieHelper;
import unnamed.LottieResUtil;
import unnamed.MediaPlayerHelper;
import unnamed.AdViewStatusListener;
import unnamed.OutCardAdListener;
import unnamed.StatusBarUtils2;
import unnamed.TextChainAdListener;
import unnamed.TyphoonClickListener;
import unnamed.ConfigManager;

/**
 * 首页item
 */
public class HomeItemHolder extends CommItemHolder<HomeItemBean> implements View.OnClickListener {

    public static final int MAX_WARN_COUNT = 3; // 最多3个预警

    @BindView(R.id.llybottom)
    public LinearLayout llybottom;
    @BindView(R.id.home_item_calendar_view)
    public HomeItemCalendarView homeItemCalendarView;
    @BindView(R.id.imgBackground)
    public ImageView imgBackground;
    @BindView(R.id.text_publish_time)
    public TextView mTextPublishTime;    //天气更新时间
    /**
     * 温度值
     */
    @BindView(R.id.home_item_temper)
    public TextView temperTv;
    /**
     * 温度单位
     */
    @BindView(R.id.home_item_du)
    public TextView temperDuTv;       //温度单位
    /**
     * 天气状况
     */
    @BindView(R.id.home_item_skycondesc)
    public TextView skyconDescTv;     //天气状况
    /**
     * 温度变化
     */
    @BindView(R.id.home_item_temperature_change)
    public TextView temperatureChange;

    /**
     * 中部空气质量
     */
    @BindView(R.id.home_item_airview)
    public HomeAirQualityView airView;
    /**
     * 天气预警
     */
    @BindView(R.id.home_item_warn_view)
    public HomeWarnView homeWarnView;

    /**
     * 今明两天数据
     */
    @BindView(R.id.home_item_dayrlyt)
    public RelativeLayout dayRlyt;
    /**
     * 今天
     */
    @BindView(R.id.home_item_daycommview)
    public CommDayView dayCommView;
    /**
     * 明天
     */
    @BindView(R.id.home_item_tomcommview)
    public CommDayView tomCommView;

    /**
     * 台风路径
     */
    @BindView(R.id.home_item_typhoonview)
    public CommTipsView typhoonView;

    @BindView(R.id.home_item_right_middle_operate_llyt)
    public FrameLayout rightMiddleLlyt;

    /**
     * 语音icon
     */
    @BindView(R.id.home_item_voice)
    public LottieAnimationView voiceIv;

    /**
     * 语音处角标广告
     */
    @BindView(R.id.home_ad_voice_right)
    public FrameLayout layoutAdVoiceRight;

    /**
     * 实时天气布局
     */
    @BindView(R.id.cl_realtime_layout)
    public ConstraintLayout clRealtimeLayout;

    /**
     * 根布局，高度在resetHeight中计算
     */
    @BindView(R.id.layout_home_root)
    public LinearLayout mLayoutRoot;

    @BindView(R.id.ad_top_banner_container)
    public AdContainer topBannerContainer;


    /**
     * 地区标记
     */
    public String mAreaCode = "";

    /**
     * 今天的日期，点击时传入
     */
    public String dayDate = "";
    /**
     * 明天的日期，点击时传入
     */
    public String tommDate = "";

    /**
     * Tomorrow's rounded average temperature as text, filled by `init2Days` and sent instead of
     * the live temperature when the tomorrow view is clicked.
     */
    public String tommTemper = "";

    public boolean isWaringViewWhite = true;

    /**
     * 实时天气，用于点击跳转传参
     */
    public RealTimeWeatherBean mRealTimeBean;
    /**
     * Last bean passed to `bindData`; `isPlayingYuyin` compares its city name with the default
     * attention city.
     */
    public HomeItemBean mHomeItemBean = null;
    @BindView(R.id.temp_constraint_layout)
    public ConstraintLayout tempConstraintLayout;
    @BindView(R.id.item_character)
    public AdContainer itemCharacter;

    /**
     * Set back to true each time a text-link ad request is issued for network data.
     */
    public boolean isFirstLoad = true;

    /**
     * 23 小时毫秒值 写死的
     */
    public final long twentyThreeHourTimeMillis = 23 * 60 * 60 * 1000L;
    /**
     * 26 小时毫秒值 写死的
     */
    public final long twentySixHourTimeMillis = 26 * 60 * 60 * 1000L;

    /**
     * Callback given by the owning fragment; this class only stores it.
     */
    public FragmentCallback mFragmentCallback;

    public HomeItemHolder(@NonNull View itemView, Fragment fragment, FragmentCallback callback) {
        // `ButterKnife.bind` must run before the helpers below are built, because `LottieHelper`
        // receives `voiceIv` and `imgBackground`, which stay null until binding.
        super(itemView, fragment);
        mFragmentCallback = callback;
        ButterKnife.bind(this, itemView);
        // Registration with the default EventBus is undone only in `onDestroy`, so a holder that
        // is never destroyed stays registered.
        EventBus.getDefault().register(this);

        mVoideLottieBgHelper = new LottieHelper(voiceIv, imgBackground);
        mHadler = new Handler();
        comRequestAdHelper = new AdRequestHelper();
        itemCharacter.setViewStatusListener(new AdViewStatusListener(this));
    }

    /**
     * Measures the bottom block with UNSPECIFIED specs for both axes, so the result is its natural
     * content height with no parent limit.
     */
    public final int getBottomHeight() {
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        llybottom.measure(width, height);
        return llybottom.getMeasuredHeight();
    }

    public Activity activity;

    /**
     * Must be set before `requestTextChainAd`, which returns at once while this is null;
     * `requestHomeTopBannerAd` also passes it on.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * 只用2天的天气数据
     *
     * @param daysList
     */
    private void init2Days(ArrayList<Days16Bean.DaysEntity> daysList) {
        // Exactly two entries (today, tomorrow) are needed; an empty, null or other-length list
        // hides the whole two-day block.
        if (daysList == null || daysList.isEmpty()) {
            dayRlyt.setVisibility(View.GONE);
            return;
        }
        if (daysList.size() != 2) {
            dayRlyt.setVisibility(View.GONE);
            return;
        }

        // Resets the voice animation only when no voice is playing, so binding new data does not
        // cut off a broadcast that is running.
        if (!MediaPlayerHelper.isVoicePlaying()) {
            if (mVoideLottieBgHelper != null) {
                mVoideLottieBgHelper.stopAnimation();
                mVoideLottieBgHelper.release();
            }
        }

        dayRlyt.setVisibility(View.VISIBLE);

        String temper = "";
        if (mRealTimeBean != null) {
            // Rounds the live temperature: 23.6 becomes "24". The string stays empty when there is
            // no live data.
            temper += Math.round(mRealTimeBean.getTemperature());

            if (!MediaPlayerHelper.isVoicePlaying()) {
                imgBackground.setVisibility(View.VISIBLE);
            }
        }

        Days16Bean.DaysEntity mDayBean = daysList.get(0);
        if (null != mDayBean) {
            //今日温度传给语音动画
            LottieResUtil.setTemperature(temper, mDayBean.temperature);
            dayDate = mDayBean.date;
            dayCommView.setDay(mDayBean);
        } else {
            dayRlyt.setVisibility(View.GONE);
        }

        // A null entry in either slot hides the block even if the other day was filled.
        Days16Bean.DaysEntity mTomBean = daysList.get(1);
        if (null != mTomBean) {
            if (mTomBean.temperature != null) {
                // `Math.round` on the average: an average of 18.5 gives "19".
                tommTemper = "" + Math.round(mTomBean.temperature.getAvg());
            }
            tommDate = mTomBean.date;
            tomCommView.setDay(mTomBean);
        } else {
            dayRlyt.setVisibility(View.GONE);
        }

        // Click listeners are set again here because this method also runs on payload binds, which
        // skip `initListener`.
        dayCommView.setOnClickListener(this);
        tomCommView.setOnClickListener(this);
    }

    public LottieHelper mVoideLottieBgHelper;

    public LottieHelper getVoiceDrawable() {
        return mVoideLottieBgHelper;
    }

    public Handler mHadler;

    public AnimationDrawable mVoiceDrawable;

    //实时天气信息
    private void initBaseInfo(HomeItemBean homeItemBean, boolean isNotify) {
        //  实时数据
        RealTimeWeatherBean realTimeWeatherBean = homeItemBean.realTime;
        if (realTimeWeatherBean == null) {
            // INVISIBLE instead of GONE keeps the bottom block's space, so the card layout does
            // not collapse when live data is missing.
            llybottom.setVisibility(View.INVISIBLE);
            return;
        }
        llybottom.setVisibility(View.VISIBLE);

        // Posted to the app's main handler, so the float-view height work runs after the current
        // layout pass rather than inline.
        initFloatViewHeight();

        // `isNotify` is true on payload rebinds and false on full binds; the calendar view
        // receives it as is.
        homeItemCalendarView.setCalendarData(homeItemBean, isNotify);

        double ralTemperature;
        //  天气状况
        skyconDescTv.setVisibility(View.VISIBLE);
        skyconDescTv.setText(realTimeWeatherBean.getWeatherDesc());
        //  当前温度
        ralTemperature = realTimeWeatherBean.getTemperature();
        // Concatenating a rounded long always gives a non-empty string, for example 21.4 gives
        // "21".
        String temper = "" + Math.round(ralTemperature);
        FontHelper.setFontWeight(temperTv, FontHelper.FontWeight.Regular);
        if (!TextUtils.isEmpty(temper)) {
            temperTv.setText(temper);
            temperDuTv.setVisibility(View.VISIBLE);
        }

        // 日较差
        initTemperatureChange(realTimeWeatherBean.previous, ralTemperature);

        mTextPublishTime.setText(realTimeWeatherBean.getPublishTime());
        // Air quality is shown only when the API description is non-empty; the icon and text are
        // both taken from the numeric AQI value.
        if (!TextUtils.isEmpty(realTimeWeatherBean.getApiDesc())) {
            airView.setVisibility(View.VISIBLE);
            double aqiValue = realTimeWeatherBean.getAirQualityValue();
            int airIcon = AirQualityColors.getAirQualityIcon(aqiValue);
            airView.setIcon(airIcon);
            airView.setDesc(AirQualityColors.getAirQualityDesc(aqiValue));
            airView.setDesColor(mContext.getResources().getColor(R.color.zg_comm_txt_color));
            airView.setDescRightDrawable(mContext.getResources().getDrawable(R.mipmap.zg_comm_right_arrow));
        } else {
            // INVISIBLE keeps the air-quality slot's space in the layout.
            airView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Wraps the holder in a task so the height is computed later on the main thread, not during
     * this bind.
     */
    private void initFloatViewHeight() {
        MainApp.post(new FloatViewHeightTask(this));
    }

    private void initTemperatureChange(PreviousTemperature previousTemperature, double curTem) {
        // Without a previous reading or its date, the comparison line is hidden.
        if (previousTemperature == null || TextUtils.isEmpty(previousTemperature.getDate())) {
            temperatureChange.setVisibility(View.GONE);
            return;
        }
        String previousPublishDate = previousTemperature.getDate();
        Date date = DateUtils.parseDate(previousPublishDate);
        LogUtils.info(TAG, TAG + "->initBaseInfo()->previousPublishDate:" + DateFormatUtils.format(date));
        try {
            // The date string is read as epoch milliseconds; a non-numeric string goes to the
            // catch below and the line is hidden.
            long lastTime = Long.parseLong(previousTemperature.getDate());
            long lastOffsetTimeMillis = System.currentTimeMillis() - lastTime;
            // Shown only when the previous reading is strictly between 23 h (82,800,000 ms) and 26
            // h (93,600,000 ms) old. A reading exactly 24 h old passes; 22 h or 27 h hides the
            // line.
            if (lastOffsetTimeMillis <= twentyThreeHourTimeMillis || lastOffsetTimeMillis >= twentySixHourTimeMillis) {
                temperatureChange.setVisibility(View.GONE);
                return;
            }

            // Example: 21.6 now against 18.2 before gives 3.4, which rounds to 3 and shows
            // "较昨日上升3°". For 15.4 against 18.9 the result is -3.5, which `Math.round` takes to -3,
            // so the text says "下降3°". A difference of 0 uses the ascend icon.
            long temper = Math.round(curTem - previousTemperature.getTemperature());
            String text;
            Drawable drawable;
            if (temper < 0) {
                drawable = mContext.getResources().getDrawable(R.mipmap.home_temperature_descend);
                text = "较昨日下降" + Math.abs(temper) + "°";
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.home_temperature_ascend);
                text = "较昨日上升" + temper + "°";
            }
            temperatureChange.setVisibility(View.VISIBLE);
            temperatureChange.setText(text);
            // `setCompoundDrawables` needs explicit bounds; the drawable's minimum size keeps it
            // at its natural size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            temperatureChange.setCompoundDrawables(null, null, drawable, null);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            temperatureChange.setVisibility(View.GONE);
        }
    }

    /**
     * 天气预警
     *
     * @param mHomeItemBean
     */
    private void initWarningInfo(@Nullable ArrayList<WarnWeatherPushEntity> mHomeItemBean) {
        // `mAreaCode` must already be set, which `bindData` does before calling this.
        if (!CollectionUtils.isEmpty(mHomeItemBean)) {
            homeWarnView.setVisibility(View.VISIBLE);
            homeWarnView.initWarningInfo(mAreaCode, mHomeItemBean);
        } else {
            homeWarnView.setVisibility(View.GONE);
        }
    }

    private void initTyphoon(HomeItemBean homeItemBean) {
        // Local variable that shadows the `mAreaCode` field, taken straight from the bean being
        // bound.
        String mAreaCode = homeItemBean.areaCode;
        // A remote config switch gates the whole typhoon entry; when it is off the view is hidden
        // and nothing else is set up.
        if (!AppConfigHelper.isOpenTyphoonOperate()) {
            typhoonView.setVisibility(View.GONE);
            return;
        }

        String jumpUrl = AppConfigHelper.getTyphoonUrl();
        String iconUrl = AppConfigHelper.getTyphoonIcon();
        typhoonView.setDesc("台风路径");
        typhoonView.setDesColor(mContext.getResources().getColor(R.color.white));
        typhoonView.setVisibility(View.VISIBLE);
        typhoonView.setBackgroud(R.mipmap.home_typhoon_view_bg);
        typhoonView.setOnClickListener(new TyphoonClickListener(this, mAreaCode, jumpUrl));
        // A failed icon load is caught and printed, so the typhoon entry still shows with its text
        // and background.
        try {
            ImageLoader2.load(iconUrl, typhoonView.getIconView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes text-link flipping and the top-banner loop only while the card is marked visible;
     * `stopHomeLoop` is the counterpart.
     */
    public void requestStartHomeLoop() {
        if (homeItemVisible) {
            startTextChainAdFlipping();
            if (comRequestAdHelper != null) {
                comRequestAdHelper.startLoop();
            }
        }
    }

    public void requestTextChainAd(HomeItemBean homeItemBean) {
        if (activity == null) return;
        // Ads are requested only for network data, not for beans flagged otherwise, and the ad
        // manager is fetched lazily on first use.
        if (homeItemBean != null && homeItemBean.isNetData) {
            isFirstLoad = true;
            if (adManager == null) {
                adManager = NiuAdEngine.getAdsManger();
            }
            adManager.loadAd(activity, "zhuge_home_txtlink_300", new TextChainAdListener(this));
        }
    }

    private void requestHomeTopBannerAd(HomeItemBean homeItemBean) {
        if (comRequestAdHelper == null) return;
        if (homeItemBean != null && homeItemBean.isNetData) {
            // Passes both `topBannerContainer` and `itemCharacter`, so the helper can place
            // content in either container.
            comRequestAdHelper.requestTopBannerAd(activity, mFragment, topBannerContainer, itemCharacter, "zhuge_home_topbanner");
        }
    }

    /**
     * Runs only on full binds with `refresh` set. Re-setting listeners on views that already have
     * them replaces the old ones.
     */
    private void initListener() {
        voiceIv.setOnClickListener(this);
        imgBackground.setOnClickListener(this);
        airView.setOnClickListener(this);
        homeItemCalendarView.setOnClickListener(this);
        dayCommView.setOnClickListener(this);
        tomCommView.setOnClickListener(this);
        temperTv.setOnClickListener(this);
        skyconDescTv.setOnClickListener(this);
        clRealtimeLayout.setOnClickListener(this);
    }


    /**
     * Set from outside this class; flipping starts or stops only when it holds an
     * `AbsCarouselAdView`.
     */
    public View adFlipperView = null;
    public AdManager adManager = null;

    /**
     * 底部右侧运营位广告
     *
     * @param homeItemBean
     */
    private void initRightBottomOperate(HomeItemBean homeItemBean) {
        if (homeItemBean == null) return;
        if (homeItemBean.isNetData) {
            // Casts `mContext` to `Activity`, so the holder must be created with an Activity
            // context or this throws.
            NiuAdEngine.getAdsManger().loadAd((Activity) mContext, "zhuge_home_outcard_icon", new OutCardAdListener(this), "", "");
        }
    }

    /**
     * 语音右侧角标广告
     *
     * @param homeItemBean
     */
    private void initVoiceRightAd(HomeItemBean homeItemBean) {
        if (homeItemBean == null) return;
        if (homeItemBean.isNetData) {
            // The same Activity-context rule as the out-card ad applies here.
            NiuAdEngine.getAdsManger().loadAd((Activity) mContext, "zhuge_home_incard_icon", new InCardAdListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks in quick succession are dropped before any work.
        if (ClickUtils2.isFastClick()) return;
        int id = v.getId();
        String temperature = "";
        String cityName = "";
        String publish_time = "";
        // Without live data, temperature, city and publish time stay empty strings but the click
        // is still handled.
        if (mRealTimeBean != null) {
            temperature += Math.round(mRealTimeBean.getTemperature());
            cityName = mRealTimeBean.cityName;
            publish_time = mRealTimeBean.publishTime;
        }
        // Live block, today view, temperature and condition text all open today's details with the
        // live temperature; only the tomorrow view sends `tommDate` and `tommTemper`.
        if (id == clRealtimeLayout.getId()) {
            startDays16DetailsActivity(dayDate, temperature, cityName, publish_time);
        } else if (id == dayCommView.getId()) {
            startDays16DetailsActivity(dayDate, temperature, cityName, publish_time);
            NPStatisticHelper.homeClick("today");
        } else if (id == tomCommView.getId()) {
            startDays16DetailsActivity(tommDate, tommTemper, cityName, publish_time);
            NPStatisticHelper.homeClick("tomorrow");
        } else if (id == voiceIv.getId() || id == imgBackground.getId()) {
            // 首页语音播放
            Log.d(TAG, TAG + "->onClick()->voiceIv");
            // `mCallback` is inherited from `CommItemHolder`; the voice action is delegated to it
            // with this card's area code.
            if (mCallback != null) {
                mCallback.onVoiceClick(mAreaCode);
            }
            NPStatisticHelper.homeClick("voice");
        } else if (id == airView.getId()) {
            if (itemView == null || itemView.getContext() == null) return;
            AgreementNavigator.launch(itemView.getContext(), "0", mAreaCode);
            NPStatisticHelper.homeClick("air_quality");
        } else if (id == temperTv.getId()) {
            startDays16DetailsActivity(dayDate, temperature, cityName, publish_time);
            NPStatisticHelper.homeClick("temperature");
        } else if (id == skyconDescTv.getId()) {
            startDays16DetailsActivity(dayDate, temperature, cityName, publish_time);
        } else if (id == homeItemCalendarView.getId()) {
            // A calendar click does nothing when the calendar is turned off in config.
            if (!AppConfigHelper.isOpenCalendar()) {
                return;
            }
            CalendarHelper2.openCalendar(itemView.getContext());
            NPStatisticHelper.homeClick("calendar");
        }
    }

    /**
     * 天气详情跳转
     */
    private void startDays16DetailsActivity(String date, String temperature, String cityName, String publishTime) {
        // Despite the name, no activity is started here. The method posts a detail-refresh event
        // carrying the date and city, then a tab-switch event for tab 1. Detail data goes out
        // first, so it is sent before the tab change.
        if (itemView == null || itemView.getContext() == null) return;
        LogUtils.error("dkk", "--->>> cityName = " + cityName + " mAreaCode = " + mAreaCode);

        WeatherDetailRefEvent weatherDetailRefEvent = new WeatherDetailRefEvent();
        weatherDetailRefEvent.setTemperature(temperature);
        weatherDetailRefEvent.setAreaCode(mAreaCode);
        weatherDetailRefEvent.setCityName(cityName);
        weatherDetailRefEvent.setDate(date);
        weatherDetailRefEvent.setPublish_time(publishTime);
        EventBusManager.getInstance().post(weatherDetailRefEvent);

        HomeTabEvent tabEvent = new HomeTabEvent(1);
        EventBusManager.getInstance().post(tabEvent);
    }

    public boolean homeItemVisible = true;

    /**
     * Gates `requestStartHomeLoop`; stopping is not gated.
     */
    public void setHomeItemVisible(boolean visible) {
        homeItemVisible = visible;
    }

    @Override
    public void bindData(@Nullable HomeItemBean homeItemBean, @Nullable List<Object> payloads) {
        // `mHomeItemBean`, `mAreaCode` and `mRealTimeBean` are updated on every bind path before
        // any init method reads them.
        if (homeItemBean == null) return;
        mHomeItemBean = homeItemBean;
        mAreaCode = homeItemBean.areaCode;
        mRealTimeBean = homeItemBean.realTime;

        // 局部刷新
        if (payloads != null && !payloads.isEmpty()) {
            try {
                for (int i = 0; i < payloads.size(); i++) {
                    // Each payload must be a `ViewType`. A different type throws a
                    // ClassCastException, which the catch below swallows, skipping the remaining
                    // payloads.
                    MultiTypeAdapter.ViewType viewType = (MultiTypeAdapter.ViewType) payloads.get(i);
                    if (viewType == null) {
                        // A null payload ends the whole bind, including the voice-state sync at
                        // the bottom.
                        return;
                    }
                    switch (viewType) {
                        case RealTime:
                            initBaseInfo(homeItemBean, true);
                            init2Days(homeItemBean.day2List);
                            break;
                        case Ad:
                            //文案 or 广告位
                            initRightBottomOperate(homeItemBean);
                            // 语音右侧角标广告
                            initVoiceRightAd(homeItemBean);
                            // `mHomeItemBean` was just set to `homeItemBean`, so both names refer
                            // to the same bean here.
                            requestTextChainAd(mHomeItemBean);
                            requestHomeTopBannerAd(homeItemBean);
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 重新计算item高度
            resetHeight();
            // The height is reset on every full bind, but content is rebuilt only when the bean is
            // flagged for refresh. The flag is cleared at the end, so rebinding the same bean just
            // resizes.
            if (!homeItemBean.refresh) {
                return;
            }

            // 今日预警
            initWarningInfo(homeItemBean.warnList);
            // 气温以及空气质量等信息
            initBaseInfo(homeItemBean, false);
            // 台风
            initTyphoon(homeItemBean);
            // 2天的天气数据
            init2Days(homeItemBean.day2List);
            //文案 or 广告位
            initRightBottomOperate(homeItemBean);
            // 语音右侧角标广告
            initVoiceRightAd(homeItemBean);
            requestTextChainAd(homeItemBean);
            requestHomeTopBannerAd(homeItemBean);
            initListener();

            homeItemBean.refresh = false;
        }
        // Runs after both paths so the voice animation matches the player state after any rebind.
        isPlayingYuyin();
    }

    private void resetHeight() {
        ViewGroup.LayoutParams params = mLayoutRoot.getLayoutParams();
        // Card height fills the screen minus the status bar and three fixed bars. With a 2340 px
        // screen, an 80 px status bar and dimens of 150, 120 and 150 px, the height is 1840 px.
        // The cast truncates the fractional dimens.
        int height = (int) (DensityUtils.getScreenHeight(MainApp.getContext()) - StatusBarUtils2.getStatusBarHeight(MainApp.getContext())
                - MainApp.getContext().getResources().getDimension(R.dimen.top_head_height)
                - MainApp.getContext().getResources().getDimension(R.dimen.home_minutely_height)
                - MainApp.getContext().getResources().getDimension(R.dimen.dimen_bottom_bar));
        // When config says a navigation bar exists, its height is also removed, for example 1840 −
        // 130 = 1710.
        if (ConfigManager.getInstance().getBoolean("isNavigationBar", false)) {
            height = height - DensityUtils.getNavigationBarHeight(MainApp.getContext());
        }
        if (params != null) {
            params.height = height;
        } else {
            // Without existing params, new ones are made with full width and the computed height.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        mLayoutRoot.setLayoutParams(params);
    }

    public void onPause() {
    }

    /**
     * Resyncs the voice animation, since playback may have started or stopped while paused.
     */
    public void onResume() {
        isPlayingYuyin();
    }

    public void onDestroy() {
        if (mHadler != null) {
            // Clears every pending callback on this handler so nothing runs after the card is
            // gone.
            mHadler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    //语音播放状态同步
    private void isPlayingYuyin() {
        // Only the card whose city name equals the default attention city's name is changed. Other
        // cards are left alone, so the voice state follows that one city.
        AttentionCityEntity mAttentionCity = AttentionCityHelper.selectDefaultedAttentionCity();
        LogUtils.debug("snow", "==========HomeItemHolder====" + mAttentionCity);
        if (mHomeItemBean == null || mAttentionCity == null || mVoideLottieBgHelper == null) {
            return;
        }

        if (TextUtils.equals(mAttentionCity.getCityName(), mHomeItemBean.cityName)) {
            LogUtils.debug("snow", "==========HomeItemHolder==MediaPlayerHelper.isPlaying==" + MediaPlayerHelper.isPlaying);
            // While playing, the voice animation is shown with its text and the background image
            // is hidden. When stopped, the animation is released and the background shows again.
            if (MediaPlayerHelper.isPlaying) {
                String url = LottieResUtil.getVoicePath();
                String text = LottieResUtil.getVoiceText();
                mVoideLottieBgHelper.setVoiceVisibility(View.VISIBLE);
                mVoideLottieBgHelper.setBackgroundVisibility(View.GONE);
                mVoideLottieBgHelper.setVoiceText(text);
                mVoideLottieBgHelper.play(MainApp.getContext(), null, url);
            } else {
                mVoideLottieBgHelper.stopAnimation();
                mVoideLottieBgHelper.release();
                mVoideLottieBgHelper.setVoiceVisibility(View.GONE);
                mVoideLottieBgHelper.setBackgroundVisibility(View.VISIBLE);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSwichDistrictEvent(@NonNull SYSDismissEvent msg) {
    }

    /**
     * 开启轮播
     */
    public void startTextChainAdFlipping() {
        // The `instanceof` check already rejects null; both start and stop act only on a carousel
        // ad view.
        if (adFlipperView != null && adFlipperView instanceof AbsCarouselAdView) {
            AbsCarouselAdView flipper = (AbsCarouselAdView) adFlipperView;
            flipper.requestStartFlipping(false, false);
        }
    }

    /**
     * 关闭轮播
     */
    public void stopTextChainAdFlipping() {
        if (adFlipperView != null && adFlipperView instanceof AbsCarouselAdView) {
            AbsCarouselAdView flipper = (AbsCarouselAdView) adFlipperView;
            flipper.stopFlipping();

        }
    }

    /**
     * Stops flipping and the banner loop together, whatever the value of `homeItemVisible`.
     */
    public void stopHomeLoop() {
        stopTextChainAdFlipping();
        if (comRequestAdHelper != null) {
            comRequestAdHelper.stopLoop();
        }
    }

    public AdRequestHelper comRequestAdHelper;
}
