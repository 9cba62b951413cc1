/*
 * Runs the weather app's home screen: a main view of per-city weather pages, a left drawer of
 * followed cities, a background animation, ad overlays and a resident weather notification.
 * onCreate binds views and builds the ad helpers, and initData creates the views, registers the
 * receivers and asks the presenter for cities. Presenter callbacks, EventBus subscribers and
 * MsgMgr string messages then feed the shared state: the followed-city model list, the JPush tag
 * set and the latest real-time weather bean. That bean decides whether a plain notification is
 * shown or the keep-alive service is started. onDestroy clears pending handler work, dismisses
 * dialogs, unbinds the service and unregisters the receivers.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.agile.frame.activity.BaseActivity;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.entity.msg.BackgroundEntity;
import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.helper.ExitAdHelper;
import com.pelvivel.jk.weather.helper.FloatAdHelper;
import com.pelvivel.jk.weather.helper.FloatTopAdHelper;
import com.pelvivel.jk.weather.helper.MsgNotificationHelper;
import com.pelvivel.jk.weather.helper.NotificationHelper;
import com.pelvivel.jk.weather.jpush.TagManage;
import com.pelvivel.jk.weather.main.di.component.DaggerWeatherComponent;
import com.pelvivel.jk.weather.main.event.ExitEvent;
import com.pelvivel.jk.weather.main.event.LocationEvent;
import com.pelvivel.jk.weather.main.helper.LottieHelper;
import com.pelvivel.jk.weather.main.helper.WeatherHelper;
import com.pelvivel.jk.weather.main.listener.LeftListener;
import com.pelvivel.jk.weather.main.listener.MainWeatherCallback;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.receiver.NetworkBroadcastReceiver;
import com.pelvivel.jk.weather.main.receiver.ScreenBroadcastReceiver;
import com.pelvivel.jk.weather.main.receiver.TimeTickBroadcastReceiver;
import com.pelvivel.jk.weather.main.view.LeftDrawerView;
import com.pelvivel.jk.weather.main.view.MainWeatherView;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.events.AutoLocationEvent;
import com.pelvivel.jk.weather.modules.events.DeleteAttentionCityCompleteEvent;
import com.pelvivel.jk.weather.modules.events.ForeGroundEnterEvent;
import com.pelvivel.jk.weather.modules.events.PauseAnimBackgroudEvent;
import com.pelvivel.jk.weather.modules.events.PullToRefreshEvent;
import com.pelvivel.jk.weather.modules.events.RequestDirectlyExitAppEvent;
import com.pelvivel.jk.weather.modules.events.RequestLocationEvent;
import com.pelvivel.jk.weather.modules.events.StickEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;
import com.pelvivel.jk.weather.modules.home.AnimationMarginDpHelper;
import com.pelvivel.jk.weather.modules.home.dialog.TabScreenOperateDialog;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;
import com.pelvivel.jk.weather.modules.interaction.InteractionAdHelper;
import com.pelvivel.jk.weather.modules.widget.PushAdFrameLayout;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.service.NotificationService;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateUtil;
import com.pelvivel.jk.weather.updateVersion.VersionUpgradeHelper;
import com.pelvivel.jk.weather.utils.AppMmkvUtils;
import com.pelvivel.jk.weather.utils.G;
import com.pelvivel.jk.weather.utils.NavUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigEntity;
import com.quatatec.adengine.bean.DestroyAdsEvent;
import com.quatatec.adengine.bean.DeployData;
import com.quatatec.adengine.bean.ResumeAdsEvent;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.utils.YLHMideaAdEvent;
import com.quatatec.appupdate.helpers.NetworkRegisterHelper;
import com.quatatec.appupdate.manager.UpdateManger;
import com.quatatec.keeplive.KeepAliveManager;
import com.quatatec.keeplive.config.ForegroundNotification;
import com.quatatec.keeplive.utils.KeepAliveUtils;
import com.quatatec.keeplive.utils.KeepMmkUtils;
import com.quatatec.libary.DateUtils;
import com.quatatec.libary.observe.MsgMgr;
import com.quatatec.libary.observe.QObserver;
import com.quatatec.statistics.OperateStatisticUtils;
import com.quatatec.statistics.util.DataCollectUtils;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AttentionCityConverter;
import unnamed.VoiceManager;

/**
 * @desc 首页
 */
public class HomeMainActivity extends BaseActivity<WeatherPresenter> implements WeatherContract.View, MainWeatherCallback, LeftListener, QObserver {

    /**
     * ButterKnife binds this in onCreate before ExitAdHelper is built, so the helper receives a
     * real view rather than the null initializer.
     */
    @BindView(R.id.zx_activity_exit_layout)
    public View mExitView = null;
    @BindView(R.id.zx_activity_float_layout)
    public View mFloatView = null;
    /**
     * Weather backdrop: the first city page gets a bitmap posted through BlurBitmapRunnable, while
     * later pages get a background resource set directly in onMessage.
     */
    @BindView(R.id.iv_weather_bg)
    public ImageView ivWeatherBg;
    /**
     * Locked closed while the news list is stuck to the top (see updateStatusBar) and unlocked
     * again when it is released.
     */
    @BindView(R.id.weather_drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.weather_mainview)
    public RelativeLayout mainViewRlyt;
    @BindView(R.id.weather_leftdrawer)
    public LinearLayout leftDrawerllyt;
    /**
     * Status-bar placeholder made translucent by setStatusBar and recoloured by updateStatusBar
     * when the stick state changes.
     */
    @BindView(R.id.weather_placeholder_llyt)
    public LinearLayout placeholderLlyt;
    /**
     * Location-loading overlay, shown by showLocationLoading and hidden again on a location event
     * or a location failure.
     */
    @BindView(R.id.weather_location_llyt)
    public LinearLayout locationLlyt;
    /**
     * Background animation view; it is driven only through mBackgroudHelper, and initDelayData
     * cancels its animation.
     */
    @BindView(R.id.weather_lottie_view)
    public LottieAnimationView lottieView;
    @BindView(R.id.weather_location_lottie_view)
    public LottieAnimationView locationLottieView;
    /**
     * Container for the top floating push ad; it is handed to FloatTopAdHelper in onCreate.
     */
    @BindView(R.id.zx_activity_top_float_layout)
    public PushAdFrameLayout mTopFloatFlyt;

    /**
     * Created in setupActivityComponent, so it exists before check() calls isGranted on it and
     * before getRxPermissions returns it.
     */
    public RxPermissions mRxPermissions;

    /**
     * The network, time-tick and screen receivers are registered in initData and unregistered in
     * onDestroy, each inside its own try block.
     */
    public NetworkBroadcastReceiver mNetworkReceiver;
    public TimeTickBroadcastReceiver mTimeTickReceiver;
    /**
     * Separate network registration owned by the update library; registered in onCreate and
     * released in onDestroy.
     */
    public NetworkRegisterHelper networkRegisterHelper;
    /**
     * A new dialog is built each time the operation slot is shown; only the latest one is
     * dismissed in onDestroy.
     */
    public TabScreenOperateDialog tableScreenOperate;

    public LeftDrawerView leftDrawerView;// 侧滑
    public MainWeatherView mainView;
    /**
     * Set in onPause and cleared in onResume; requestHomeAd does nothing while it is true.
     */
    public boolean isPause = false;  // 首页是否暂停
    /**
     * Area codes of every city seen plus the environment tag. Being a set, adding a code twice
     * keeps one entry. The whole set is sent with each JPush setTags call.
     */
    public Set<String> tags = new HashSet<>();

    /**
     * Both helpers stay null until initData runs, and setAnimationView, showLocationWarning and
     * the location-loading methods dereference them.
     */
    public LottieHelper mBackgroudHelper = null;
    public LottieHelper mLocationHelper = null;

    /**
     * Handler for the startup runnable and the 10 s delayed tasks; onDestroy removes all of its
     * callbacks.
     */
    public HomeHandler mHandler = new HomeHandler(this);

    /**
     * Starts empty and is replaced by new lists; the located city is kept at index 0 and cities
     * added later go in at index 1.
     */
    public List<AttentionCityWeatherModel> attentionCityWeatherModels = new LinkedList<>();  // 保存关注城市的天气信息

    /**
     * While true, tableScreenOperate returns at once, so the operation dialog never stacks on the
     * home interstitial.
     */
    public boolean isOpenHomeInteractionAd = false;

    /**
     * 是否展示首页浮层广告，热启动时重新置为true
     */
    public boolean isShowFloatAd = true;

    /**
     * Exit, floating and top-floating ad helpers, each built in onCreate around its bound
     * container view.
     */
    public ExitAdHelper mExitHelper = null;
    public FloatAdHelper mFloatHelper = null;
    public FloatTopAdHelper mTopAdHelper = null;

    /**
     * Feeds ScreenStateListener; the isScreen flag checked in onMessage suppresses real-time
     * weather requests while it is true.
     */
    public ScreenBroadcastReceiver mScreenReceiver = null;  // 屏幕锁屏监听
    public boolean isScreen = false;

    /**
     * Read through isUserPresent(); it starts true.
     */
    public boolean isUserPresent = true;


    /**
     * Location-failure dialog; while it is showing, it blocks the operation dialog and the
     * interstitial check.
     */
    public CheckPermissionDialog mDialog = null;

    /**
     * Resource id picked for the first page's blurred background in onMessage.
     */
    public int backgroudId = 0;
    /**
     * mAreaCode and mSkycon keep the last non-empty values from background messages, so a message
     * with an empty field reuses the previous one.
     */
    public String mAreaCode = "";
    public String mSkycon = "";
    /**
     * Set at construction, so a back press within 1000 ms of creation does not show the exit ad;
     * later it records the last time the exit ad was shown.
     */
    public long exitTime = System.currentTimeMillis();

    /**
     * Passed to mExitHelper in onCreate right after the helper is created.
     */
    public ExitAdHelper.ExitCallback mExitCallback = new HomeExitCallback(this);
    /**
     * The first pull-to-refresh skips the config request, and later refreshes send it (see
     * receivePullToRefreshEvent).
     */
    public boolean mIsFirstRefreshConfig = true;//第一次刷新不请求
    /**
     * Last stick state from StickEvent; onKeyDown uses it to scroll back to the top instead of
     * leaving.
     */
    public boolean isStick = false;

    /********************常驻通知栏*********************/
    public ServiceConnection mServiceConnection = new NotifyServiceConnection(this);

    /**
     * Latest real-time weather, taken from messages; it drives night mode for backgrounds and the
     * notification contents.
     */
    public RealTimeWeatherBean mCurRealTime = null;
    /**
     * Permission dialog from the msg_show_permission message; it takes part in the same dialog
     * checks as mDialog.
     */
    public CheckPermissionDialog mPermissionDailog = null;
    public boolean isRender = false;

    /**
     * Dagger injection supplies mPresenter, which the later lifecycle methods call without
     * creating it themselves.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWeatherComponent.builder().appComponent(appComponent).view(this).build().inject(this);
        mRxPermissions = new RxPermissions(this);
    }

    /**
     * Initializes the update manager with false as its second argument; called once from initData.
     */
    private void initUpgradeSdk() {
        UpdateManger.getInstance().init(this, false);
    }

    /**
     * The layout id is handed back to the base class rather than inflated here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before the helpers below, which take the bound container views as
        // arguments.
        ButterKnife.bind(this);
        Log.w("dkk", "HomeMainActivity onCreate");
        // Processes a push-notification intent that launched the activity; onNewIntent repeats
        // this for later intents.
        initIntent();
        mExitHelper = new ExitAdHelper(this, mExitView);
        mExitHelper.setExitCallback(mExitCallback);
        mFloatHelper = new FloatAdHelper(this, mFloatView);
        mTopAdHelper = new FloatTopAdHelper(this, mTopFloatFlyt);
        // The service bound here is unbound in onDestroy; failures on either side are caught.
        bindNotifyService();
        NotificationHelper.getInstance().init(this);
        networkRegisterHelper = new NetworkRegisterHelper();
        networkRegisterHelper.registerReceiver(this);
        // Installs CrashHandler as the default uncaught-exception handler, passing it the handler
        // that was in place before.
        fixBug();
        // 首次进入首页时记录时间
        if (!SPUtils.getBoolean("Comm_In_Home", false)) {
            // The flag is set the first time only, so the Day_Block timestamp records the first
            // home visit and later launches leave it unchanged.
            SPUtils.putBoolean("Comm_In_Home", true);
            long currentTime = System.currentTimeMillis();
            com.pelvivel.jk.weather.utils.SPUtils.put(getActivity(), "Day_Block", currentTime);
        }
        // mCurRealTime is still null here, so this call only stores the night-mode bits and does
        // not touch the notification.
        checkUIMode(getResources().getConfiguration());
        isShowFloatAd = true;
    }

    /**
     * The order matters: the Lottie helpers and main view must exist before getCity and the
     * receivers, whose callbacks reach into them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        mBackgroudHelper = new LottieHelper(lottieView);
        mLocationHelper = new LottieHelper(locationLottieView);

        initUpgradeSdk();
        initMainView();  // 初始化主界面
        initLeftView();  // 初始化左滑动界面
        initDrawerLayout();
        initNetworkReceiver();
        initTimeTickReceiver();
        initScreenReceiver();

        // Subscribes to the string messages handled in onMessage; detached in onDestroy.
        MsgMgr.getInstance().attach(this);

        mPresenter.getCity();
        // Posting defers InitDataRunnable until after this method returns, so it runs once the
        // remaining setup below has finished.
        mHandler.post(new InitDataRunnable(this));

        long endTime = System.currentTimeMillis();
        LogUtils.w("dkk", "启动时时长：" + (endTime - startTime));

        // May schedule the home interstitial after its configured delay.
        checkHomeInteractionAd();

        //记录当前日期
        String currentDay = DateUtils.getCurDate();
        // Stores today's date string so other code can compare it with the current date later.
        com.pelvivel.jk.weather.utils.SPUtils.put(MainApp.getContext(), "home_current_date_time", currentDay);
        MsgNotificationHelper.getInstance().init(this);
        Log.w("dkk", "穿山甲SDK版本号：" + TTAdSdk.getAdManager().getSDKVersion());
    }

    /**
     * Holds the activity through a WeakReference, so queued runnables do not keep a finished
     * activity alive; onDestroy also clears the queue.
     */
    static class HomeHandler extends Handler {
        public WeakReference<HomeMainActivity> activityRef;

        public HomeHandler(HomeMainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
    }

    /**
     * 没有城市时前往选择城市
     */
    public final void selectCity() {
        // Opens the city picker only when the main view reports no cities; a null list (main view
        // not created) counts as none.
        List<WeatherCity> cityList = getCity();
        if (cityList == null || cityList.isEmpty()) {
            goToSelectCity();
        }
    }

    private void initMainView() {
        mainView = new MainWeatherView(this, mainViewRlyt);
        mainView.setSupportFragmentManager(getSupportFragmentManager());
        mainView.setMainWeatherCallback(this);
    }

    private void initLeftView() {
        leftDrawerView = new LeftDrawerView(this, leftDrawerllyt);
        // A transparent scrim keeps the main content fully visible while the drawer slides over
        // it.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        // The model list is still empty at this point, so the drawer starts with no cities until
        // location or refresh fills it.
        leftDrawerView.setAttentionCityList(AttentionCityConverter.toAttentionCities(attentionCityWeatherModels));
        leftDrawerView.setLeftListener(this);
        leftDrawerView.initView();
        drawerLayout.addDrawerListener(new LeftDrawerListener(this));
    }

    private void initDrawerLayout() {
        LogUtils.w("dkk", "initDrawerLayout");
        // Passing null as the toolbar means the toggle only tracks drawer state and draws no icon.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, /* DrawerLayout object */
                null,  /* nav drawer icon to replace 'Up' caret */
                R.string.navigation_drawer_open,  /* "open drawer" description */
                R.string.navigation_drawer_close  /* "close drawer" description */
        );
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Starts with every drawer closed.
        drawerLayout.closeDrawers();
        // The empty listener makes the drawer layout clickable, so taps on it are consumed there.
        drawerLayout.setOnClickListener(v -> {
        });
        drawerLayout.addDrawerListener(new DrawerStateListener(this));

    }

    /**
     * Listens for CONNECTIVITY_ACTION and forwards changes to NetworkChangeListener.
     */
    private void initNetworkReceiver() {
        mNetworkReceiver = new NetworkBroadcastReceiver();
        mNetworkReceiver.setChangeListener(new NetworkChangeListener(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, filter);
    }

    /**
     * ACTION_TIME_TICK is sent by the system once a minute and can only be received by a receiver
     * registered in code, as done here.
     */
    private void initTimeTickReceiver() {
        mTimeTickReceiver = new TimeTickBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(mTimeTickReceiver, filter);
    }

    /**
     * 屏幕锁屏监听
     */
    private void initScreenReceiver() {
        // Screen off, screen on and user present (unlocked) are all routed to ScreenStateListener.
        mScreenReceiver = new ScreenBroadcastReceiver();
        mScreenReceiver.setScreenListener(new ScreenStateListener(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(mScreenReceiver, filter);
    }

    /**
     * Loading, hiding and messages from the contract are no-ops on this screen.
     */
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
    public RxPermissions getRxPermissions() {
        return this.mRxPermissions;
    }

    /**
     * The position argument is not used; opening or closing errors are caught and printed.
     */
    @Override
    public void operateDrawer(boolean isOpen, int position) {
        try {
            if (isOpen) {
                drawerLayout.openDrawer(Gravity.LEFT);
            } else {
                drawerLayout.closeDrawers();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clickAddCity() {
        goToSelectCity();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void clickItem(long areaCode) {
        // Forwards the drawer's chosen city code to the main view, which switches the page.
        if (mainView != null) {
            mainView.setItemClickCity(areaCode);
        }
    }


    @Override
    public void goToSelectCity() {
        // Passes the current city count as fragment_size; when the main view does not exist the
        // extra is left out.
        Intent intent = new Intent(getActivity(), AddCityActivity.class);
        Bundle bundle = new Bundle();
        List<WeatherCity> cityList = getCity();
        if (cityList != null) {
            bundle.putInt("fragment_size", cityList.size());
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 设置城市列表
     *
     * @param weatherCity 城市
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setCity(List<WeatherCity> weatherCity) {
        // With cities, location is requested (check(true, …)) and pages are built; with none,
        // check(false, …) runs the first-install or city-picker path.
        if (weatherCity != null && !weatherCity.isEmpty()) {
            check(true, false);  // 已有城市，开始检测定位权限，请求定位
            if (mainView != null) {
                mainView.initFragments(weatherCity);
            }
            for (int index = 0; index < weatherCity.size(); index++) {
                WeatherCity mWeatherCity = weatherCity.get(index);
                // Every listed city's area code joins the push tag set.
                tags.add(mWeatherCity.getAreaCode());
                if (1 == mWeatherCity.getIsPositioning()) {
                    //定位城市 10s后重新定位
                    String areaCode = mWeatherCity.getAreaCode();
                    // Located cities (isPositioning == 1) get a location refresh 10000 ms later,
                    // one runnable per such city.
                    mHandler.postDelayed(new LocationRefreshRunnable(this, areaCode),
                            10000L);
                }
            }
            // One delayed ad runnable per setCity call, scheduled 10 s after the city pages are
            // built.
            mHandler.postDelayed(new DelayedAdRunnable(this), 10000L);
        } else {
            check(false, false);
        }
    }

    @Override
    public List<WeatherCity> getCity() {
        // Returns null before initMainView, which callers such as selectCity and goToSelectCity
        // check for.
        if (mainView == null) {
            return null;
        }
        return mainView.getCityList();
    }


    @Override
    public void showPermissionWarning(String showStyle) {
        // Forwards the permission warning state and style to the main view; it does nothing when
        // the view does not exist.
        if (mainView != null) {
            mainView.updatePermissionUI(true, showStyle);
        }
    }

    @Override
    public void hidePermissionWarning(String showStyle) {
        if (mainView != null) {
            mainView.updatePermissionUI(false, showStyle);
        }
    }

    @Override
    public void showLocationWarning(String message) {
        // With at least one city, a short toast is enough; otherwise the loading overlay is
        // removed and a blocking location dialog is shown and kept in mDialog.
        if (mainView != null && mainView.hasCity()) {
            ToastUtils.setToastStrShort(message);
        } else {
            DataCollectUtils.collectCustomEvent("定位失败弹窗");
            locationLlyt.setVisibility(View.GONE);
            mLocationHelper.pauseAnimation();
            mDialog = DialogHelper.showLocaitionDialog(this, new LocationDialogCallback(this));
        }
    }

    @Override
    public void showLocationLoading() {
        // Start and end page events are recorded back to back, counting one showing of the
        // locating page.
        DataCollectUtils.collectViewPageStartEvent("定位中页面展示");
        DataCollectUtils.collectViewPageEndEvent("定位中页面展示");
        locationLlyt.setVisibility(View.VISIBLE);
        // No margins are passed, so the loading animation uses the helper's default placement.
        mLocationHelper.start(this, null, "location_loading_data.json");
    }

    @Override
    public void hideLocationLoading() {
        locationLlyt.setVisibility(View.GONE);
        mLocationHelper.pauseAnimation();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void updateTableLocationComplete(WeatherCity locationCity) {
        LogUtils.w("dkk", "定位城市成功 locationCity = " + locationCity);

        // A null result leaves the list, tags and drawer unchanged.
        if (locationCity == null) {
            return;
        }
        // Builds a new list and removes any old entry with the same area code. Example: [A, B, C]
        // with the new location equal to B removes index 1, then inserts the location at 0, giving
        // [B(located), A, C]. With no break in the loop, the last match is removed.
        List<AttentionCityWeatherModel> weatherModels = new LinkedList<>();
        tags.add(locationCity.getAreaCode());
        // Each JPush call takes a fresh sequence number from the shared static counter; the alias
        // is the located area code.
        JPushInterface.setAlias(this, ++sequence, locationCity.getAreaCode());
        JPushInterface.setTags(this, ++sequence, tags);
        if (attentionCityWeatherModels != null && !attentionCityWeatherModels.isEmpty()) {
            weatherModels.addAll(attentionCityWeatherModels);
            G.look("updateTableLocationComplete,locationCity:" + locationCity.toString());
            int size = weatherModels.size();
            int deletePosition = -1;
            for (int index = 0; index < size; index++) {
                AttentionCityWeatherModel model = weatherModels.get(index);
                if (model != null) {
                    if (model.getAttentionCityWeatherEntity() != null && locationCity.getAreaCode().equals(String.valueOf(model.getAttentionCityWeatherEntity().getAreaCode()))) {
                        G.look("updateTableLocationComplete,需要移除第" + index + "条数据");
                        deletePosition = index;
                    }
                }
            }
            if (deletePosition >= 0) {
                weatherModels.remove(deletePosition);
            }
        } else {
            G.look("updateTableLocationComplete,333");
        }

        AttentionCityWeatherEntity entity = new AttentionCityWeatherEntity();
        entity.setCityName(locationCity.getDistrict());
        // Long.parseLong throws NumberFormatException if the area code is not numeric.
        entity.setAreaCode(Long.parseLong(locationCity.getAreaCode()));
        entity.setIsPosition(locationCity.getIsPositioning());
        // The located city is always put at index 0, the slot that add-city events insert after.
        weatherModels.add(0, new AttentionCityWeatherModel(1, entity));
        attentionCityWeatherModels = weatherModels;
        if (leftDrawerView != null) {
            //刷新关注数据后，更新城市数据UI
            LogUtils.w("dkk", "得到定位后数据，更新左抽屉城市数据UI");
            // The drawer receives converted city objects rather than the model list itself.
            leftDrawerView.updateUI(AttentionCityConverter.toAttentionCities(attentionCityWeatherModels));
        }

        // 请求所有关注城市数据
        mPresenter.requestAttentionCityInfo();
        // The main view is updated last, after the drawer and the push registrations.
        mainView.setLocationCity(locationCity);
    }

    @Override
    public void deleteAttentionCity(AttentionCityWeatherEntity cityEntity) {
        // Deletion is done by the presenter; its result comes back through
        // deleteOneAttentionCityComplete.
        mPresenter.requestDeleteOneAttentionCity(cityEntity);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void deleteOneAttentionCityComplete(WeatherCity weatherCity) {
        Log.d(TAG, "deleteOneAttentionCityComplete: ");
        if (weatherCity == null) {
            return;
        }
        // 城市删除成功后
        if (1 == weatherCity.getIsPositioning()) {
            JPushInterface.setAlias(this, ++sequence, "000000000");
        } else {
            tags.remove(weatherCity.getAreaCode());
            JPushInterface.setTags(this, ++sequence, tags);
        }
        if (mainView != null) {
            mainView.deleteFragment(weatherCity.getAreaCode());
        }

    }

    /**
     * 第一步：检测使用城市列表、定位权限状态
     * 第三步：定位
     *
     * @param refresh
     * @param force
     */
    private void check(boolean refresh, boolean force) {
        // Decision table: with permission and refresh, request location. With permission and no
        // refresh, only the first install requests location (when mLocationHelper exists) and
        // later runs open the picker. Without permission, refresh or first install sends
        // msg_show_permission, while later runs without refresh open the picker.
        boolean havePermission = false;
        // If the permission check throws, it is treated as not granted.
        try {
            havePermission = this.mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (havePermission) {  // 如果当前有定位权限，开始请求定位，让定位主动告之是否有城市
            if (!refresh) {
                boolean isFirst = SPUtils.getBoolean("first_app_install", true);
                if (isFirst) {  // 第一次安装时
                    // The first-install flag is cleared as soon as it is read, so this branch runs
                    // at most once per install.
                    SPUtils.putBoolean("first_app_install", false);
                    if (mLocationHelper != null) {
                        if (mPresenter != null) {
                            mPresenter.requestLocation();
                        }
                    } else {
                        goToSelectCity();
                    }
                } else {
                    goToSelectCity();
                }
            } else {
                if (mPresenter != null) {
                    mPresenter.requestLocation();
                }
            }
        } else {
            if (!refresh) {
                boolean isFirst = SPUtils.getBoolean("first_app_install", true);
                if (isFirst) {  // 第一次安装时
                    SPUtils.putBoolean("first_app_install", false);
                    // A stored permission status of true sends the style string that reads as
                    // never; otherwise refuse. onMessage in this activity turns either one into a
                    // warning and a dialog.
                    boolean state = SPUtils.getBoolean("app_location_permission_status", false);
                    if (state) {
                        MsgMgr.getInstance().sendMsg("msg_show_permission", "nerver");
                    } else {
                        MsgMgr.getInstance().sendMsg("msg_show_permission", "refuse");
                    }
                } else {
                    goToSelectCity();
                }
            } else {
                boolean state = SPUtils.getBoolean("app_location_permission_status", false);
                if (state) {
                    MsgMgr.getInstance().sendMsg("msg_show_permission", "nerver");
                } else {
                    MsgMgr.getInstance().sendMsg("msg_show_permission", "refuse");
                }
            }
        }
    }

    /**
     * 检测前往系统设置请求定位权限的返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.w("dkk", "requestCode = " + requestCode + " resultCode = " + resultCode);
        // 1356 is the request code checked for the settings round trip; result 0 (RESULT_CANCELED,
        // what the settings screen returns when the user backs out) triggers a fresh permission
        // check.
        if (requestCode == 1356) {
            if (resultCode == 0) {  // 从系统设置界面回来
                if (mPresenter != null) {
                    mPresenter.requestLocationPermission();
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.w("dkk", "HomeMainActivity onNewIntent");
        // setIntent must come before initIntent, because optionPush reads getIntent().
        setIntent(intent);
        if (intent != null) {
            // A non-empty type extra marks a notification launch for analytics.
            if (!TextUtils.isEmpty(intent.getStringExtra("type"))) {
                DataCollectUtils.collectEvent("main_source_notice", "通知");
            }
        }
        initIntent();
        if (intent != null) {
            //  热启动时重新允许展示浮层广告
            Bundle bundle = intent.getExtras();
            // Without extras there is no start mode, so the float-ad flag is left as it was.
            if (bundle == null) {

                return;

            }
            String mMode = bundle.getString("start_mode");
            if (!TextUtils.isEmpty(mMode)) {
                // A hot start re-enables the floating ad, which onMessage then shows once on the
                // next non-first page.
                if ("start_hot".equals(mMode)) {
                    this.isShowFloatAd = true;
                }
            }
        }

    }

    private void initIntent() {
        optionPush();
    }

    @Override
    public void onBackPressed() {
        // Back presses are logged as a menu back when the drawer is open and as a home back
        // otherwise.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            DataCollectUtils.collectClick("menu_back_click", "菜单页返回");
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            DataCollectUtils.collectClick("main_back_click", "首页返回");
            super.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-checks night mode, so a theme change also refreshes the stored mode and the
        // notification.
        checkUIMode(newConfig);
    }

    /**
     * 记录深色模式状态，并刷新常驻通知
     */
    private void checkUIMode(Configuration configuration) {
        // Returns on a null configuration without storing anything.
        if (configuration == null) {
            return;
        }
        // Masking keeps only the night bits. Example: uiMode 0x21 & 0x30 gives 0x20, which is
        // UI_MODE_NIGHT_YES; 0x11 gives 0x10, UI_MODE_NIGHT_NO.
        int uiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        SPUtils.putInt("UI_Mode", uiMode);
        // UNDEFINED night mode or missing weather skips the refresh. Otherwise the area code and
        // the JSON weather are saved before isLockOpen, which itself decides between the plain
        // notification and the keep-alive service.
        if (mCurRealTime != null && (uiMode == Configuration.UI_MODE_NIGHT_NO || uiMode == Configuration.UI_MODE_NIGHT_YES)) {
            Log.w("dkk", "=================== UI_MODE_NIGHT_NO ");
            AppMmkvUtils.saveNotifyAreaCode(mCurRealTime.getAreaCode());
            AppMmkvUtils.saveRealTime(mCurRealTime.getAreaCode(), new Gson().toJson(mCurRealTime));
            if (!isLockOpen(mCurRealTime)) {
                updateNotify();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the page paused so a home-ad request arriving now is skipped.
        isPause = true;
        MobclickAgent.onPause(this);
        DataCollectUtils.collectPageEnd("page_main", "主页展示");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Cleared before requestHomeAd below, so the resume path's ad request goes through.
        isPause = false;
        // Gives the upgrade helper the resumed activity as its context.
        VersionUpgradeHelper.getInstance().setContext(this);
        MobclickAgent.onResume(this);
        DataCollectUtils.collectPageStart("page_main", "主页展示");
        DataCollectUtils.collectCustomEvent("首页分享入口展现");

        // Tells ad views to resume; onDestroy posts the matching destroy event.
        EventBus.getDefault().post(new ResumeAdsEvent());
        EventBus.getDefault().post(new YLHMideaAdEvent(true));
        // A leftover exit-ad dialog is hidden when the page comes back.
        if (mExitHelper != null && mExitHelper.isExitDialogShow()) {
            mExitHelper.hideExit();
        }

        requestHomeAd();

        // Resets the navigation helper's permission-request flag on each resume.
        NavUtil.isRequestPermission = false;
    }

    /**
     * 请求首页广告
     */
    private void requestHomeAd() {
        // Needs both a main view and a resumed page; otherwise the request is dropped, not queued.
        if (mainView != null) {
            if (!isPause) {
                mainView.requestHomeAd();
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveRequestLocationEvent(RequestLocationEvent requestLocationEvent) {
        try {
            Log.w("dkk", "添加城市，选择定位城市");
            // The drawer is closed and permission re-checked only when a presenter exists; any
            // exception is printed.
            if (mPresenter != null) {
                drawerLayout.closeDrawers();
                mPresenter.requestLocationPermission();
            }
            G.look("receiveRequestLocationEvent");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换城市
     *
     * @param event
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSwichDistrictEvent(@NonNull SwichAttentionDistrictEvent event) {
        G.look("receiveSwichDistrictEvent進入");
        // Closes the drawer and moves the main view to the chosen city.
        if (event != null) {
            G.look("receiveSwichDistrictEvent ");
            drawerLayout.closeDrawers(); // 侧滑菜单关闭
            WeatherCity city = event.getWeatherCity();
            if (mainView != null) {
                mainView.setCurrentCity(city);
            }
        }
    }

    /**
     * 添加城市切换
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(@NonNull AddAttentionDistrictEvent event) {
        Log.w("dkk", "添加城市，选择热门城市 receiveAddAttentionDistrictEvent");
        if (drawerLayout != null) {
            drawerLayout.closeDrawers(); // 侧滑菜单关闭
        }

        // Nothing happens without a city. Otherwise any old entry with the same code is removed
        // (first match) and the city goes in at index 1 behind the located city, or at 0 if the
        // list is empty. Example: [L, B, C] adding B gives [L, C] and then [L, B, C].
        WeatherCity newWeatherCity = event.getWeatherCity();
        if (newWeatherCity != null) {
            List<AttentionCityWeatherModel> weatherModels = new LinkedList<>();
            if (attentionCityWeatherModels != null && !attentionCityWeatherModels.isEmpty()) {
                weatherModels.addAll(attentionCityWeatherModels);
                int size = weatherModels.size();
                int deletePosition = -1;
                for (int index = 0; index < size; index++) {
                    AttentionCityWeatherModel model = weatherModels.get(index);
                    if (model != null) {
                        if (model.getAttentionCityWeatherEntity() != null && newWeatherCity.getAreaCode().equals(String.valueOf(model.getAttentionCityWeatherEntity().getAreaCode()))) {
                            deletePosition = index;
                            break;
                        }
                    }
                }
                if (deletePosition >= 0) {
                    weatherModels.remove(deletePosition);
                }
            }

            AttentionCityWeatherEntity entity = new AttentionCityWeatherEntity();
            entity.setCityName(newWeatherCity.getDistrict());
            // Long.parseLong throws if the area code is not numeric.
            entity.setAreaCode(Long.parseLong(newWeatherCity.getAreaCode()));
            entity.setIsPosition(newWeatherCity.getIsPositioning());
            int index = 0;
            if (!weatherModels.isEmpty()) {
                index = 1;  // 如果不为空，插入到第一个城市后面
            }
            Log.d(TAG, "receiveAddAttentionDistrictEvent" + "在第" + index + "个位置处添加关注城市：" + entity.getCityName());
            weatherModels.add(index, new AttentionCityWeatherModel(1, entity));
            attentionCityWeatherModels = weatherModels;

            // The new code joins the tag set, and the full set is sent under a new sequence
            // number.
            tags.add(newWeatherCity.getAreaCode());
            JPushInterface.setTags(this, ++sequence, tags);
            if (mainView != null) {
                mainView.addCity(newWeatherCity);
            }
            // Refetches weather for all followed cities so the drawer shows the new one with data.
            mPresenter.requestAttentionCityInfo();
        }
    }

    /**
     * 暂停背景动画
     *
     * @param mEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveChangeBackgroudEvent(@NonNull PauseAnimBackgroudEvent mEvent) {
        // Pauses the background animation without clearing it.
        if (mBackgroudHelper != null) {
            mBackgroudHelper.pauseAnimation();
        }
    }

    /**
     * 自动定位引发
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAutoLocationEvent(@NonNull AutoLocationEvent event) {
        if (mPresenter != null) {
            // Re-runs location directly, without the permission check in check().
            mPresenter.requestLocation();
        }
    }

    /**
     * 删除城市成功
     *
     * @param event
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveDeleteAttentionCityCompleteEvent(@NonNull DeleteAttentionCityCompleteEvent event) {
        LogUtils.d(TAG, "receiveDeleteAttentionCityCompleteEvent: ");
        // Mirrors deleteOneAttentionCityComplete: a located city resets the alias, any other
        // removes its tag.
        if (event == null) {
            return;
        }
        // 城市删除成功后
        AttentionCityWeatherEntity cityWeatherEntily = event.getAttentionCityWeatherEntity();
        if (cityWeatherEntily != null) {
            if (1 == cityWeatherEntily.getIsPosition()) { // 如果是定位城市，设置别名
                JPushInterface.setAlias(this, ++sequence, "000000000");
            } else {
                // Tags are stored as strings, so the long area code is turned back into a string
                // to find it.
                tags.remove(String.valueOf(cityWeatherEntily.getAreaCode()));
                JPushInterface.setTags(this, ++sequence, tags);
            }
        }
    }

    /**
     * 回到前台时重新请求配置
     *
     * @param
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveForeGroundEnterEvent(@NonNull ForeGroundEnterEvent event) {
        // Returning to the foreground requests a fresh config.
        if (mPresenter != null) {
            Log.e("GGERT", "receiveForeGroundEnterEvent:");
            mPresenter.requestNewConfigData(this);
        }
    }


    /**
     * 下拉刷新触发
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receivePullToRefreshEvent(@NonNull PullToRefreshEvent event) {
        if (mPresenter != null) {
            // The first refresh after creation only reloads followed-city data; later refreshes
            // also request a new config.
            if (mIsFirstRefreshConfig) {
                mIsFirstRefreshConfig = false;
            } else {
                Log.e("GGERT", "receivePullToRefreshEvent:");
                mPresenter.requestNewConfigData(this);
            }

            mPresenter.requestAttentionCityInfo();
        }
    }

    /**
     * 接收定位完成
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationEvent(LocationEvent locationEvent) {
        // Any location result hides the loading overlay; the event's contents are not read.
        hideLocationLoading();
    }

    /**
     * 接收退出APP消息
     *
     * @param exitEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveExitEvent(ExitEvent exitEvent) {
        try {
            // finish is skipped when the activity is already finishing; errors are caught.
            if (!this.isFinishing()) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveRequestDirectlyExitAppEvent(RequestDirectlyExitAppEvent requestDirectlyExitAppEvent) {
        // Finishes without the isFinishing check or the ad handling used by the other exit paths.
        finish();
    }

    /**
     * 接收吸顶状态变化
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveStickEvent(StickEvent stickEvent) {
        // The stick flag is stored for any page, but the UI only changes when the event's area
        // code matches the page now shown.
        if (stickEvent == null) {
            return;
        }
        isStick = stickEvent.stick;
        String currentAreaCode = "";
        if (mainView != null) {
            currentAreaCode = mainView.getCurrentAreaCode();
        }

        if (!stickEvent.areaCode.equals(currentAreaCode)) {
            return;
        }
        updateStatusBar(stickEvent.stick);
        if (mainView != null) {
            mainView.updateNewsTitleUI(stickEvent.stick);
        }
    }

    public final void exit() {
        // The city pages' spoken forecast (its shared player) is stopped before leaving.
        VoiceManager.getInstance().stop();

        // Hides the exit ad and sends the user to the home screen; if that fails, the activity
        // finishes instead.
        try {
            //  隐藏退屏弹窗
            if (mExitHelper != null) {
                mExitHelper.hideExit();
            }
            NavUtil.gotoHomeActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void showExit() {
        // Shows the exit ad; onKeyDown limits this to once per 1000 ms.
        if (mExitHelper != null) {
            mExitHelper.showExit();
        }
    }

    public void setStatusBar() {
        // Runs every time setContentView(int) is called, through the override below.
        StatusBarUtil.setTranslucentForImageView(this, placeholderLlyt);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, placeholderLlyt);
    }

    private void updateStatusBar(boolean stick) {
        // Stuck: drawer locked shut and the placeholder filled with the header colour. Released:
        // drawer unlocked and placeholder transparent.
        if (stick) {
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
            if (placeholderLlyt != null) {
                placeholderLlyt.setBackgroundColor(getResources().getColor(R.color.color_076EFA));
            }
        } else {
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            if (placeholderLlyt != null) {
                placeholderLlyt.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 处理推送通知的点击
     */
    private void optionPush() {
        // Only intents with a non-empty type extra are treated as push clicks.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String pushType = intent.getStringExtra("type");
        if (TextUtils.isEmpty(pushType)) {  // 没有type，不是推送
            return;
        }
        String from = intent.getStringExtra("from");
        String pushAreaCode = intent.getStringExtra("areaCode");
        Log.w("dkk", "push type = " + pushType);
        Log.w("dkk", "push pushAreaCode = " + pushAreaCode);
        // Types 1, 2 and 6 switch to the pushed city and log a click; 3 only logs; other types are
        // ignored.
        switch (pushType) {
            case "1":  // 今日天气推送
                setCurrentCityForPush(pushAreaCode);
                DataCollectUtils.collectClick("notice_daily_today_click", "今日天气推送通知点击");
                break;
            case "2":  // 明日天气推送
                setCurrentCityForPush(pushAreaCode);
                DataCollectUtils.collectClick("notice_daily_tomorrow_click", "明日天气推送通知点击");
                break;
            case "3":  // 预警告知
                DataCollectUtils.collectClick("notice_warning_click", "预警通知点击");
                break;
            case "6":  //分钟级降雨 推送点击
                setCurrentCityForPush(pushAreaCode);
                DataCollectUtils.collectClickEvent("分钟级降雨通知点击");
                break;

        }
    }

    /**
     * 设置推送的城市
     *
     * @param pushAreaCode
     */
    private void setCurrentCityForPush(String pushAreaCode) {
        // The area code from the intent goes to the main view as is, without checking it first.
        if (mainView != null) {
            mainView.setCurrentCity(pushAreaCode);
        }
    }

    /**
     * The body is empty and super is not called, so no view or fragment state is saved for
     * recreation.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void tableScreenOperate() {
        LogUtils.w("dkk", "tableScreenOperate");
        // Gates in order: interstitial flag, no other dialog showing, master switch, allowed days,
        // daily count, attribute present with an icon URL. The first failing gate ends the call.
        if (isOpenHomeInteractionAd) {
            return;
        }
        if (!isShowTableScreenOperate()) {
            return;
        }
        if (!AppConfigHelper.isOpenTabScreenOperate()) {  // 判断总开关开启情况
            return;
        }
        /*判断是否还在时间限制范围内*/
        String weatherBlock = AppConfigHelper.getDayBlockForTabScreenOperate();
        boolean isInsertTime = AppConfigHelper.isShowAdByBlockDays(weatherBlock);
        if (!isInsertTime) {
            return;
        }
        /****************首页运营位每日展示次数限制*******************/
        String lastRequestTime = (String) com.pelvivel.jk.weather.utils.SPUtils.get(this, "HOME_TABSCREEN_OPERATE_DATE_TIME", "");
        String currentRequestTime = DateUtils.getCurDate();
        LogUtils.w("lpb", "-------->lastDate:" + lastRequestTime + ",curDate" + currentRequestTime);

        // On a new day the stored count is reset to 0 before the limit check. Each shown dialog
        // adds 1, so the count runs 0, 1, 2 through the day.
        if (!currentRequestTime.equals(lastRequestTime)) {
            com.pelvivel.jk.weather.utils.SPUtils.put(MainApp.getContext(), "Home_Interaction_Ope_Day_Limit", 0);
        }
        String limitCount = AppConfigHelper.getDayLimitForHomeInteractionOpe();
        int lastCount = (int) com.pelvivel.jk.weather.utils.SPUtils.get(MainApp.getContext(), "Home_Interaction_Ope_Day_Limit", 0);
        LogUtils.w("lpb", "-------->limitCount:" + limitCount + ",lastCount" + lastCount);
        boolean isCanRequest = AppConfigHelper.isShowAdByLimitDays(limitCount, lastCount);
        if (!isCanRequest) {
            return;
        }

        ConfigEntity.AttributeMapBean mLocalTabScreenAttribute = AppConfigHelper.getTabScreenAttribute();
        // A missing attribute or icon URL returns before the count is raised, so it costs nothing
        // against the daily limit.
        if (mLocalTabScreenAttribute == null) {
            return;
        }
        if (TextUtils.isEmpty(mLocalTabScreenAttribute.iconUrl)) {
            return;
        }
        int mShowCount = ((int) com.pelvivel.jk.weather.utils.SPUtils.get(MainApp.getContext(), "Home_Interaction_Ope_Day_Limit", 0));
        // The count is raised before the dialog is built, so a dialog that fails later still
        // counts as shown.
        com.pelvivel.jk.weather.utils.SPUtils.put(MainApp.getContext(), "Home_Interaction_Ope_Day_Limit", mShowCount + 1);//统计当天展示的次数
        LogUtils.w("dkk", "tableScreenOperate->即将展示首页运营位");
        tableScreenOperate = new TabScreenOperateDialog(getActivity(), R.style.MyDialogTheme);
        tableScreenOperate.setIconUrl(mLocalTabScreenAttribute.iconUrl);
        tableScreenOperate.setShowClose(mLocalTabScreenAttribute.closeBtn);
        tableScreenOperate.setYesOnclickListener(new TabScreenYesListener(this, mLocalTabScreenAttribute));
        tableScreenOperate.setCloseListener(new TabScreenCloseListener(this));
        tableScreenOperate.create();
        String currentDay = DateUtils.getCurDate();
        // Saves today's date, which the next call compares against to decide whether to reset the
        // count.
        com.pelvivel.jk.weather.utils.SPUtils.put(MainApp.getContext(), "HOME_TABSCREEN_OPERATE_DATE_TIME", currentDay);
        //上报运营位展示
        if (mLocalTabScreenAttribute != null) {
            // Reports the show with the attribute's name and URL under the home_page and
            // home_insert labels.
            OperateStatisticUtils.operateShow(OperateStatisticUtils.getOperateStatisticEvent("home_page", "", mLocalTabScreenAttribute.name, mLocalTabScreenAttribute.url, "home_insert", "", ""));

        }

    }

    /**
     * 检测是否有弹窗展示
     *
     * @return
     */
    private boolean isShowTableScreenOperate() {
        // Returns false if the location, permission or either version-update dialog is showing;
        // true otherwise.
        if (mDialog != null && mDialog.isShowing()) {
            return false;
        }
        if (mPermissionDailog != null && mPermissionDailog.isShowing()) {
            return false;
        }
        if (VersionUpdateUtil.checkVersionDialog != null && VersionUpdateUtil.checkVersionDialog.isShowing()) {
            return false;
        }
        if (VersionUpgradeHelper.getInstance().getVersionUpdateDialog() != null) {
            if (VersionUpgradeHelper.getInstance().getVersionUpdateDialog().isShowing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测版本升级
     */
    private void checkVersionUpgrade() {
        // The helper has to be initialized before the callback is set and the check runs.
        VersionUpgradeHelper.getInstance().init(this);  // 先初始化，然后再去检测升级
        VersionUpgradeHelper.getInstance().setShowNewCallback(new UpgradeShowCallback(this));
        VersionUpgradeHelper.getInstance().checkUpgrade(this, false);
    }

    /**
     * 延迟初始化的数据请求
     */
    public final void initDelayData() {
        // Startup requests, run after the first frame through InitDataRunnable: config, new
        // config, cached followed cities, mid-page deploy data and notification state, then the
        // upgrade check.
        mPresenter.requestConfigData(this);
        Log.e("GGERT", "initDelayData:");
        mPresenter.requestNewConfigData(this);
        mPresenter.requestSortCacheAttentionCityDatas();
        mPresenter.requestHomeMidDeploy();
        mPresenter.checkNotificationOpenState(this, mHandler);
        checkVersionUpgrade();
        // Stops both startup animations once the delayed data is under way.
        lottieView.cancelAnimation();
        locationLottieView.cancelAnimation();
        // Adds the environment tag before the whole tag set is pushed.
        tags.add(TagManage.getEnvirTag());
        WeatherHelper.initPushTags(tags);
        // Requests the top floating ad last.
        requestFloatPushAd();
    }

    /**
     * Picks the byte count by API level. Example: 100×50 ARGB_8888 gives getRowBytes 400 × 50 =
     * 20000 on the oldest path; from KitKat on, the allocation can be larger when a bitmap is
     * reused.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    private void fixBug() {
        //捕获系统异常处理器
        Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is kept and handed to CrashHandler, which replaces it for
        // every thread.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, defaultExceptionHandler));
    }

    @Override
    public void setContentView(int layoutResID) {
        // The translucent status bar is applied as soon as the layout is set.
        super.setContentView(layoutResID);
        // 主页内容部分适配状态栏
        setStatusBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removes the 10 s location and ad runnables and the startup task, so none runs after
            // destroy.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Open dialogs are dismissed so they do not outlive the activity's window.
        dimissDialog(mDialog);
        dimissDialog(mPermissionDailog);
        dimissDialog(VersionUpdateUtil.checkVersionDialog);  // 关闭版本更新弹窗
        dimissDialog(tableScreenOperate);
        MsgMgr.getInstance().detach(this);
        unbindNotifyService();

        if (mNetworkReceiver != null) {
            // Each unregister is in its own try, so an unregistered receiver does not stop the
            // rest of cleanup.
            try {
                unregisterReceiver(mNetworkReceiver);
            } catch (Exception exception) {

            }
        }

        if (mTimeTickReceiver != null) {
            try {
                unregisterReceiver(mTimeTickReceiver);
            } catch (Exception exception) {

            }
        }

        if (mScreenReceiver != null) {
            try {
                unregisterReceiver(mScreenReceiver);
            } catch (Exception exception) {

            }
        }
        networkRegisterHelper.unRegisterReceiver(this);
        // Tells ad views to release themselves and resets the cached home interstitial data.
        EventBus.getDefault().post(new DestroyAdsEvent());
        InteractionAdHelper.getInstance().resetHomeNativeUnifiedADData();
        if (mTopAdHelper != null) {
            mTopAdHelper.onDestory();
        }
    }

    public boolean isUserPresent() {
        return isUserPresent;
    }

    private void dimissDialog(Dialog mDialog) {
        // Null-safe; dismisses only a dialog that is showing.
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }

    /**
     * 切换背景
     */
    private void setBlurredBitmap(int resId) {
        if (ivWeatherBg == null) {
            return;
        }
        // Posting to the view runs the blur on the UI thread after the view has been laid out.
        ivWeatherBg.post(new BlurBitmapRunnable(this, resId));
    }


    /**
     * 更新背景动画
     *
     * @param skycon  天气
     * @param isNight true 夜晚，false 白天
     */
    private void setAnimationView(String skycon, boolean isNight) {
        // Missing view pauses, empty weather cancels, and a missing asset or bad margins cancel.
        // Only a complete set starts the animation.
        if (lottieView == null) {
            mBackgroudHelper.pauseAnimation();
            return;
        }

        if (TextUtils.isEmpty(skycon)) { //没拿到天气，不显示动画
            mBackgroudHelper.cancelAnimation();
            return;
        }

        // The weather code is first mapped with the night flag, then resolved to an asset file and
        // folder.
        String convertSkycon = WeatherHelper.getSkycon(skycon, isNight);
        String assetsFileName = WeatherHelper.getAssetsNameForBg(convertSkycon);
        String assetsFolderName = WeatherHelper.getAssetsFolderForBg(convertSkycon);

        boolean existsFileName = WeatherHelper.assetsFileExistsForBg(this, convertSkycon);

        // The image folder is set even when the asset check below then fails.
        lottieView.setImageAssetsFolder(assetsFolderName);
        try {
            if (!existsFileName) {
                mBackgroudHelper.cancelAnimation();
                return;
            }
            int[] locationMargins = AnimationMarginDpHelper.getAnimationMargins(this, skycon, isNight);
            // Needs at least five margins with index 4 non-zero. Example: null, a length-4 array
            // or [a, b, c, d, 0] all cancel the animation.
            if (locationMargins == null || locationMargins.length < 5 || locationMargins[4] == 0) {
                LogUtils.e("dkk", "marginPixs error");
                mBackgroudHelper.cancelAnimation();
                return;
            }
            mBackgroudHelper.start(this, locationMargins, assetsFileName);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("dkk", "HomeMainActivity error");
            mBackgroudHelper.cancelAnimation();
        }
    }

    @Override
    public void onMessage(String s, Object o) {
        // Real-time weather replaces mCurRealTime only when the main view exists, then is stored
        // in the view and saved.
        if ("msg_update_realtimebean".equals(s)) {
            if (o instanceof RealTimeWeatherBean) {
                if (mainView != null) {
                    mCurRealTime = (RealTimeWeatherBean) o;
                    mainView.addRealTimeBean(mCurRealTime);
                    mainView.saveCityInfo();
                }
            }
        } else if ("msg_update_notification".equals(s)) {
            Log.w("dkk", "刷新状态栏信息");
            // Resets the time-tick receiver's real-time state before the notification is rebuilt.
            if (mTimeTickReceiver != null) {
                mTimeTickReceiver.resetRealTime();
            }
            updateNotification(o);
        } else if ("msg_show_permission".equals(s)) {
            // The payload is the style string from check(); each style logs its own event, then
            // the warning and the dialog are shown.
            String type = (String) o;
            if ("refuse".equals(type)) {
                DataCollectUtils.collectCustomEvent("询问定位展示");
            } else if ("nerver".equals(type)) {
                DataCollectUtils.collectCustomEvent("拒绝定位展示");
            }
            showPermissionWarning(type);
            mPermissionDailog = DialogHelper.showPermissionDialog(this, type, new PermissionDialogCallback(this, type));
        } else if ("msg_goto_home".equals(s)) {
            // Returning home clears the sticky status bar and unlocks the drawer.
            updateStatusBar(false);
        } else if ("msg_refresh_data_update_network_ui".equals(s)) {
            // The payload must be a Boolean; unboxing a null or other type throws.
            boolean network = (boolean) o;
            LogUtils.w("dkk", "--------------------数据刷新 " + (network ? "有网络" : "无网络") + "-----------------");

            if (mainView != null) {
                mainView.updateNetwrokUI(network);
            }
        } else if ("msg_request_realtime_weather".equals(s)) {
            //  请求实时天气，锁屏时不请求
            if (!isScreen) {
                // Only requested while the screen flag is off and a main view exists.
                if (mainView != null) {
                    mainView.requestRealTimeBean();
                }
            }
        } else if ("msg_update_weather_background".equals(s)) {
            //  更新到首页天气背景
            BackgroundEntity backgroundEntity = (BackgroundEntity) o;
            // A null entity ends handling; empty fields keep the stored area code and weather.
            if (backgroundEntity == null) {
                return;
            }

            if (!TextUtils.isEmpty(backgroundEntity.areaCode)) {
                mAreaCode = backgroundEntity.areaCode;
            }
            if (!TextUtils.isEmpty(backgroundEntity.skycon)) {
                mSkycon = backgroundEntity.skycon;
            }
            // Night comes from the last real-time bean and defaults to day.
            boolean isNight = false;
            if (mCurRealTime != null) {
                isNight = mCurRealTime.isNight;
            }

            // The first page gets the blurred backdrop and animation. Other pages cancel the
            // animation, use a plain background and may show the floating ad.
            if (backgroundEntity.isFirstPage) {  // 第一页，显示动画
                backgroudId = WeatherUtils.getBgByWeather(mSkycon, isNight);
                setBlurredBitmap(backgroudId);
                setAnimationView(mSkycon, isNight);
            } else {
                mBackgroudHelper.cancelAnimation();
                int bgId = WeatherUtils.getSecondBgBySkycon(mSkycon, isNight);
                ivWeatherBg.setBackgroundResource(bgId);

                // The flag is cleared as the ad is shown, so it appears once until a hot start
                // sets it again.
                if (isShowFloatAd && mFloatHelper != null) {
                    isShowFloatAd = false;
                    mFloatHelper.showFloatAd();
                }
            }
        } else if ("msg_request_home_ad".equals(s)) {
            // Goes through the same pause check as onResume.
            requestHomeAd();
        } else if ("msg_refresh_weather_finsh".equals(s)) {

        }
    }


    private void bindNotifyService() {
        if (mServiceConnection == null) {
            return;
        }
        try {
            // BIND_AUTO_CREATE starts the notification service if it is not running; errors are
            // printed and ignored.
            bindService(new Intent(this, NotificationService.class), mServiceConnection, BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unbindNotifyService() {
        if (mServiceConnection == null) {
            return;
        }
        try {
            // Unbinding a connection that never bound throws, which is caught here.
            unbindService(mServiceConnection);
        } catch (Exception e) {

        }
    }

    private void updateNotification(Object o) {
        // A null payload reuses the stored bean, and a bean payload replaces it. In both cases
        // isLockOpen runs first and the method stops when it returns false.
        if (o == null && mCurRealTime != null) {
            if (!isLockOpen(mCurRealTime)) {
                return;
            }
            // Only the lock-screen path reaches this save and the keep-alive notification update.
            AppMmkvUtils.saveNotifyAreaCode(mCurRealTime.getAreaCode());
            AppMmkvUtils.saveRealTime(mCurRealTime.getAreaCode(), new Gson().toJson(mCurRealTime));
            updateNotify();
            return;
        }

        if (o instanceof RealTimeWeatherBean) {
            mCurRealTime = (RealTimeWeatherBean) o;
            if (!isLockOpen(mCurRealTime)) {
                return;
            }
            AppMmkvUtils.saveNotifyAreaCode(mCurRealTime.getAreaCode());
            AppMmkvUtils.saveRealTime(mCurRealTime.getAreaCode(), new Gson().toJson(mCurRealTime));
            updateNotify();
        }
    }


    private boolean isLockOpen(RealTimeWeatherBean mCurRealTime) {
        // Reads the lock-screen config, stores the result under lockIsOpen for updateNotify, then
        // starts keep-alive (true) or shows the plain notification (false).
        boolean mIsLockOpen = false;

        //  获取锁屏是否开启
        ConfigBean.AdListBean openLock = AdsConfig.getInstance(MainApp.getContext()).getConfig("zhuge_lockscreen");
        if (openLock != null) {
            if (openLock.getIsOpen() == 1) {
                mIsLockOpen = true;
            }
        }
        KeepMmkUtils.saveBool("lockIsOpen", mIsLockOpen);

        // The keep-alive path is skipped on devices whose brand string contains the literal
        // checked; they fall to the plain notification.
        if (mIsLockOpen && !Build.BRAND.toLowerCase().contains("meizu")) {
            startKeepLive();
            return true;
        } else {
            stopKeep();
            // The helper is initialized again only when it reports itself invalid.
            if (NotificationHelper.getInstance().invalid()) {
                NotificationHelper.getInstance().init(this);
            }
            // Data is saved before the plain notification is updated and shown.
            AppMmkvUtils.saveNotifyAreaCode(mCurRealTime.getAreaCode());
            AppMmkvUtils.saveRealTime(mCurRealTime.getAreaCode(), new Gson().toJson(mCurRealTime));
            NotificationHelper.getInstance().update(mCurRealTime);
            NotificationHelper.getInstance().show();
        }
        return false;
    }


    private void updateNotify() {
        // Acts only when the notification switch (default true) and the lock flag (default false)
        // are both true.
        if (KeepMmkUtils.getBool("notification_switchkey", true) && KeepMmkUtils.getBool("lockIsOpen", false)) {
            KeepAliveManager.updateNotify(getApplication());
        }

    }

    private void startKeepLive() {
        try {
            // Keep-alive starts only above KitKat (API level 19); runtime errors are caught.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                KeepAliveManager.toKeepAlive(getApplication(), 1, "天气title", "天气context", R.mipmap.weather_logo_icon, new ForegroundNotification((context, intent) -> {
                    Log.d("JOB-->", " foregroundNotificationClick");
                }));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void stopKeep() {
        // Stops work only when the local service or the lockremote task is found running.
        if (KeepAliveUtils.isServiceRunning(getApplicationContext(), getPackageName() + ":local") || KeepAliveUtils.isRunningTaskExist(getApplicationContext(), getPackageName() + ":lockremote")) {
            KeepAliveManager.stopWork(getApplication());
        }

    }

    @Override
    public void refreshAttentionCitys(List<AttentionCityWeatherModel> attentionCityList) {
        // Null or empty results leave the current list; otherwise the new list is stored as is and
        // shown in the drawer.
        if (attentionCityList != null && !attentionCityList.isEmpty()) {
            attentionCityWeatherModels = attentionCityList;
            LogUtils.w("dkk", "刷新关注城市..." + attentionCityList.size() + " 个城市");
            if (leftDrawerView != null) {
                leftDrawerView.updateUI(AttentionCityConverter.toAttentionCities(attentionCityList));
            }
        }
    }

    @Override
    public void showHomeMidDeploy(DeployData deployData) {
        if (deployData != null) {
            // Writes a static field on DayWeatherBean, so the deploy data, or null, is shared by
            // all code that reads it.
            DayWeatherBean.deployData = deployData;
        } else {
            DayWeatherBean.deployData = null;
        }
    }

    @Override
    public void setAttentionCityData(List<AttentionCityWeatherEntity> localCityEntities) {
    }

    @Override
    public void showHomeTopRightDeploy(ConfigEntity.AttributeMapBean data) {
        // Null data leaves the top-right operation area as it was.
        if (data == null) {
            return;
        }
        if (mainView != null) {
            mainView.initOperationUI(data);
        }
    }

    @Override
    public void showCmGames(ConfigEntity.AttributeMapBean data) {
    }


    /**
     * 请求首页插屏数据
     */
    private void checkHomeInteractionAd() {
        Log.d(TAG, TAG + "->checkHomeInteractionAd()");

        //  是否在首页，预防首页弹窗在其他界面
        Activity topActivity = mPresenter.getTopActivity();
        // Stops unless this activity is on top or no top activity is known.
        if (topActivity != null && !(topActivity instanceof HomeMainActivity)) {
            return;
        }

        // Uses the same dialog check as the operation slot, so the two cannot overlap.
        if (!isShowTableScreenOperate()) {  // 与其他弹窗互斥
            return;
        }

        ConfigBean.AdListBean config = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig("zhuge_home_insert");
        // Requires a config with isOpen == 1.
        if (config == null || config.getIsOpen() != 1) {
            return;
        }
        AdsenseExtra adsenseExtra = config.getAdsenseExtra();
        if (adsenseExtra != null) {
            // The delay is in seconds, so 3 becomes 3000 ms. A negative delay returns, and a
            // missing extra schedules nothing.
            long delayTime = adsenseExtra.getDelayShowTime() * 1000;
            if (delayTime < 0) return;
            MainApp.postDelay(new InteractionAdRunnable(this), delayTime);
        }
    }

    /**
     * 请求屏幕顶部浮层广告
     */
    public void requestFloatPushAd() {
        // Does nothing until onCreate has created the helper.
        if (mTopAdHelper == null) {
            return;
        }
        mTopAdHelper.requestFloatPushAd(this, "zhuge_hometop");
    }

    /**
     * 返回事件
     */
    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Menu is consumed. Back without repeat scrolls to the top when stuck. Otherwise it exits
        // if the back-ad config exists and is closed, or shows the exit ad.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isStick) {
                if (mainView != null) {
                    mainView.gotoTop();
                }
            } else {
                ConfigBean.AdListBean config = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig("zhuge_appback");
                // A missing config falls to the exit-ad branch as well.
                if (config != null && config.getIsOpen() != 1) {
                    exit();
                } else {
                    // Throttles the exit ad: presses at t and t+600 ms show it once, and a press
                    // at t+1200 ms shows it again.
                    if (System.currentTimeMillis() - exitTime > 1000) {
                        exitTime = System.currentTimeMillis();
                        showExit();
                    }
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static, so it is shared by all instances. It is incremented before each use, so the first
     * JPush call gets 2.
     */
    public static int sequence = 1;


    @Override
    public void killMyself() {
        // The presenter can close the screen through this.
        finish();
    }

    @Override
    public void operateBackgroudAnim(int position) {
    }

    /**
     * Checks the same four dialogs as isShowTableScreenOperate but checks all of them before
     * answering; true only when none is showing.
     */
    public boolean isShowInteractionAd() {
        boolean state = true;
        if (mDialog != null && mDialog.isShowing()) {
            state = false;
        }

        if (mPermissionDailog != null && mPermissionDailog.isShowing()) {
            state = false;
        }

        if (VersionUpdateUtil.checkVersionDialog != null && VersionUpdateUtil.checkVersionDialog.isShowing()) {
            state = false;
        }
        if (VersionUpgradeHelper.getInstance().getVersionUpdateDialog() != null) {
            if (VersionUpgradeHelper.getInstance().getVersionUpdateDialog().isShowing()){
                state = false;
            }
        }
        return state;
    }

}
