/*
 * Builds the weather app's second screen: it inflates a layout, binds its child views, and uses a
 * config flag read once at construction to either size the news tab strip and pager or collapse
 * them to zero height. Callers then pass data through the init, show and update methods, and each
 * one makes its section visible and hands the data to the child view. A ScrollHelper built over
 * the scroll view and tab strip reports back through the stick and verticalSlide overrides. Taps
 * in the 15-day view come back through goWeatherDetail, and these, like slide and news-shown
 * signals, reach the WeatherListener only if one has been set.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.agile.frame.utils.DeviceUtils;
import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.helper.ScrollHelper;
import com.pelvivel.jk.weather.main.listener.GoWeatherDetailCallback;
import com.pelvivel.jk.weather.main.listener.ScrollCallBack;
import com.pelvivel.jk.weather.main.listener.WeatherListener;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.events.StickEvent;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.multiscroll.JudgeNestedScrollView;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigEntity;
import com.quatatec.adengine.bean.DeployData;
import com.quatatec.libary.smarttablayout.SmartTabLayout;
import com.quatatec.statistics.util.DataCollectUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * desc:    第二屏
 */
public class SecondWeatherView extends FrameLayout implements ScrollCallBack,GoWeatherDetailCallback {
    @BindView(R.id.second_weather_forecast_view)
    public WeatherForecastItemView weatherForecastItemView;
    @BindView(R.id.second_weather_hour24)
    public Hour24ItemView hour24ItemView;
    @BindView(R.id.second_weather_day15_layout)
    public FrameLayout day15ItemViewLayout;
    /**
     * Stays null until initDay15View runs, and each later call replaces it with a new instance,
     * which is why initGuide checks it for null.
     */
    public Day15ItemView day15ItemView = null;

    @BindView(R.id.second_weather_homeitemview)
    public HomeItemView homeItemView;
    @BindView(R.id.second_weather_cesuanitemview)
    public CesuanItemView cesuanItemView;
    @BindView(R.id.weather_news_indicator)
    public SmartTabLayout smartTabLayout;
    @BindView(R.id.weather_news_viewpager)
    public ViewPager newsViewPager;
    @BindView(R.id.weather_news_line)
    public View newsLine;

    @BindView(R.id.second_weather_scrollview)
    public JudgeNestedScrollView scrollView;

    @BindView(R.id.second_weather_aditemview)
    public AdItemView adItemView;
    @BindView(R.id.weather_forecast_bottom_ad_view)
    public AdItemView weatherForecastBottomAdView;
    @BindView(R.id.real_time_weather_ad_item_sdk_view)
    public FrameLayout realTimeWeatherSDKAdItemView;
    @BindView(R.id.real_time_weather_ad_item_sdk_24view)
    public FrameLayout realTimeWeatherSDKAdItem24View;
    @BindView(R.id.second_weather_deployitemview)
    public DeployAdItemView deployAdItemView;
    public Context mContext = null;
    public FragmentManager mFragmentManager = null;
    /**
     * Created only when isOpenNews is true, so every use below checks that flag or null first.
     */
    public InfomationFlowView mInfoFlowView = null;
    public ScrollHelper mScrollHelper = null;
    public WeatherCity mWeatherCity = null;

    /**
     * Set once in init from AppConfigHelper before inflation; a later config change does not
     * affect an existing view.
     */
    public boolean isOpenNews = true;//是否开启信息流

    public SecondWeatherView(Context context) {
        super(context);
        init(context);
    }

    public SecondWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public SecondWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The order matters: the flag is read first, inflation attaches the layout to this view, and
     * only then can binding find the ids. The news section is sized before ScrollHelper is built,
     * because the helper receives the same tab layout.
     */
    private void init(Context context) {
        mContext = context;
        isOpenNews = AppConfigHelper.isOpenNewsMain();
        LogUtils.w("dkk", "isOpenNews = " + isOpenNews);
        LayoutInflater.from(context).inflate(R.layout.second_weather_layout, this);
        ButterKnife.bind(this, this);

        if (isOpenNews) {
            mInfoFlowView = new InfomationFlowView(mContext, newsViewPager, smartTabLayout);
            openViewPager();
        } else {
            closeViewpager();
        }
        // This view becomes the helper's ScrollCallBack, so the overrides further down receive its
        // scroll reports.
        mScrollHelper = new ScrollHelper(mContext, scrollView, smartTabLayout);
        mScrollHelper.setScrollCallBack(this);
        mScrollHelper.init();


        //天气预报
        weatherForecastItemView.setOnForecastClickListener(new ForecastClickListener(this));

    }

    /**
     * The pager and tab strip are shrunk to zero height but keep their visibility; only the
     * divider line is set to GONE.
     */
    private void closeViewpager() {
        LayoutParams lp = (LayoutParams) newsViewPager.getLayoutParams();
        lp.height = 0;
        newsViewPager.setLayoutParams(lp);

        LinearLayout.LayoutParams tabLp = (LinearLayout.LayoutParams) smartTabLayout.getLayoutParams();
        tabLp.height = 0;
        smartTabLayout.setLayoutParams(tabLp);

        newsLine.setVisibility(GONE);
    }

    /**
     * 简介：开启信息流
     */
    private void openViewPager() {
        LayoutParams lp = (LayoutParams) newsViewPager.getLayoutParams();
        lp.height = LayoutParams.MATCH_PARENT;
        newsViewPager.setLayoutParams(lp);

        LinearLayout.LayoutParams tabLp = (LinearLayout.LayoutParams) smartTabLayout.getLayoutParams();
        // 44 dp is converted to pixels for the tab strip, for example 132 px at a density of 3.
        tabLp.height = (int) DeviceUtils.dpToPixel(mContext, 44);
        smartTabLayout.setLayoutParams(tabLp);

        newsLine.setVisibility(VISIBLE);
    }

    /**
     * 简介：初始化信息流
     */
    public void initInfoFlowData() {
        if (isOpenNews) {
            mInfoFlowView.initData();
        }
        //信息流统计
        DataCollectUtils.collectCustomEvent("第二屏曝光");

    }


    /**
     * 简介：初始化信息流
     */
    public void initView(FragmentManager supportFragmentManager) {
        this.mFragmentManager = supportFragmentManager;

        if (isOpenNews) {
            mInfoFlowView.initView(supportFragmentManager, true, 0);
        }
    }


    /**
     * 简介：回到顶部
     */
    public void gotoTop() {
        if (isOpenNews && null != mInfoFlowView) {
            mInfoFlowView.gotoTop();
        }

        scrollView.setNeedScroll(true);
        scrollView.scrollTo(0, 0);
    }



    /**
     * 简介：初始化广告
     */
    public void initAdView() {
        adItemView.initView(null);
    }

    /**
     * 简介：更新生活指数
     */
    public void initLivingView(ArrayList<BriefDetailsBean> brieDetails, boolean isSelected) {
        homeItemView.setVisibility(VISIBLE);
        homeItemView.initView(brieDetails);
        homeItemView.updateUI(isSelected);
    }

    /**
     * 简介: 初始化15天预报
     */
    public void initDay15View(ArrayList<DayWeatherBean> mDayInfoList) {
        day15ItemViewLayout.removeAllViews();
        day15ItemView = new Day15ItemView(getContext(), null);
        day15ItemView.setVisibility(VISIBLE);
        day15ItemView.initView(mDayInfoList);
        day15ItemView.setGoWeatherDetailCallback(this);
        day15ItemViewLayout.addView(day15ItemView);
        day15ItemViewLayout.setVisibility(VISIBLE);

    }

    /**
     * Does nothing until initDay15View has run at least once.
     */
    public void initGuide() {
        if (day15ItemView != null) {
            day15ItemView.initGuide();
        }
    }

    /**
     * 简介：初始化24小时预报
     */
    public void initHour24View(List<Hours72Bean.HoursEntity> mHourInfoList) {
        hour24ItemView.setVisibility(VISIBLE);
        hour24ItemView.initView(mHourInfoList);
    }

    /**
     * 简介：初始化测算预报
     */
    public void initCesuanView(List<ConfigEntity.AttributeMapBean> brieDetails, boolean isSelected) {
        cesuanItemView.setVisibility(VISIBLE);
        cesuanItemView.initView(brieDetails);
        cesuanItemView.updateUI(isSelected);
    }



    public void initSunRise(SunRiseSet sunRiseSet) {
        hour24ItemView.showRiseOrSet(sunRiseSet);
    }


    /**
     * The area code is forwarded to the listener; with no listener set, the tap is dropped.
     */
    @Override
    public void goWeatherDetail(String areaCode) {
        if (null != mWeatherListener) {
            mWeatherListener.goToWeatherDetail(areaCode);
        }
    }


    public void setSupportFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }

    public void setWeatherCity(WeatherCity weatherCity) {
        mWeatherCity = weatherCity;
    }


    /**
     * The last pinned state that stick received. It starts false, so the first stick(true) counts
     * as a change.
     */
    public boolean target = false;

    /**
     * Example: for calls stick(true), stick(true), stick(false), the page events and onNewsShow
     * fire only on the first call. The third call just resets target. A StickEvent is posted on
     * all three calls, with an empty area code if no city has been set.
     */
    @Override
    public void stick(boolean stick) {
        if (target != stick) {
            target = stick;
            if (target) {
                Log.w("dkk", "------------------------置顶--------------------");
                DataCollectUtils.collectViewPageStartEvent("信息流页面展示");
                DataCollectUtils.collectViewPageEndEvent("信息流页面展示");
                if (mWeatherListener != null) {
                    mWeatherListener.onNewsShow();
                }
            }
        }
        String areaCode = "";
        if (mWeatherCity != null) {
            areaCode = mWeatherCity.getAreaCode();
        }
        EventBus.getDefault().post(new StickEvent(areaCode, stick));


    }

    public WeatherListener mWeatherListener = null;

    public void setWeatherListener(WeatherListener weatherListener) {
        mWeatherListener = weatherListener;

    }

    /**
     * Forwards the slide status to the listener when one is set; the annotation marks it for API
     * 21 and up.
     */
    @RequiresApi(api = 21)
    @Override
    public void verticalSlide(boolean status) {
        if (null != mWeatherListener) {
            mWeatherListener.onVerticalSlide(status);
        }
    }

    public void updateAdView(TTFeedAd ttFeedAd) {

    }
    /**
     * The container is made visible even when the ad supplies no view, and in that case its
     * earlier content stays. The ad itself must not be null.
     */
    public void show24hAnd15dAd(AdInfo ad){
        realTimeWeatherSDKAdItem24View.setVisibility(VISIBLE);
        View adView = ad.getAdView();
        if (adView != null) {
            realTimeWeatherSDKAdItem24View.removeAllViews();
            realTimeWeatherSDKAdItem24View.addView(adView);
        }
    }

    /**
     * 简介：信息流是否可见
     */
    @Override
    public boolean isViewPageVisible() {

        // Checks visibility only, so after closeViewpager has shrunk the pager to zero height this
        // can still return true.
        return newsViewPager != null && newsViewPager.getVisibility() == VISIBLE;

    }

    /**
     * Does nothing if the deploy view is not bound.
     */
    public void updateDeployData(@NonNull DeployData data) {
        if (deployAdItemView != null) {
            deployAdItemView.updateDeployData(data);
        }
    }

    public void updateDeployAd(Object data) {
        if (deployAdItemView != null) {
            deployAdItemView.updateDeployAd(data);
        }
    }

    /**
     * Works like show24hAnd15dAd, but the ad goes into the real-time SDK container.
     */
    public void showWeatherForecastBottomAd(AdInfo ad) {
        realTimeWeatherSDKAdItemView.setVisibility(VISIBLE);
        View adView = ad.getAdView();
        if (adView != null) {
            realTimeWeatherSDKAdItemView.removeAllViews();
            realTimeWeatherSDKAdItemView.addView(adView);
        }
    }

    public void showWeatherForecast(WeatherVideoBean weatherForecastResponseEntity) {
        // Without a video nothing changes, and an already shown forecast stays visible.
        if (weatherForecastItemView == null || weatherForecastResponseEntity == null || TextUtils.isEmpty(weatherForecastResponseEntity.videoId)) {
            return;
        }
        weatherForecastItemView.setVisibility(VISIBLE);
        weatherForecastItemView.updateWeatherForecast(weatherForecastResponseEntity);
    }
}
