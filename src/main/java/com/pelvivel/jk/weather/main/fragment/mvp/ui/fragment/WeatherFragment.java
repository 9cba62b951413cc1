/*
 * Shows the weather for one followed city as a single scrolling list of typed items and keeps that
 * list, the page background and some side features current. Every refresh path (lazy first fetch,
 * the periodic timer, pull-to-refresh, network retry) ends in autoRefresh or userRefresh. Those
 * either ask the location helper for a fix on a positioned city or call requestData, and the
 * presenter answers through the View callbacks here. onResponseData swaps in the new item list,
 * keeps the real-time bean and day list, and starts minute rain, flipper news, voice audio, float
 * ad and living-operate loading. Lifecycle hooks start and stop the timer, video banner, voice and
 * news loop, and EventBus string events drive the one-time home guides.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.permissions.PermissionStatus;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter.ViewType;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.jk.weather.main.bean.UpdateBgEntity;
import com.pelvivel.jk.weather.main.bean.item.AdsHalfItemBean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingOperateItemBean;
import com.pelvivel.jk.weather.main.bean.item.MiddleNewsItemBean;
import com.pelvivel.jk.weather.main.bean.item.MinuteWaterItemBean;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoItemBean;
import com.pelvivel.jk.weather.main.event.AdItemEvent;
import com.pelvivel.jk.weather.main.event.AlarmEvent;
import com.pelvivel.jk.weather.main.event.HomeIsShowInfoEvent;
import com.pelvivel.jk.weather.main.event.UpdateNews;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.main.holder.item.WeatherVideoBannerItemHolder;
import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.news.entitys.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.modules.widget.FloatAdLayout;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdManager;
import com.quatatec.deskpushpage.util.DeskPushUtils;
import com.quatatec.statusview.StatusView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdPositionIdBean;
import unnamed.ChildScrollListener;
import unnamed.DaggerWeatherComponent;
import unnamed.DebugModeManager;
import unnamed.FloatAdLoadListener;
import unnamed.FragmentCallback;
import unnamed.GuideHelper;
import unnamed.HomeFloatAnimManager;
import unnamed.LazyFetch;
import unnamed.LocationEventManager;
import unnamed.LocationInfoUtils;
import unnamed.LocationPermissionHelper;
import unnamed.LocationPermissionListener;
import unnamed.LocationRequestCallback;
import unnamed.LogUtils;
import unnamed.LottieHelper;
import unnamed.LottieResUtil;
import unnamed.MessageDispatcher;
import unnamed.MinuteWaterCallback;
import unnamed.MinuteWaterCallbackImpl;
import unnamed.NetworkErrorHelper;
import unnamed.NetworkUtils;
import unnamed.PermissionListener;
import unnamed.PermissionRequester;
import unnamed.PermissionStateUtils;
import unnamed.PhoneManager;
import unnamed.PreferenceHelper;
import unnamed.ServiceManager;
import unnamed.SmartRefreshListener;
import unnamed.SpHelper;
import unnamed.StorageManager;
import unnamed.ThemeColors;
import unnamed.TimeHelper;
import unnamed.ToastUtils;
import unnamed.VoiceManager;
import unnamed.WeatherContract;
import unnamed.AudioUrlLoader;
import unnamed.BaseView;
import unnamed.DensityUtils;
import unnamed.FetchSwitch;
import unnamed.CityInfoConverter;
import unnamed.ActivityLauncher;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.LivingDialog;
import unnamed.LivingDialogHelper;
import unnamed.FragmentCallbackImpl;
import unnamed.NewsCollapseRunnable;
import unnamed.FlipperNewsRunnable;
import unnamed.LocationListenerImpl;
import unnamed.ResponseErrorListenerImpl;
import unnamed.ResponseRunnable;
import unnamed.StoragePermissionListenerImpl;
import unnamed.PhonePermissionListenerImpl;
import unnamed.FloatTouchListenerImpl;
import unnamed.EnableRefreshListener;
import unnamed.ChangeListenerImpl;
import unnamed.ScrollListenerImpl;

/**
 * <pre>
 *     desc   : 天气页面
 * </pre>
 */
public class WeatherFragment extends AppBaseFragment<WeatherPresenter> implements WeatherContract.View, LazyFetch, BaseView, TimeHelper.TimeCallback, Comparable<WeatherFragment> {
    /**
     * Item 0 is treated as the home item and item 1 is checked for minute-rain or middle-news
     * beans. ButterKnife binds this in onCreateView and releases it in onDestroyView.
     */
    @BindView(R.id.weather_fragment_recyclerview)
    public ParentRecyclerView mRecyclerView;
    /**
     * updateNetwork shows its error view only when offline and no cache exists for the city's area
     * code.
     */
    @BindView(R.id.comm_network_errorview)
    public StatusView mUnNetworkView;//无网络提示
    /**
     * initPre hides this view through showEnvironmentHint.
     */
    @BindView(R.id.weather_fragment_tips)
    public TextView mTipsTv;
    /**
     * onViewCreated hands this to HomeFloatAnimManager, which shows the float ad view inside it.
     */
    @BindView(R.id.weather_floating_llyt)
    public FloatAdLayout mFloatLlyt;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * Created in setupFragmentComponent and shared by the location, storage and phone helpers that
     * setupView builds, so it has to be set before setupView runs.
     */
    public PermissionRequester mRxPermissions;//权限请求管理器
    /**
     * Set to true in onResume and false in onPause. isCurrentFragment returns this value, which
     * gates the timer and the background updates.
     */
    public boolean isFragmentVisible = false;
    public float mAlpha = 0L;
    public boolean isTitleChange = false;
    /**
     * Cleared in onStop and set again in onResume. The alarm-driven minute-rain request is skipped
     * while it is false.
     */
    public boolean mFragmentState = true;
    public boolean isInit = false;
    /**
     * True for autoRefresh and false for userRefresh. onResponseData reports onAutoRefresh(1) to
     * the scroll listener only when it is true.
     */
    public boolean mAutoRefresh = false;
    /**
     * Read from the "city" argument in setupView. Almost every request path returns early while it
     * is null.
     */
    public AttentionCityEntity mWeatherCity;
    public NetworkErrorHelper mUnNetworkHelper = null;
    /**
     * Built in initRecyclerView over mDataList. Many adapter calls below assume it exists once
     * initPre has run.
     */
    public MultiTypeAdapter mMultiTypeAdapter = null;
    /**
     * onResponseData replaces this reference outright. The index and type lookups in
     * showMinutelyRain, showFlipperNews and the video methods read whichever list is current.
     */
    public List<CommItemBean> mDataList = new ArrayList<>();
    //15日预报缓存数据
    public List<Days16Bean.DaysEntity> mDays2List = new ArrayList<>();
    /**
     * Built in initPre. onResume and startTimer start it, onPause and onDestroy stop it, and each
     * expiry calls onTimeFinish.
     */
    public TimeHelper mTimeHelper = null;
    public MainActivity mainActivity;
    @NonNull
    public List<String> audioUrls;//语音播报url
    // 生活指数
    public LivingDialogHelper mLivingDialogHelper = null;
    public LivingDialog mLivingDialog = null;
    /**
     * Opened from the app assets in onViewCreated. It stays null if that open fails.
     */
    public AssetFileDescriptor assetFileDescriptor = null;
    public boolean isScroll = false;
    public boolean isCurrentStatus = false;
    public int currentTitleColor = ThemeColors.DEFAULT_TITLE;// 当前title的颜色
    public StorageManager mStorageMgr = null;
    public PhoneManager mPhoneMgr = null;
    public LocationPermissionHelper mLocationMgr = null;
    /**
     * Built in setupView and passed to the location, storage and phone permission helpers.
     */
    public RxErrorHandler mErrorHandler = null;
    /**
     * Written by initRealTimeData and by onResponseData from the home item. clickMinuteWater and
     * both background updaters do nothing while it is null.
     */
    public RealTimeWeatherBean mRealTimeBean;//实时天气
    public int viewType = 0;
    /**
     * Holds the last state sent by updateBackgroudForCache so a repeated state is dropped.
     * autoRefresh and userRefresh reset it to 0, so the next cache update always goes through.
     */
    public int curAnimState = 0;// 当前状态
    public boolean realTimeFinish1 = false;// 实时数据已返回 用于天气背景切换
    public boolean weatherDataFinish1 = false;// 天气数据已返回 用于天气背景切换
    /**
     * Set in onPause. The following onResume posts AdItemEvent(0) once and then clears it, so only
     * a return after a pause triggers the ad event.
     */
    public boolean isReBackRefresh = false;

    //悬浮布局动画管理
    public HomeFloatAnimManager mHomeFloatAnimManager;
    //缓存的悬浮广告
    public AdInfo floatBannerAdInfo = null;
    /**
     * Preference key for the last float-ad display time. initFloatingOperate reads it and defaults
     * to the current time when it is absent.
     */
    public String KEY_FLOAT_AD_TIME = "key_float_ad_time";//记录广告上次展示时间
    public ChildScrollListener mChildScrollLisener = null;
    /**
     * Supplied by the parent through setSmartOnRefreshListener. setEnableRefresh and the
     * finish-refresh calls do nothing while it is null.
     */
    public SmartRefreshListener smartOnRefreshListener = null;

    /**
     * These static flags live for the whole process, so each home guide runs at most once,
     * whichever city page receives the event.
     */
    public static boolean isShowFirstGuide = false;
    public static boolean isShowThreeGuide = false;
    /**
     * Static and shared by every city page, so the 1500 ms float-ad request throttle applies
     * across pages, not per fragment.
     */
    public static long lastShowOrRequestTime = 0;//记录上次显示广告或者发起广告请求的时间


    /**
     * The city is stored as a serializable argument under "city". setupView reads it back from
     * there, so a fragment made with the default constructor has no city and skips its requests.
     */
    public static WeatherFragment newInstance(AttentionCityEntity city) {
        WeatherFragment fragment = new WeatherFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("city", city);
        fragment.setArguments(bundle);
        return fragment;
    }

    //实时天气数据和预警信息
    public static final String KEYS_REALTIME = "realTime";
    /**
     * Comma-separated data keys sent with the combined request. KEYS_REALTIME is sent alone by
     * requestRealTimeData.
     */
    public static final String KEYS_OTHER = "sixteenDay,seventyTwoHours,alertInfo,living";

    @Override
    public int getLayoutId() {
        return R.layout.zx_weather_fragment_layout;
    }

    //自动刷新，定位/当前城市
    @Override
    public void lazyFetchData() {
        LogUtils.debug("txs", "lazyFetchData");
        LogUtils.debug("dkk", this.hashCode() + " lazyFetchData ==>>> 请求数据...");
        LogUtils.debug("dkk", "isCurrent = " + isCurrentFragment());
        float scale = getResources().getDisplayMetrics().density;
        if (mChildScrollLisener != null) {
            if (FetchSwitch.getInstance().isEnabled()) {
                if (this.mWeatherCity != null && this.mPresenter != null) {
                    //1.0 初始化缓存数据
                    this.mPresenter.initCacheData(this.mWeatherCity.getAreaCode(), this.mWeatherCity.getDistrict());
                    //1.1 请求短视频盒子数据
                    this.mPresenter.requestVideoData(this.mWeatherCity.getAreaCode(), 1, 5);
                }
            } else {
                if (this.mWeatherCity != null && this.mPresenter != null) {
                    this.mPresenter.readCacheWeatherVideoList(this.mWeatherCity.getAreaCode());
                }
            }
        }
        // 1.2 请求天气生活指数、天气预报数据、实时天气数据、实时分钟雨天气
        autoRefresh();
    }

    //启动定时器
    private void initPre() {
        // An unconfigured refresh time comes back as zero or less, and the fallback of 300 keeps
        // the timer from being built with a non-positive interval.
        int time = AppConfigHelper.getWeatherRefreshTime();
        // 未配置时默认 300
        if (time <= 0) {
            time = 300;
        }
        LogUtils.error("dkk", "天气刷新时间：" + time);
        // The fragment registers itself as the callback, so each expiry arrives in onTimeFinish.
        mTimeHelper = new TimeHelper(time, 1);
        mTimeHelper.setCallback(this);
        // The adapter must exist before initListener and the cache load, because the listeners and
        // presenter callbacks push data into it.
        initRecyclerView();
        initListener();
        showEnvironmentHint();
        // 设置悬浮布局点击事件监听
        mFloatLlyt.setFloatTouchListener(new FloatTouchListenerImpl(this));
        //请求缓存数据
        if (this.mWeatherCity != null && this.mPresenter != null) {
            //加载Presenter上层Module缓存
            String mCityCode = this.mWeatherCity.getAreaCode();
            String mCityName = this.mWeatherCity.getDistrict();
            this.mPresenter.initCacheData(mCityCode, mCityName);
        }
    }


    private void initRecyclerView() {
        // The adapter shares mDataList by reference until onResponseData replaces both.
        mRecyclerView.initLayoutManager(getContext());
        mMultiTypeAdapter = new MultiTypeAdapter(getActivity(), this, mDataList);
        // 设置回调
        mMultiTypeAdapter.setFragmentCallback(this.mCallback);
        // 设置分钟雨回调
        mMultiTypeAdapter.setMinuteWaterCallback(minuteWaterCallback);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        // Keeps three off-screen item views cached so scrolling back does not rebind heavy items.
        mRecyclerView.setItemViewCacheSize(3);
    }

    public void initListener() {
        // Lets the list toggle pull-to-refresh, report its vertical offset and forward scroll
        // events to helper objects that all hold this fragment.
        mRecyclerView.setEnableListener(new EnableRefreshListener(this));
        //获取当前的 垂直移动量
        mRecyclerView.setChangeListener(new ChangeListenerImpl(this));
        mRecyclerView.addOnScrollListener(new ScrollListenerImpl(this));
    }

    /**
     * 天气页面回调
     */
    public FragmentCallback mCallback = new FragmentCallbackImpl(this);

    /**
     * 分钟雨回调
     */
    public MinuteWaterCallback minuteWaterCallback = new MinuteWaterCallbackImpl(this);

    //region   ====================================== 第一部分：生命周期 相关 ======================================
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ButterKnife binding has to come first, because mUnNetworkView is used on the next
        // lines. registerSticky also delivers any sticky event posted before registration, and
        // onDestroy removes the registration.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        mUnNetworkHelper = new NetworkErrorHelper(mContext, mUnNetworkView);
        mUnNetworkHelper.setRetryListener(this);
        EventBus.getDefault().registerSticky(this);
        return view;
    }

    @Override
    public void onDestroy() {
        // Stops the timer and releases the adapter's resources after unregistering from EventBus,
        // so no later timer tick or event reaches a destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.onDestroy();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views, and isInit is reset. The living dialog is dismissed
        // because it is attached to the activity window that outlives this view.
        unbinder.unbind();
        isInit = false;
        if (mLivingDialog != null && mLivingDialog.isShowing()) {
            mLivingDialog.dismiss();
        }
        if (mStorageMgr != null) {
            mStorageMgr.destory();
        }

        if (mFloatLlyt != null) {
            mFloatLlyt.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the alarm-driven minute-rain request reads this flag.
        mFragmentState = false;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onResume() {
        // isFragmentVisible is set just before the timer check, so the timer starts whenever it
        // exists. Resume also restarts the home holder, the video banner autoplay and the news
        // loop that onPause stopped.
        super.onResume();
        isFragmentVisible = true;
        mFragmentState = true;
        if (null != mTimeHelper && isCurrentFragment()) {
            mTimeHelper.start();
        }
        if (mMultiTypeAdapter.getHomeItemHolder() != null) {
            mMultiTypeAdapter.getHomeItemHolder().onResume();
        }
        if (mMultiTypeAdapter != null && mMultiTypeAdapter.videoBannerItemHolder != null) {
            //开启短视频列表页自动播放
            mMultiTypeAdapter.videoBannerItemHolder.startBanner();
        }
        //启动资讯循环
        requestStartHomeLoop();

        // Only a resume that follows a pause posts the ad refresh event, not the first resume.
        if (isReBackRefresh) {
            EventBus.getDefault().post(new AdItemEvent(0));
        }
        isReBackRefresh = false;
    }

    @Override
    public void onPause() {
        // Everything started in onResume is stopped here: the timer, the banner autoplay, the
        // voice playback and the news loop.
        super.onPause();
        isReBackRefresh = true;
        isFragmentVisible = false;

        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
        if (mMultiTypeAdapter != null && mMultiTypeAdapter.videoBannerItemHolder != null) {
            mMultiTypeAdapter.videoBannerItemHolder.stopBanner();
        }
        stopVoice();
        stopHomeLoop();
    }

    //定时刷新
    @Override
    public void onTimeFinish() {
        // A timer tick refreshes only when a context exists, the network is available, the app is
        // not flagged as in the background, and the presenter and city exist. Otherwise the tick
        // is dropped until the next one.
        if (mContext == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            return;
        }
        if (MainApp.sBackgroudStatus) {
            return;
        }
        if (mPresenter == null || mWeatherCity == null) {
            return;
        }
        LogUtils.info("dkk", "定时请求天气数据 详细地址 = " + mWeatherCity.getDetailAddress());
        LogUtils.debug("txs", "定时请求天气数据 详细地址 = " + mWeatherCity.getDetailAddress());
        //自动刷新
        autoRefresh();
    }

    @Override
    public void onTimeTick(long millis) {
    }
    //endregion

    //region   ====================================== 第二部分：设置View ======================================

    @Override
    public void setupView(View view) {
        // Everything here depends on the arguments bundle, and a fragment without arguments gets
        // no error handler, city or permission helpers. The location helper is built only for a
        // positioned city, so autoRefresh falls back to requestData for other cities.
        LogUtils.debug("txs", "setupView");
        Bundle b = getArguments();
        if (b != null) {
            this.mErrorHandler = RxErrorHandler.builder()
                    .with(getActivity())
                    .responseErrorListener(new ResponseErrorListenerImpl(this))
                    .build();
            this.mWeatherCity = (AttentionCityEntity) b.getSerializable("city");
            if (this.mWeatherCity != null && this.mWeatherCity.isPositionCity()) {
                this.mLocationMgr = new LocationPermissionHelper(this.mRxPermissions, this.mErrorHandler);
                this.mLocationMgr.setListener(this.mLocationMgrListener);
            }

            // A default city shown at any position other than 0 asks for real-time data at once,
            // so its values exist before the full refresh.
            if (this.mChildScrollLisener != null && this.mChildScrollLisener.getFragmentPosition(this) != 0
                    && this.mWeatherCity.isDefaultCity()) {
                LogUtils.debug("txs", "requestRealTimeData");
                this.requestRealTimeData();
            }

            // Only the default city's info is converted and stored for the desk push feature.
            if (this.mWeatherCity != null && this.mWeatherCity.isDefaultCity()) {
                DeskPushUtils.getInstance().saveCityInfo(CityInfoConverter.getInstance().convert(mWeatherCity));
            }
            //额外权限初始化
            this.mStorageMgr = new StorageManager(mRxPermissions, mErrorHandler);
            this.mStorageMgr.setPermissionListener(this.mStoragePermissionListener);
            this.mPhoneMgr = new PhoneManager(mRxPermissions, mErrorHandler);
            this.mPhoneMgr.setPermissionListener(this.mPhonePermissionListener);
        }
    }

    /**
     * 存储权限监听
     */
    public PermissionListener mStoragePermissionListener = new StoragePermissionListenerImpl(this);

    /**
     * 电话权限监听
     */
    public PermissionListener mPhonePermissionListener = new PhonePermissionListenerImpl(this);

    /**
     * 位置权限监听
     */
    public LocationPermissionListener mLocationMgrListener = new LocationListenerImpl(this);

    /**
     * 检查电话权限，未授权时发起申请
     */
    private boolean checkPhone() {
        // Returns true when the phone permission is missing and an action was started. If the
        // stored status equals the never-ask-again name, a settings dialog is shown, otherwise a
        // new request is made. Returns false when the helper is absent or the permission is
        // already granted.
        if (this.mPhoneMgr != null && !this.mPhoneMgr.isGranted()) {
            String status = PermissionStateUtils.getStatus("permsssion_readphonestate");
            if (PermissionStatus.PermissionFailureWithAskNeverAgain.getName().equals(status)) {
                this.mPhoneMgr.permissionDialogNever(getActivity(), "设备");
            } else {
                this.mPhoneMgr.requestPermission();
            }
            return true;
        }
        return false;
    }

    /**
     * 检查存储权限，未授权时发起申请
     */
    private boolean checkStorage() {
        // Same decision as checkPhone but for storage. A stored never-ask-again status opens the
        // dialog, anything else asks again. Returns true only when the permission was missing.
        if (this.mStorageMgr != null && !this.mStorageMgr.isGranted()) {
            String status = PermissionStateUtils.getStatus("permsssion_writestorage");
            if (PermissionStatus.PermissionFailureWithAskNeverAgain.getName().equals(status)) {
                this.mStorageMgr.permissionDialogNever(getActivity(), "存储");
            } else {
                this.mStorageMgr.requestPermission();
            }
            return true;
        }
        return false;
    }

    /**
     * 语音播报
     */
    @Override
    public void playVoice(@NonNull SpeechAudioEntity entity) {
        // Playback needs the home holder's voice animation helper, so nothing plays before the
        // home item is bound. Exceptions from the voice manager are printed and not rethrown.
        if (mMultiTypeAdapter == null || mPresenter == null) {
            return;
        }
        HomeItemHolder homeItemHolder = mMultiTypeAdapter.getHomeItemHolder();
        if (homeItemHolder != null) {
            try {
                LottieHelper lottieHelper = homeItemHolder.getVoiceDrawable();
                VoiceManager.getInstance().play(mContext, entity, lottieHelper);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

    }


    /**
     * 停止播放
     *
     * @return
     */
    @Override
    public boolean stopVoice() {
        // Returns false without touching playback when the adapter or presenter is missing.
        // Otherwise it returns the voice manager's result.
        LogUtils.info(TAG, TAG + "->stopVoice()->1111");
        if (mMultiTypeAdapter == null || mPresenter == null) {
            return false;
        }
        return VoiceManager.getInstance().stop();
    }

    /**
     * 点击分钟雨
     */
    public final void clickMinuteWater() {
        // Needs both a real-time bean and the phone helper before asking for a location fix. The
        // callback receives the fix.
        if (this.mRealTimeBean == null) {
            return;
        }
        if (this.mPhoneMgr == null) {
            return;
        }
        LocationEventManager.getInstance()
                .requestLocation(getActivity(), new LocationRequestCallback(this));
    }

    @Override
    public void updateAudioUrls(List<String> list) {
        // Passed as a method reference to AudioUrlLoader in onResponseData.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.audioUrls = list;
    }

    /**
     * Builds a non-cache background entity (isCache stays default) from the real-time bean and
     * sends it to the parent together with the bean. Nothing is sent until real-time data exists.
     */
    private void updateBackgroud(int animState) {
        LogUtils.debug("dkk", "----->>> 1 weatherfragment -updateBackgroud animState = " + animState);
        LogUtils.debug("dkk", "----->>> 2 weatherfragment -updateBackgroud mRealTimeBean = " + mRealTimeBean);
        if (mRealTimeBean == null) {
            return;
        }
        UpdateBgEntity entity = new UpdateBgEntity();
        entity.animStatus = animState;
        entity.areaCode = mRealTimeBean.areaCode;
        entity.skycon = mRealTimeBean.skycon;
        entity.isNight = mRealTimeBean.isNight;
        LogUtils.debug("dkk", "----->>> weatherfragment -执行通知动画--> entity.skycon " + entity.skycon);
        if (mChildScrollLisener != null) {
            mChildScrollLisener.onUpdateBackgroundAnim(entity);
            mChildScrollLisener.onUpdateRealTime(mRealTimeBean);
        }
    }

    /**
     * 有缓存时更新背景动画
     *
     * @param animState
     */
    public final void updateBackgroudForCache(int animState) {
        // 统一收口处,一次暂停,一次开始
        if (this.curAnimState == animState) {
            return;
        }
        this.curAnimState = animState;

        boolean isPause = false;
        if (2 == animState) {
            LogUtils.error("dkk", "----- >>>>> weatherfragment 上下滑动-使用缓存动画 开始");
        } else if (1 == animState) {
            LogUtils.error("dkk", "----- >>>>> weatherfragment 上下滑动-使用缓存动画 暂停");
            isPause = true;
        }
        UpdateBgEntity entity = new UpdateBgEntity();
        entity.isCache = true;
        entity.animStatus = animState;
        entity.isPause = isPause;
        if (mRealTimeBean == null) {
            return;
        }
        entity.areaCode = mRealTimeBean.areaCode;
        entity.skycon = mRealTimeBean.skycon;
        entity.isNight = mRealTimeBean.isNight;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.onUpdateBackgroundAnim(entity);
        }
    }

    /**
     * 自动刷新 天气数据
     */
    public void autoRefresh() {
        // Reports onAutoRefresh(2) first. If the "permsssion_cold" flag is set, or the city is
        // missing or not positioned, it clears the flag and requests weather directly. A
        // positioned city with a helper and permission asks for a location fix instead and reports
        // onAutoRefresh(1). The weather request then follows from the location callbacks.
        this.mAutoRefresh = true;
        this.curAnimState = 0;
        if (this.mChildScrollLisener != null) {
            this.mChildScrollLisener.onAutoRefresh(2);
        }

        // The flag only skips location for one refresh, because both refresh paths clear it when
        // they read it as true.
        boolean cannotPermmsion = PreferenceHelper.getInstance().getBoolean("permsssion_cold", false);

        if (cannotPermmsion || this.mWeatherCity == null || !this.mWeatherCity.isPositionCity()) {
            PreferenceHelper.getInstance().putBoolean("permsssion_cold", false);
            LogUtils.debug("dkk", "自动刷新城市....");
            this.requestData();
            return;
        }
        LogUtils.debug("dkk", "自动刷新-启动定位城市....");
        if (this.mLocationMgr == null) {
            this.requestData();
            return;
        }
        if (!this.mLocationMgr.hasPermission()) {
            this.requestData();
            return;
        }
        // No requestData here: updateLocationSuccess or updateLocationFailure continues the
        // refresh once the fix returns.
        this.mLocationMgr.requestLocation();
        if (this.mChildScrollLisener != null) {
            this.mChildScrollLisener.onAutoRefresh(1);
        }
    }

    /**
     * 强制刷新
     */
    @Override
    public void forceUpdate() {
        // Returns without refreshing when the inherited enableLazyFetch() returns true.
        if (enableLazyFetch()) {
            return;
        }
        LogUtils.debug("dkk", "强制刷新....");
        LogUtils.debug("txs", "强制刷新....");
        autoRefresh();
    }

    /**
     * Same as forceUpdate but gated by enableLazyFetchForNetwork, and called when connectivity
     * returns.
     */
    public void forceUpdateForNetwork() {
        if (enableLazyFetchForNetwork()) {
            return;
        }
        LogUtils.debug("dkk", "网络切换强制刷新....");
        LogUtils.debug("txs", "网络切换强制刷新....");
        autoRefresh();
    }

    /**
     * 定位刷新
     */
    public void locationRefresh() {
        // Skips the location step and goes straight to the combined weather request.
        LogUtils.error("dkk", "定位成功后，刷新城市....");
        this.requestData();
    }

    /**
     * 设置当前下拉刷新监听
     *
     * @param onRefreshListener
     */
    public void setSmartOnRefreshListener(SmartRefreshListener onRefreshListener) {
        smartOnRefreshListener = onRefreshListener;
    }

    /**
     * 用户手动下拉刷新
     */
    public void userRefresh() {
        // Differs from autoRefresh in several ways. mAutoRefresh is false, the video banner is
        // marked as first created, and a positioned city with permission returns right after
        // asking for location. Every other case requests weather and rereads the cached video
        // list. A positioned city without a helper or permission falls through to requestData but
        // leaves the cold flag as it is.
        LogUtils.error("xzb", "->userRefresh()，用户手动下拉刷新，-----"
                + getCityName() + "-----"
                + "请求数据...");
        // 手动下拉刷新, 自动刷新为false
        this.mAutoRefresh = false;
        if (this.mMultiTypeAdapter != null) {
            WeatherVideoBannerItemHolder videoBanner = this.mMultiTypeAdapter.videoBannerItemHolder;
            if (videoBanner != null) {
                videoBanner.isFirstCreate = true;
            }
        }
        // 手动刷新重置背景
        this.curAnimState = 0;

        boolean cannotPermmsion = PreferenceHelper.getInstance().getBoolean("permsssion_cold", false);

        if (!cannotPermmsion && this.mWeatherCity != null && this.mWeatherCity.isPositionCity()) {
            LogUtils.debug("dkk", "手动刷新-启动定位城市....");
            if (this.mLocationMgr != null && this.mLocationMgr.hasPermission()) {
                this.mLocationMgr.requestLocation();
                return;
            }
        } else {
            PreferenceHelper.getInstance().putBoolean("permsssion_cold", false);
            LogUtils.error("dkk", "手动刷新城市....");
        }

        //首页下拉刷新，内容区域更新
        requestData();

        // 手动刷新时重新读取本地存储
        if (this.mWeatherCity != null && this.mPresenter != null) {
            //加载Presenter上层Module缓存
            this.mPresenter.readCacheWeatherVideoList(this.mWeatherCity.getAreaCode());
        }
    }
    //endregion

    //region   ====================================== 第三部分：请求数据/定位/接口更新数据 ======================================

    public boolean enableBgAnim() {
        // True only when item 0, the home item, is on screen. False while the list is not bound.
        if (mRecyclerView == null) {
            return false;
        }
        return mRecyclerView.isVisibleItem(0);
    }

    /**
     * 1.0 请求数据
     */
    public final void requestData() {
        // Both city and presenter are required. The combined request returns through
        // onResponseData.
        if (this.mWeatherCity == null || this.mPresenter == null) {
            return;
        }

        LogUtils.error("dkk", "请求天气数据...");
        //请求天气生活指数、天气预报数据、实时天气数据、实时分钟雨天气（带缓存）
        this.requestWeatherDataCombine();
    }

    /**
     * 1.1 请求组合天气数据
     */
    private void requestWeatherDataCombine() {
        // Sends only KEYS_OTHER, and real-time data comes through requestRealTimeData.
        if (this.mPresenter != null && this.mWeatherCity != null) {
            ((WeatherPresenter) this.mPresenter).requestWeatherDataCombine(this.mWeatherCity, KEYS_OTHER);
        }
    }

    /**
     * 请求实时天气数据
     */
    public void requestRealTimeData() {
        // The presenter answers through initRealTimeData.
        if (this.mPresenter != null && this.mWeatherCity != null) {
            ((WeatherPresenter) this.mPresenter).requestRealTimeData(this.mWeatherCity, KEYS_REALTIME);
        }
    }

    @Override
    public void initRealTimeData(RealTimeWeatherBean realTimeBean) {
        if (realTimeBean == null) {
            return;
        }
        this.mRealTimeBean = realTimeBean;
        if (this.mWeatherCity != null && this.mWeatherCity.isDefaultCity()) {
            //实况通知栏
            MessageDispatcher.getInstance().post("msg_update_notification", realTimeBean);
        }
        if (this.mMultiTypeAdapter == null) {
            return;
        }
        HomeItemBean homeItemBean = this.mMultiTypeAdapter.getHomeItemBean();
        LogUtils.debug("dkk", "=====>> 更新实时数据 homeItemBean " + homeItemBean);
        if (homeItemBean == null) {
            LogUtils.debug("dkk", "=====>> 更新实时数据 homeItemBean 为 <<=====");
            return;
        }
        homeItemBean.realTime = this.mRealTimeBean;
        // The RealTime payload lets the home holder rebind only its real-time part instead of the
        // whole item.
        this.mMultiTypeAdapter.notifyItemChanged(0, ViewType.RealTime);
        LogUtils.debug("dkk", "实时数据请求完成.....");
        LogUtils.debug("dkk", "----- weatherfragment 实时请求成功 执行通知动画#################");
        if (this.mRecyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) this.mRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // 首项可见时才更新背景
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                LogUtils.error("dkk", "=== HomeItem 可见 更新 ===");
                if (isCurrentFragment()) {
                    updateBackgroud(2);
                }
            } else {
                LogUtils.error("dkk", "--- HomeItem 不可见 无需更新 ---");
            }
        } else if (isCurrentFragment()) {
            updateBackgroud(2);
        }
    }

    /**
     * 刷新 14/15日预报 数据
     */
    public void updateWeatherData() {
        // Rebuilds the day-forecast item from the presenter's cache for this area code and hands
        // it to the adapter. A null result leaves the list unchanged.
        if (this.mWeatherCity == null || this.mPresenter == null || this.mMultiTypeAdapter == null) {
            LogUtils.error("dkk", "日期发生变更更新..." + (this.mWeatherCity != null ? this.mWeatherCity.getCity() : null));
            return;
        }

        String cityCode = this.mWeatherCity.getAreaCode();
        Days16ItemBean dayItemBean = ((WeatherPresenter) this.mPresenter).refreshCacheDays16(cityCode);

        if (dayItemBean == null) {
            return;
        }

        this.mMultiTypeAdapter.updateItemBeanData(dayItemBean);
    }

    @Override
    public void updateLocationFailure() {
        LogUtils.debug("dkk", "下拉刷新-定位失败-areaCode 获取异常");
        this.requestData();
    }

    @Override
    public void updateLocationSuccess(AttentionCityEntity locationCity) {
        LogUtils.error("dkk", "下拉刷新定位城市成功 locationCity = " + locationCity);
        if (locationCity == null) {
            return;
        }

        if (this.mChildScrollLisener != null) {
            this.mChildScrollLisener.onWeatherRefreshLocationSuccess(locationCity);
        }
    }

    @Override
    public void updateNetwork(boolean isForceUpdate, boolean isNetwork) {
        if (this.mUnNetworkView == null) {
            return;
        }

        if (this.mWeatherCity == null) {
            this.mUnNetworkView.setCurViewGone();
            return;
        }

        if (isNetwork) {
            this.mUnNetworkView.setCurViewGone();
            this.updateNetworkUI();
            if (isForceUpdate) {
                this.forceUpdateForNetwork();
            }
        } else {
            String areaCode = this.mWeatherCity.getAreaCode();
            if (!LottieResUtil.hasCache(areaCode)) {
                this.updateNoNetworkUI();
                this.mUnNetworkView.showErrorView();
            } else {
                this.updateNetworkUI();
                this.mUnNetworkView.setCurViewGone();
            }
        }

    }

    public void updateNetworkUI() {
        // Turning pull-to-refresh back on is the whole online state.
        this.setEnableRefresh(true);//防止冲突
    }

    public void updateNoNetworkUI() {
        this.setEnableRefresh(false);//防止冲突
    }

    @Override
    public void retry() {
        setEnableRefresh(true);
        forceUpdate();
    }
    //endregion

    //region   ====================================== 第四部分：获取数据 ======================================
    public String getAreaCode() {
        // Returns an empty string when no city is set, so callers never receive null.
        return (this.mWeatherCity != null) ? this.mWeatherCity.getAreaCode() : "";
    }

    /**
     * Example: city name "A" with detail address "B" gives "A B". An empty detail gives just "A".
     */
    public final String getCityName() {
        if (this.mWeatherCity == null) {
            return "未知";
        }
        return !TextUtils.isEmpty(this.mWeatherCity.getDetailAddress())
                ? this.mWeatherCity.getCityName() + " " + this.mWeatherCity.getDetailAddress()
                : this.mWeatherCity.getCityName();
    }

    public RealTimeWeatherBean getCurrentRealTimeBean() {
        return this.mRealTimeBean;
    }

    public List<Days16Bean.DaysEntity> getDays16BeanList() {
        return this.mDays2List;
    }

    public LocationPermissionHelper getLocationMgr() {
        return mLocationMgr;
    }
    //endregion

    //region   ====================================== 第五部分：更新UI ======================================

    public final void setEnableRefresh(boolean state) {
        // The parent owns the refresh layout, so this only forwards the state.
        if (this.smartOnRefreshListener == null) {
            return;
        }

        this.smartOnRefreshListener.setEnableRefresh(state);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新数据
        LogUtils.error("dkk", "手动下拉刷新-请求数据...");
        this.userRefresh();
    }

    /****
     * 更新首页分钟雨数据
     * @param
     */
    @Override
    public void showMinutelyRain(WaterEntity waterEntity) {
        // Applies only for a positioned city whose home item is on screen and whose list is
        // loaded.
        if (waterEntity == null
                || this.mWeatherCity == null
                || this.mRecyclerView == null
                || this.mDataList == null
                || this.mDataList.isEmpty()) {
            return;
        }
        if (this.mRecyclerView.isVisibleItem(0) == false) {
            return;
        }
        if (this.mWeatherCity.isPositionCity() == false) {
            return;
        }

        // The old text is read before the new one is saved, so the comparison below sees the
        // previous value. onResponseData clears it to "", so after a full refresh any non-empty
        // description counts as a change.
        String oldDesc = SpHelper.getMinutelyDesc(this.mWeatherCity.getAreaCode());

        // 缓存分钟级降水描述
        SpHelper.saveMinutelyDesc(this.mWeatherCity.getAreaCode(), waterEntity.getDescription());

        //降水描述变化时通知栏消息
        if (this.mWeatherCity.isDefaultCity() && this.mRealTimeBean != null) {
            if (!TextUtils.equals(oldDesc, waterEntity.getDescription())) {
                MessageDispatcher.getInstance().post("msg_update_notification", mRealTimeBean);
            }
        }

        // Only a minute-rain bean at index 1 is updated. Any other item there leaves the list as
        // it was.
        CommItemBean commBean = this.mDataList.get(1);
        if (commBean != null && commBean instanceof MinuteWaterItemBean) {
            MinuteWaterItemBean itemBean = (MinuteWaterItemBean) commBean;
            itemBean.minuteWaterData = waterEntity;
            this.mMultiTypeAdapter.notifyItemChanged(1);
        }
    }

    /****
     * 请求分钟级降水天气
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void requestMinutelyRainonEvent(AlarmEvent alarmEvent) {
        // Runs on the main thread. It is skipped after onStop and for cities that are not
        // positioned, and sends the stored coordinates with false, while onResponseData sends
        // true.
        Log.d("alarm_receive", "闹铃响了, refershIcononEvent~~");
        if (mFragmentState == false) {
            return;
        }
        if (this.mWeatherCity == null || this.mPresenter == null || this.mWeatherCity.isPositionCity() == false) {
            return;
        }
        LogUtils.error("dkk", "请求常驻通知栏分钟级降雨样式");
        this.mPresenter.requestMinutelyRain(LocationInfoUtils.getLongitude(), LocationInfoUtils.getLatitude(), false);
    }

    /**
     * 更新新闻tab
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateNewsEvent(UpdateNews event) {
        // Calls the news holder's updateNews when the adapter has one, with no further checks.
        Log.d("update_news_tab", "刷新新闻TAB, updateNews~~");
        if (this.mMultiTypeAdapter == null) {
            return;
        }

        NewsItemHolder newsHolder = this.mMultiTypeAdapter.getmNewHolder();
        if (newsHolder == null) {
            return;
        }

        newsHolder.updateNews();
    }

    /**
     * Sends the News payload to every visible row. Example: first 2 and last 5 notify 4 items
     * starting at 2. A single visible row uses notifyItemChanged.
     */
    public void updateNewsItemHolder() {
        if (this.mMultiTypeAdapter == null) {
            return;
        }

        if (this.mRecyclerView == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) this.mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();

        if (firstPosition == lastPosition) {
            this.mMultiTypeAdapter.notifyItemChanged(firstPosition, ViewType.News);
        } else {
            // 可见变化
            this.mMultiTypeAdapter.notifyItemRangeChanged(firstPosition, lastPosition - firstPosition + 1, ViewType.News);
        }
    }

    /**
     * Same visible-range notify with the Ad payload. It then retries the float ad for the current
     * home item, which still passes the throttle checks in initFloatingOperate.
     */
    public void updateVisibleItem() {
        if (this.mRecyclerView == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) this.mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        LogUtils.error("dkk", "updateVisibleAd firstPosition = " + firstPosition);
        int itemCount = lastPosition - firstPosition + 1;
        LogUtils.error("dkk", "updateVisibleAd visible rows = " + itemCount);

        if (firstPosition == lastPosition) {
            this.mMultiTypeAdapter.notifyItemChanged(firstPosition, ViewType.Ad);
        } else {
            this.mMultiTypeAdapter.notifyItemRangeChanged(firstPosition, itemCount, ViewType.Ad);
        }
        initFloatingOperate(this.mMultiTypeAdapter.getHomeItemBean());
    }

    @Override
    public void onResponseData(List<CommItemBean> list, boolean isSuccess) {
        LogUtils.error("xzb", "->onResponseData()用户手动下拉刷新完成-刷新" + (isSuccess ? "成功" : "失败"));

        if (list == null || list.isEmpty()) {
            if (this.mChildScrollLisener != null && this.mAutoRefresh) {
                this.mChildScrollLisener.onAutoRefresh(1);
            }
            complete();
            if (this.smartOnRefreshListener != null) {
                this.smartOnRefreshListener.onFinishRefresh(isSuccess);
            }
            if (this.mChildScrollLisener != null) {
                this.mChildScrollLisener.onWeatherRefresh(mWeatherCity, true);
            }
            return;
        }

        // Restarting the timer after a successful load pushes the next automatic refresh a full
        // interval away. This happens only while the page is visible.
        if (mTimeHelper != null && isCurrentFragment()) {
            mTimeHelper.reset();
        }
        // The field and the adapter get the same list, so later index lookups match what is on
        // screen.
        this.mDataList = list;

        this.mMultiTypeAdapter.replace(this.mDataList);

        // The home item carries the real-time bean and the day list. Without it both fields keep
        // their earlier values.
        HomeItemBean homeItemBean = this.mMultiTypeAdapter.getHomeItemBean();
        if (homeItemBean != null) {
            this.mRealTimeBean = homeItemBean.realTime;
            this.mDays2List = homeItemBean.day2List;
        }

        // 首页天气回调
        if (this.mainActivity != null && this.mWeatherCity != null && (this.mDays2List != null && !this.mDays2List.isEmpty())) {
            Days16Bean.DaysEntity daysEntity = this.mDays2List.get(0);
            this.mainActivity.refreshTodayWeather(this.mWeatherCity.getAreaCode(), daysEntity);
        }

        //请求分钟雨样式
        if (this.mWeatherCity != null
                && this.mWeatherCity.isPositionCity() == true) {
            SpHelper.saveMinutelyDesc(this.mWeatherCity.getAreaCode(), "");
            this.mPresenter.requestMinutelyRain(LocationInfoUtils.getLongitude(), LocationInfoUtils.getLatitude(), true);
        }

        ((WeatherPresenter) this.mPresenter).requestFlipperNews(homeItemBean);

        // 生成温度语音播报
        if (this.mWeatherCity != null) {
            String cityName = this.mWeatherCity.getDistrict();
            if (TextUtils.isEmpty(this.mWeatherCity.getDistrict())) {
                cityName = this.mWeatherCity.getCityName();
            }

            if (mDays2List != null && mDays2List.size() >= 2) {
                Days16Bean.DaysEntity days15Bean = this.mDays2List.get(0);
                Days16Bean.DaysEntity days2Bean = this.mDays2List.get(1);
                AudioUrlLoader.getInstance().load(getContext(), this.mWeatherCity, days15Bean, days2Bean, this::updateAudioUrls);
            }
        }


        // The delayed runnable runs 500 ms later against this fragment, so the parent gets the
        // refresh result after the list has been laid out.
        if (this.mChildScrollLisener != null) {
            if (this.mAutoRefresh) {
                this.mChildScrollLisener.onAutoRefresh(1);
            }

            getView().postDelayed(new ResponseRunnable(this, isSuccess, homeItemBean), 500);
        }

        //初始化浮动运营位
        initFloatingOperate(homeItemBean);

        //初始化生活运营位
        AppConfigHelper.getLifeBottomOperateList(getActivity(), operateList -> {
            if (operateList != null && operateList.size() > 0) {
                initLivingOperate(operateList);
            } else {
                initLivingOperate(null);
            }
        });

        LogUtils.debug("dkk", "数据刷新完成.....");
        LogUtils.debug("dkk", "----- weatherfragment 数据请求成功 执行通知动画#################");

        // Only the default city drives the notification, using the freshly loaded real-time bean.
        if (mWeatherCity != null && mWeatherCity.isDefaultCity()) {
            if (homeItemBean != null) {
                //实况通知栏
                MessageDispatcher.getInstance().post("msg_update_notification", homeItemBean.realTime);
            }
        }

        // This background update has no visibility check, unlike the one in initRealTimeData.
        this.updateBackgroud(2);
        this.complete();
        if (this.smartOnRefreshListener != null) {
            this.smartOnRefreshListener.onFinishRefresh(isSuccess);
        }
    }

    /**
     * 刷新完成后按网络状态更新界面
     */
    private void complete() {
        // Offline, it shows the offline UI and a toast. Online, updateNetwork is called with
        // isForceUpdate false so it cannot start another refresh, and pull-to-refresh is enabled
        // unless viewType is 7.
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            updateNetwork(false, false);
            ToastUtils.show(mContext.getResources().getString(R.string.comm_network_error_tips));
        } else {
            updateNetwork(false, true);
            if (viewType != 7) {
                setEnableRefresh(true);
            } else {
                setEnableRefresh(false);
            }
        }
    }
    //endregion

    //region   ====================================== 第六部分：Fragment回调 ======================================

    public float getAlpha() {
        return mAlpha;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The launch goes through the helper with this fragment as the source.
        ActivityLauncher.launch(this, intent);
    }
    //endregion

    //region   ====================================== 第七部分：定时器 ======================================

    public void reset() {
        // The News payload refresh runs before the list check, because it checks the list itself.
        this.updateNewsItemHolder();
        if (this.mRecyclerView == null) {
            return;
        }

        this.mRecyclerView.reset();
    }

    public void startTimer() {
        // The callback is set again before starting, so ticks return to this fragment even if the
        // timer is reused.
        if (this.mTimeHelper != null) {
            this.mTimeHelper.setCallback(this);
            this.mTimeHelper.start();
        }
    }

    public boolean isDefaultCity() {
        return (this.mWeatherCity != null) && this.mWeatherCity.isDefaultCity();
    }

    /**
     * Same steps as retry: enable pull-to-refresh, then force the update.
     */
    public void refreshData() {
        setEnableRefresh(true);
        forceUpdate();
    }

    public void stopTimer() {
        if (this.mTimeHelper != null) {
            this.mTimeHelper.stop();
        }
    }

    //隐藏环境提示
    private void showEnvironmentHint() {
        // In this code the hint is always hidden.
        mTipsTv.setVisibility(View.GONE);
    }

    /**
     * Returns a label for the Dev, Test and Uat build types and an empty string for Product or any
     * other type.
     */
    private String getEnvDesc() {
        String envString = "";
        DebugModeManager.BuildType variation = DebugModeManager.getBuildType();
        if (variation == DebugModeManager.BuildType.Dev) {
            envString = "开发环境";
        } else if (variation == DebugModeManager.BuildType.Test) {
            envString = "测试环境";
        } else if (variation == DebugModeManager.BuildType.Uat) {
            envString = "预发布环境";
        } else if (variation == DebugModeManager.BuildType.Product) {
            //nothing
        }
        return envString;
    }
    //endregion

    //region   ====================================== 第八部分：更新运营位 ======================================

    public void setOnChildScrollLisener(ChildScrollListener lisener) {
        // Most refresh, background and guide steps check this listener and skip their parent
        // notifications while it is null.
        this.mChildScrollLisener = lisener;
    }

    /**
     * 初始化悬浮广告
     *
     * @param homeItemBean
     */
    private void initFloatingOperate(HomeItemBean homeItemBean) {
        // Only home data marked as coming from the network triggers the float ad. Cached or
        // missing home data returns here.
        if ((homeItemBean != null) ? !homeItemBean.isNetData : true) {
            return;
        }

        //有缓存广告且未过期时直接显示
        if (floatBannerAdInfo != null && floatBannerAdInfo.getAdView() != null) {
            int adTime = AppConfigHelper.getAdOverdueTime();
            long lastTime = PreferenceHelper.getInstance().getLong(KEY_FLOAT_AD_TIME, System.currentTimeMillis());
            long startTime = System.currentTimeMillis();
            LogUtils.error("zhuge_home_float_banner_AAA", "lastTime=" + lastTime);
            LogUtils.error("zhuge_home_float_banner_AAA", "startTime=" + startTime);
            // The configured time is multiplied by 1000 before comparing with milliseconds.
            // Example: 30 allows a cached ad up to 30000 ms after the stored time. A missing
            // preference defaults to now, so the difference is about 0 and the cached ad is shown.
            if (startTime - lastTime <= adTime * 1000) {
                LogUtils.error("zhuge_home_float_banner_AAA", "有缓存且未过期，显示缓存，不发起请求");
                showFloatBanner(floatBannerAdInfo);
                floatBannerAdInfo = null;
                lastShowOrRequestTime = System.currentTimeMillis();
                return;
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        long stayTime = currentTimeMillis - lastShowOrRequestTime;
        // Example: a call 800 ms after the last show or request returns. The first call since
        // start compares against 0, so the gap is large and it passes.
        if (stayTime > 0 && stayTime < 1500){ //两次请求时间太短
            LogUtils.error("zhuge_home_float_banner_AAA", "--------------------连续两次请求间隔时间过短");
            return;
        }
        lastShowOrRequestTime = currentTimeMillis;

        //发起请求
        AdManager mAdManager = NiuAdEngine.getAdsManger();
        LogUtils.error("zhuge_home_float_banner_AAA", "loadAd");
        // The context is cast to Activity for the ad engine, and the load result comes back
        // through FloatAdLoadListener.
        mAdManager.loadAd((Activity) mContext, "zhuge_home_float_banner", new FloatAdLoadListener(this), "", "");
    }

    /**
     * The list goes into the living-operate bean and, when present, the living bean too. The
     * visible rows are then notified with the LivingOperate payload. A null list clears both.
     * Without a living-operate bean nothing is stored but the visible rows are still notified.
     */
    public void initLivingOperate(List<View> adlivingViewList) {
        //刷新
        if (mMultiTypeAdapter == null) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }
        LivingItemBean livingItem = mMultiTypeAdapter.getLivingItemBean();
        LivingOperateItemBean livingOperate = mMultiTypeAdapter.getLivingOperateItemBean();
        if (livingOperate != null) {
            livingOperate.adlivingViewList = adlivingViewList;
            if (livingItem != null) {
                livingItem.operateList = adlivingViewList;
            }
        }
        LogUtils.debug("livingOption", "--------------- 生活运营位============operateList="
                + (adlivingViewList != null ? adlivingViewList.size() : 0));
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstPostion = layoutManager.findFirstVisibleItemPosition();
        int lastPostion = layoutManager.findLastVisibleItemPosition();
        if (firstPostion == lastPostion) {
            mMultiTypeAdapter.notifyItemChanged(firstPostion, ViewType.LivingOperate);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(firstPostion, lastPostion - firstPostion + 1, ViewType.LivingOperate);
        }
    }

    @Override
    public int compareTo(WeatherFragment another) {
        if (another != null && another.mWeatherCity != null && this.mWeatherCity != null) {
            int result = another.mWeatherCity.getIsPosition() - this.mWeatherCity.getIsPosition();
            if (result == 0) {
                result = another.mWeatherCity.getIsDefault() - this.mWeatherCity.getIsDefault();
                if (result == 0) {
                    if (!TextUtils.isEmpty(another.mWeatherCity.getAttentionTime()) && !TextUtils.isEmpty(this.mWeatherCity.getAttentionTime())) {
                        return another.mWeatherCity.getAttentionTime().compareTo(this.mWeatherCity.getAttentionTime());
                    }
                    return 1;
                }
                return result;
            }
            return result;
        }
        return 0;
    }

    /**
     * With isFetchData, the inherited forceUpdate and hasFetchData flags are updated before
     * autoRefresh runs. Without it the list only scrolls back to the top.
     */
    public void scrollToTop(boolean isFetchData) {
        if (this.mRecyclerView != null) {
            this.mRecyclerView.reset();
        }
        if (isFetchData) {
            this.forceUpdate = false;
            this.hasFetchData = true;
            LogUtils.debug("txs", "scrollToTop   autoRefresh");
            this.autoRefresh();
        }
    }

    @Override
    public void showWeatherForecastBanner(List<WeatherVideoBean> list) {
        if (list == null) {
            return;
        }

        if (mRecyclerView == null) {
            return;
        }

        if (this.mDataList == null || this.mDataList.isEmpty()) {
            return;
        }

        int position = -1;
        for (int i = 0; i < this.mDataList.size(); i ++) {
            CommItemBean commItemBean = this.mDataList.get(i);
            if (commItemBean != null && commItemBean.getViewType() == 41) {
                position = i;
                break;
            }
        }

        if (position == -1) {
            return;
        }

        WeatherVideoBannerItemBean itemBean = (WeatherVideoBannerItemBean) this.mDataList.get(position);
        itemBean.setWeatherVideoLists(list);
        itemBean.setAreaCode(getAreaCode());
        this.mMultiTypeAdapter.notifyItemChanged(position);

    }

    @Override
    public void showWeatherForecast(WeatherVideoBean bean) {
        if (bean == null) {
            return;
        }
        if (mWeatherCity == null) {
            return;
        }
        if (this.mRecyclerView == null) {
            return;
        }
        if (this.mDataList == null || this.mDataList.isEmpty()) {
            return;
        }
        
        for (int i = 0; i < this.mDataList.size(); i ++) {
            CommItemBean commItemBean = this.mDataList.get(i);
            if (commItemBean != null && commItemBean instanceof WeatherVideoItemBean) {
                WeatherVideoItemBean itemBean = (WeatherVideoItemBean) commItemBean;
                itemBean.setWeatherForecastResponseEntity(bean);
                itemBean.setAreaCode(getAreaCode());

                //mMultiTypeAdapter需要更新最新数据，否则列表复用会有bug
                WeatherVideoItemBean mWeatherVideoItemBean = this.mMultiTypeAdapter.getWeatherVideoItemBean();
                mWeatherVideoItemBean.setWeatherForecastResponseEntity(bean);
                mWeatherVideoItemBean.setAreaCode(getAreaCode());

                this.mMultiTypeAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void showFlipperNews(FlipperNewsEntity list) {
        if (list == null) {
            return;
        }

        if (mRecyclerView == null) {
            return;
        }

        if (this.mDataList == null || this.mDataList.isEmpty()) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) this.mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        CommItemBean commItemBean = this.mDataList.get(1);
        if (commItemBean != null && commItemBean instanceof MiddleNewsItemBean) {
            MiddleNewsItemBean itemBean = (MiddleNewsItemBean) commItemBean;
            itemBean.newsList = list.list;
            itemBean.intervalTime = list.loopTime;
        }

        MainApp.postDelay(new FlipperNewsRunnable(this), 500);
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be called from a
     * thread that has one, normally the main thread.
     */
    public void setIsNewsCollapsed(boolean isCollapsed) {
        Handler mHandler = new Handler();
        mHandler.post(new NewsCollapseRunnable(this, isCollapsed));
    }

    /**
     * 将引导占位的生活运营位替换为正式广告位并刷新
     */
    public void reFreshLivingAd() {
        AdsHalfItemBean adsHalfItemBean;
        int livingOperatePosition = -1;
        int size = mDataList.size();
        for (int i = 0; i < size; i++) {
            CommItemBean livingOperateItem = mDataList.get(i);
            if (livingOperateItem instanceof AdsHalfItemBean) {
                adsHalfItemBean = (AdsHalfItemBean) livingOperateItem;
                if ("guideView".equals(adsHalfItemBean.adSource)) {
                    livingOperatePosition = i;
                    adsHalfItemBean.mAdPositionIdBean = new AdPositionIdBean("", "");
                    adsHalfItemBean.adSource = "home02_lifeindex";
                    break;
                }
            }
        }
        if (livingOperatePosition != -1) {
            mMultiTypeAdapter.notifyItemChanged(livingOperatePosition);
        }

    }

    /**
     * Reflects only the resume and pause state kept in isFragmentVisible.
     */
    public final boolean isCurrentFragment() {
        return isFragmentVisible;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWeatherComponent
                .builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);
        this.mRxPermissions = new PermissionRequester(this);
    }

    //显示悬浮广告
    public void showFloatBanner(AdInfo adInfo) {
        if (mFloatLlyt != null && adInfo != null && adInfo.getAdView() != null) {
            mHomeFloatAnimManager.showFloatView(adInfo.getAdView());
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initPre();
        float scale = getResources().getDisplayMetrics().density;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mainActivity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
        try {
            assetFileDescriptor = getActivity().getAssets().openFd("voice_broadcast_bg.mp3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //广告浮层初始化
        mHomeFloatAnimManager = new HomeFloatAnimManager(mFloatLlyt);
        mHomeFloatAnimManager.setAnimEnabled(true);


    }

    /**
     * 资讯启动循环。
     */
    public void requestStartHomeLoop() {
        Log.d(TAG, TAG + "->requestStartHomeLoop()");
        if (this.mMultiTypeAdapter != null && mMultiTypeAdapter.getHomeItemHolder() != null) {
            Log.d(TAG, TAG + "->requestStartHomeLoop()->进入");
            this.mMultiTypeAdapter.getHomeItemHolder().requestStartHomeLoop();
        }
    }

    /**
     * 停止资讯循环
     */
    public void stopHomeLoop() {
        Log.d(TAG, TAG + "->stopHomeLoop()");
        if (this.mMultiTypeAdapter != null && mMultiTypeAdapter.getHomeItemHolder() != null) {
            Log.d(TAG, TAG + "->stopHomeLoop()->进入");
            this.mMultiTypeAdapter.getHomeItemHolder().stopHomeLoop();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void isShowNews(HomeIsShowInfoEvent event) {
        mMultiTypeAdapter.notifyNewsItem();
    }

    /**
     * 处理自定义消息事件。
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void weatherEventBus(String event) {
        if (isShowThreeGuide == false && "showThreeHomeMainGuide".equals(event)) {
            isShowThreeGuide = true;
            //加载短视频
            if (this.mPresenter.videoBannerItemBean == null
                    || this.mPresenter.videoBannerItemBean.getWeatherVideoLists() == null
                    || this.mPresenter.videoBannerItemBean.getWeatherVideoLists().size() == 0) {
                EventBus.getDefault().post("HomeMainGuideShowComplement");
                LogUtils.debug("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "31");
                ServiceManager.getInstance().sendMessage(9);
                return;
            }

            int videoPosition = getVideoPosition();
            if (videoPosition == -1) {
                //整个引导结束
                EventBus.getDefault().post("HomeMainGuideShowComplement");
                LogUtils.debug("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "33");
                ServiceManager.getInstance().sendMessage(9);
                return;
            }
            mRecyclerView.scrollToPosition(videoPosition);
            MainApp.postDelay(() -> {
                if (this.mMultiTypeAdapter == null || this.mRecyclerView == null) {
                    return;
                }

                if (this.mMultiTypeAdapter.videoBannerItemHolder != null) {
                    if (mMultiTypeAdapter.videoBannerItemHolder.itemView != null) {
                        int[] location = new int[2];
                        mMultiTypeAdapter.videoBannerItemHolder.itemView.getLocationInWindow(location);
                        //小于等于0滚动到顶
                        if (location[1] <= 0) {
                            // Example at density 2 with a 2000 px screen: 200 dp is 400 px, so
                            // targetY is -1600 and the list scrolls back toward the top.
                            int targetY = -(DensityUtils.getScreenHeight(getContext(), true) - DensityUtils.dp2px(getContext(), 200.0F));
                            mRecyclerView.smoothScrollBy(location[0], targetY);
                        } else {
                            // Example: a banner at window y 900 with 300 dp at 600 px scrolls by
                            // 300, leaving the banner 600 px from the top.
                            mRecyclerView.smoothScrollBy(location[0], location[1] - DensityUtils.dp2px(getContext(), 300.0F));
                        }
                        return;
                    }
                }
                //整个引导结束
                EventBus.getDefault().post("HomeMainGuideShowComplement");
            }, 1000);

            MainApp.postDelay(() -> {
                if (this.mMultiTypeAdapter == null) {
                    return;
                }

                if (this.mMultiTypeAdapter.videoBannerItemHolder != null) {
                    if (this.mMultiTypeAdapter.videoBannerItemHolder.itemView != null) {
                        GuideHelper.showVideoGuide(this.mMultiTypeAdapter.videoBannerItemHolder.itemView, getActivity());
                        return;
                    }
                }
                //整个引导结束
                EventBus.getDefault().post("HomeMainGuideShowComplement");
                LogUtils.debug("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "32");
                ServiceManager.getInstance().sendMessage(9);
            }, 1600);

        } else if (isShowFirstGuide == false && "showHomeFirstGuideView".equals(event)) {
            // The first guide is shown 1500 ms later on the home holder's tempConstraintLayout.
            // When that holder or layout is missing, the guide ends at once.
            isShowFirstGuide = true;
            //一号位引导
            MainApp.postDelay(() -> {
                if (mMultiTypeAdapter != null
                        && mMultiTypeAdapter.getHomeItemHolder() != null
                        && mMultiTypeAdapter.getHomeItemHolder().tempConstraintLayout != null) {
                    GuideHelper.showFirstGuide(mMultiTypeAdapter.getHomeItemHolder().tempConstraintLayout, getActivity());
                } else {
                    //整个引导结束
                    EventBus.getDefault().post("HomeMainGuideShowComplement");
                    LogUtils.debug("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "12");
                    ServiceManager.getInstance().sendMessage(9);
                }

            }, 1500);
        } else if ("HomeMainGuideShowComplement".equals(event)) {
            // 引导结束后刷新生活运营位
            reFreshLivingAd();
        }
    }

    /**
     * Returns the index of the first WeatherVideoBannerItemBean, or -1 when there is none. It
     * matches by class, while showWeatherForecastBanner matches by view type.
     */
    private int getVideoPosition() {
        int position = -1;
        for (int i = 0; i < this.mDataList.size(); i++) {
            CommItemBean commItemBean = this.mDataList.get(i);
            if (commItemBean instanceof WeatherVideoBannerItemBean) {
                position = i;
                break;
            }
        }

        return position;
    }

}
