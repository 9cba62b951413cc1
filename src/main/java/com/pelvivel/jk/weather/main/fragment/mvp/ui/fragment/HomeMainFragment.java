/*
 * Drives the home weather screen: a swipeable pager with one WeatherFragment per followed city,
 * the city title and page dots above it, a status tip line, pull-to-refresh, the city drawer and
 * the persistent weather notification. Startup runs in two steps. setupView reads the launch
 * intent (hot start, cold start or push routing) and registers listeners. initData then builds
 * helpers, receivers and timers and asks the presenter for the saved cities; the answer arrives in
 * setAttentionCitys or noAttentionCity and leads to the location-permission matrix in check.
 * mAttentionCityList and mFragmentList are meant to stay index-aligned, and the pager, dots and
 * title are refreshed from them after adds, deletes, location merges and reloads, while
 * mAttentionList mirrors the cities handed to the presenter and the drawer. Timers, receivers, the
 * message bus and helpers started here are released in onDestroy.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.config.listener.ConfigRequestListener;
import com.pelvivel.jk.weather.constant.Constants;
import com.pelvivel.jk.weather.constant.FromType;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.entity.ScrollEntity;
import com.pelvivel.jk.weather.jpush.entitys.AlertRainEntity;
import com.pelvivel.jk.weather.jpush.entitys.DayWeatherDataEntity;
import com.pelvivel.jk.weather.jpush.entitys.HealthConsultationEntity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.adapter.WeatherAdapter;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.UpdateBgEntity;
import com.pelvivel.jk.weather.main.event.AdItemEvent;
import com.pelvivel.jk.weather.main.event.AdShowEvent;
import com.pelvivel.jk.weather.main.event.ExitEvent;
import com.pelvivel.jk.weather.main.event.LocationEvent;
import com.pelvivel.jk.weather.main.event.WeatherEvent;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherHomePresenter;
import com.pelvivel.jk.weather.main.receiver.NetworkBroadcastReceiver;
import com.pelvivel.jk.weather.main.receiver.ScreenBroadcastReceiver;
import com.pelvivel.jk.weather.main.receiver.TimeTickBroadcastReceiver;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.events.HotStartEvent;
import com.pelvivel.jk.weather.modules.events.LocationCitySelectEvent;
import com.pelvivel.jk.weather.modules.events.RefreshAttentionCityInfoEvent;
import com.pelvivel.jk.weather.modules.events.RequestDirectlyExitAppEvent;
import com.pelvivel.jk.weather.modules.events.SettingsAnimEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.pelvivel.jk.weather.modules.widget.PushAdFrameLayout;
import com.pelvivel.jk.weather.modules.widget.marqueeview.MarqueeView;
import com.pelvivel.jk.weather.modules.widget.titles.NewInfosWeatherTitleLayout;
import com.pelvivel.jk.weather.modules.widget.viewpager2.CustomerViewPager;
import com.pelvivel.jk.weather.statistics.PageIdInstance;
import com.pelvivel.jk.weather.tips.TipsEntity;
import com.pelvivel.jk.weather.tips.TipsManager;
import com.pelvivel.jk.weather.tips.TipsStatus;
import com.pelvivel.jk.weather.tips.TipsTextView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.appupdate.helpers.NetworkRegisterHelper;
import com.quatatec.appupdate.manager.UpdateManger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.utils.GsonUtils;
import com.quatatec.deskpushuikit.helper.CalendarSdkHelper;
import com.quatatec.deskpushuikit.utils.SkipAppPageActionManager;
import com.quatatec.keeplive.keeplive.XNKeepAliveManager;
import com.quatatec.keeplive.keeplive.config.KeepAliveConfig;
import com.quatatec.statistic.BusinessStatisticUtil;
import com.quatatec.statistic.HomePageStatisticUtil;
import com.quatatec.statistic.xnplus.NPAdUtils;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;
import com.quatatec.statistic.xnplus.NPStatistic;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.CollectionUtils2;
import unnamed.LeftDrawerListener;
import unnamed.HomeDialog;
import unnamed.CityCodeUtils;
import unnamed.FragmentComponentBuilder;
import unnamed.PreferenceHelper;
import unnamed.WeatherPageListener;
import unnamed.TopAdHelper;
import unnamed.HomeCallback;
import unnamed.GpsUtils;
import unnamed.ShareImageUtils;
import unnamed.CollectionUtils3;
import unnamed.ClickUtils2;
import unnamed.HomeContract;
import unnamed.AdLoadCallback;
import unnamed.ChildScrollListener;
import unnamed.BottomFloatAdLoader;
import unnamed.PermissionDialogTask;
import unnamed.BottomInsertAdCallback;
import unnamed.HomeDestroyEvent;
import unnamed.AdDelayCallback;
import unnamed.AnimatorEndListener;
import unnamed.LocationHolder;
import unnamed.DialogManager;
import unnamed.TitleColors;
import unnamed.NewsBackClickListener;
import unnamed.NewsShortClickListener;
import unnamed.NewsTitleClickListener;
import unnamed.StatusBarUtils2;
import unnamed.AgreementNavigator;
import unnamed.ToastUtils;
import unnamed.SpHelper;
import unnamed.NetworkUtils;
import unnamed.CityCacheManager;
import unnamed.StringUtils;
import unnamed.PushAdManager;
import unnamed.LocationEventManager;
import unnamed.LogUtils;
import unnamed.DateFormatUtils2;
import unnamed.PermissionRequester;
import unnamed.IpRequestHelper;
import unnamed.LocationHelper;
import unnamed.ServiceManager;
import unnamed.NotificationHelper;
import unnamed.ActivityLauncher;
import unnamed.ConfigManager;
import unnamed.DensityUtils;
import unnamed.LottieResUtil;
import unnamed.LocationInfoUtils;
import unnamed.GsonUtils2;
import unnamed.SortCacheHelper;
import unnamed.TimeHelper;
import unnamed.PageChangeListener;
import unnamed.DelayedInitTask;
import unnamed.ShareCallback;
import unnamed.IpFetchCallback;
import unnamed.NetworkChangeCallback;
import unnamed.ScreenStatusCallback;
import unnamed.UncaughtHandler;
import unnamed.Permission3DaysCallback;
import unnamed.HomeAdListener;
import unnamed.LocationAddressCallback;
import unnamed.LocationCityCallback;
import unnamed.LocationEventTask;
import unnamed.PermissionDialog;
import unnamed.DimensUtils;
import unnamed.WeatherNotifyUtils;
import unnamed.SettingsUtils;
import unnamed.WeatherAnimationHelper;
import unnamed.MessageBus;
import unnamed.RefreshFinishTask;
import unnamed.HomeViewListener;

public class HomeMainFragment extends AppBaseFragment<WeatherHomePresenter> implements HomeContract.View, HomeCallback,
        LeftDrawerListener, HomeAdListener, ConfigRequestListener,
        TimeHelper.Callback, LocationHelper.LocationListener, ChildScrollListener, WeatherAnimationHelper.Callback,
        WeatherPageListener, HomeViewListener {
    /**
     * Index of the visible city page, read by changeTitleState and share as an index into both
     * mFragmentList and mAttentionCityList, so whatever updates it must keep it below both sizes.
     */
    public int mCurrentPageIndex = 0;

    /**
     * Cities backing the pager, in sorted order; entry i is meant to belong to the fragment at
     * mFragmentList position i. Several methods replace this list with a new ArrayList, so other
     * code should not hold on to a reference to it.
     */
    public List<AttentionCityEntity> mAttentionCityList = new ArrayList<>();
    /**
     * Handed by reference to WeatherAdapter in initViewPager. It is only mutated in place (add,
     * remove, clear, sort) and followed by notifyDataSetChanged, never reassigned, so the adapter
     * keeps seeing the same list object.
     */
    public List<WeatherFragment> mFragmentList = new ArrayList<>();
    public WeatherAdapter mWeatherAdapter = null;

    /**
     * Latest real-time weather pushed by a page through onUpdateRealTime; returned by
     * getRealTimeBean and used for background updates, the news title bar and the
     * settings-animation event.
     */
    public RealTimeWeatherBean mTargetBean = null;

    /**
     * preVisible remembers the last news-title visibility so setIsNewsCollapsed fires only on a
     * change; preChangeState remembers the last scroll-over-half state so title colors are
     * recomputed only on a change; currentChangeState, while true, forces setTitleBarSelected to
     * use the unselected style.
     */
    public boolean preVisible = false, preChangeState = false, currentChangeState = false;
    public TipsManager mTipsManager = null;
    /**
     * Set to false by setItemClickCity when the stored "isneed_stop_yuyin_play" flag was false;
     * that method also resets the stored flag to true.
     */
    public boolean isNeedTopVoice = true;

    /**
     * Created in setupFragmentComponent so it exists before initData calls initLocation, which
     * passes it to LocationHelper; check also asks it whether coarse location is granted.
     */
    public PermissionRequester mRxPermissions;
    /**
     * Last permission type passed to updatePermissionUI ("none", "refuse", "nerver" in this
     * class); posted with "msg_show_permission" when the location tip is tapped so the dialog
     * shows the matching state.
     */
    public String permissionStatus = "none";
    /**
     * True between onPause and onResume; onTimeFinish combines it with the app's background flag
     * to skip config refreshes.
     */
    public boolean isPause = false;

    @BindView(R.id.main_view_shadow)
    public View mMainViewShadow;
    @BindView(R.id.weather_bottom_llyt)
    public FrameLayout mBottomLlyt;
    @BindView(R.id.frame_marquee)
    public FrameLayout frameMarquee;
    @BindView(R.id.location_icon)
    public ImageView location_icon;
    @BindView(R.id.frame_ad_home_bottom)
    public FrameLayout frameAdHomeBottom;
    @BindView(R.id.weather_top_operation)
    public FrameLayout adOperationLayout;
    @BindView(R.id.weather_main_city)
    public MarqueeView cityTv;
    @BindView(R.id.weather_main_line)
    public TextView lineView;
    @BindView(R.id.weather_lottie_view)
    public LottieAnimationView lottieViewBg;
    @BindView(R.id.main_weather_mask)
    public FrameLayout mMaskFlyt;
    @BindView(R.id.zx_activity_top_float_layout)
    public PushAdFrameLayout mTopFloatFlyt;
    @BindView(R.id.weather_mainview)
    public RelativeLayout mainViewRlyt;
    @BindView(R.id.weather_rootview)
    public FrameLayout mainWeatherBackIv;
    @BindView(R.id.main_weather_bg)
    public ImageView mainWeatherBgIv;
    @BindView(R.id.main_low_weather_bg)
    public ImageView mainWeatherLowBgIv;
    @BindView(R.id.main_weather_preview)
    public ImageView mainWeatherPreviewIv;
    @BindView(R.id.weather_main_more)
    public ImageView moreIv;
    @BindView(R.id.weather_main_newsback)
    public TextView newsBackTv;
    @BindView(R.id.weather_main_newsrlyt)
    public LinearLayout newsTitleRlyt;
    @BindView(R.id.weather_main_newstitle)
    public MarqueeView newsTitleTv;
    @BindView(R.id.weather_main_newstitle_short)
    public TextView newsTitleTvShort;
    @BindView(R.id.news_weather_title)
    public NewInfosWeatherTitleLayout newsWeatherTitle;
    @BindView(R.id.weather_placeholder_llyt)
    public LinearLayout placeholderLlyt;
    @BindView(R.id.weather_main_point_llyt)
    public LinearLayout pointLlyt;
    @BindView(R.id.weather_main_share)
    public ImageView shareIv;
    @BindView(R.id.home_main_fragment_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.weather_main_status)
    public TipsTextView statusTv;
    @BindView(R.id.weather_main_title_rlyt)
    public RelativeLayout titleRlyt;
    @BindView(R.id.weather_main_viewpager)
    public CustomerViewPager viewPager;
    @BindView(R.id.weather_main_title_city_name)
    public TextView weatherTitleCityName;
    /**
     * Last title-bar color code passed to updateStatusBar (1, 2 or 3 from this class); only stored
     * here.
     */
    public int preTitleBarColor = -1;
    /**
     * Last alpha passed to updateStatusBar, exposed through getCurrentCityAlpha.
     */
    public float currentCityAlpha;
    /**
     * Starts as cold_flash; optionPush switches it to push once a push payload with both a type
     * and data is found.
     */
    public FromType fromType = FromType.cold_flash;
    /**
     * Runs startup and dialog tasks (DelayedInitTask, PermissionDialogTask) on the main thread;
     * all pending callbacks are removed in onDestroy.
     */
    public HomeMainFragmentHandler mHandler = new HomeMainFragmentHandler(this);
    /**
     * Separate copy of the followed cities used for presenter requests and the drawer. It is
     * rebuilt by onRefreshLocationSuccess and receiveAddAttentionDistrictEvent (remove same area
     * code, add, sort) and replaced wholesale by refreshAttentionCitys.
     */
    public List<AttentionCityEntity> mAttentionList = new LinkedList<>();
    public ConfigRequest mConfigRequest = null;
    /**
     * mTimeHelper fires onTimeFinish every config refresh period and is started in initData and
     * onResume and stopped in onPause (only when backgrounded) and onDestroy; mAdRequestTimeHelper
     * is a one-shot countdown created by setAdTime.
     */
    public TimeHelper mTimeHelper = null, mAdRequestTimeHelper;
    public LocationHelper mLocationHelper = null;
    public TopAdHelper mTopAdHelper = null;
    public Gson gson = new Gson();
    /**
     * Set true right after the delayed startup config request and cleared by a successful
     * onRefreshFinish; while true, onRefreshData resets the timer but skips a second
     * requestAllConfig.
     */
    public boolean isConfigRequest = false;
    /**
     * When true, updateNotification goes straight to cancelling the notification and updateNotify
     * skips the keep-alive refresh.
     */
    public boolean localIsFail;
    public AdInfo adInfo;
    /**
     * Lets requestHomeBottomAd load the bottom float ad just once; hotFlashRequestRefresh loads
     * the same slot without consulting this flag.
     */
    public boolean isFirstRequestAd = true;
    public String mSourcePage = "";
    public NetworkBroadcastReceiver mNetworkReceiver;
    public boolean isInitNetStatus;
    /**
     * Page selected when initViewPager first attaches the adapter.
     */
    public int currentSelectItem = 0;
    public TimeTickBroadcastReceiver mTimeTickReceiver;
    public ScreenBroadcastReceiver mScreenReceiver = null;
    /**
     * While true, "msg_request_realtime_weather" messages do not trigger a real-time request.
     */
    public boolean isScreen = false;
    public WeatherAnimationHelper mWeatherAnimationHelper;
    /**
     * Area code chosen by a push or deep link; initFragments opens the matching page when the city
     * list arrives after the push was handled.
     */
    public String mPushAreaCode;

    /**
     * Holds the fragment only through a WeakReference so that tasks still queued on this handler
     * do not by themselves keep a destroyed fragment reachable.
     */
    static class HomeMainFragmentHandler extends Handler {
        public WeakReference<HomeMainFragment> ref;

        public HomeMainFragmentHandler(HomeMainFragment homeMainFragment) {
            this.ref = new WeakReference(homeMainFragment);
        }
    }

    /**
     * Key handed to the presenter with requestRealTimeData when the notification needs fresh data
     * for the default city.
     */
    public static final String KEYS_REALTIME = "realTime";
    /**
     * Set the first time addCity runs while the pager exists; only written here.
     */
    public boolean isAdd;

    /**
     * When showing, isShowTableScreenOperate refuses the interstitial; dismissed in onDestroy.
     */
    public HomeDialog mDialog = null;
    public NetworkRegisterHelper networkRegisterHelper;

    public void initTitleOperation() {

    }

    /**
     * Returns the shared home page id; onResume writes it into MainActivity.currentSelectTab after
     * saving the previous tab for onPause's statistics.
     */
    @Override
    public String getCurrentPageId() {
        return HomePageStatisticUtil.currentPageId;
    }

    /**
     * Builds the dependency-injection component with this fragment as the view and injects the
     * presenter; the permission requester is made here because later setup steps read it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        mRxPermissions = new PermissionRequester(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zx_activity_weather;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launch(this, intent);
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Extends the drawer layout under the status bar and sizes the placeholder to status bar
     * height plus 44 dp. Example: a 72 px status bar on a density-3 screen gives 72 + 132 = 204
     * px.
     */
    public void setStatusBar() {
        StatusBarUtils2.setStatusBarForDrawer(getActivity(), getMainActivity().getDrawerLayout(), placeholderLlyt);
        ViewGroup.LayoutParams layoutParams = placeholderLlyt.getLayoutParams();
        layoutParams.height = StatusBarUtils2.getStatusBarHeight(getActivity()) + DensityUtils.dp2px(getActivity(), 44);
        placeholderLlyt.setLayoutParams(layoutParams);
    }

    /**
     * First setup step, run before initData: routes the launch intent, registers message-bus and
     * network listeners, installs the crash handler, stamps first-run and date values, and reads
     * the push registration id for logging.
     */
    @Override
    public void setupView(View rootView) {
        Log.w("dkk", "MainActivity onCreate");
        if (getActivity() != null) {
            initIntent(getActivity().getIntent());
        }
        NotificationHelper.getInstance().init(mContext);
        MessageBus.getInstance().register(this);
        //网络状态变化广播注册
        networkRegisterHelper = new NetworkRegisterHelper();
        networkRegisterHelper.registerReceiver(mContext);
        fixBug();
        // Only on the first run (flag unset) is the current time stored under "Day_Block"; setting
        // "Comm_In_Home" first keeps later launches from overwriting it.
        if (!PreferenceHelper.getInstance().getBoolean("Comm_In_Home", false)) {
            PreferenceHelper.getInstance().putBoolean("Comm_In_Home", true);
            long currentTime = System.currentTimeMillis();
            ConfigManager.getInstance().putLong("Day_Block", currentTime);
        }

        // Records the current night-mode bits; the notification part of checkUIMode only runs once
        // mCurRealTime has been set.
        checkUIMode(getResources().getConfiguration());
        String format = DateFormatUtils2.getCurrentDate();
        PreferenceHelper.getInstance().putString("current_app_date_time", format);
        String rid = JPushInterface.getRegistrationID(MainApp.getContext());
        Log.e("dkk", "rid = " + rid);

    }


    /**
     * Makes the fragment at pos the target for refresh, voice, ad and background requests; an
     * out-of-range pos leaves mCurrentFragment unchanged.
     */
    private void initCurrentFragment(int pos) {

        if (mFragmentList != null && mFragmentList.size() > pos) {
            mCurrentFragment = mFragmentList.get(pos);
        }

    }

    /**
     * Page that user refresh, real-time requests, ad updates, voice playback and background checks
     * go to; many callers null-check it because it stays null until a page is chosen.
     */
    public WeatherFragment mCurrentFragment;

    /**
     * Chains a new default uncaught-exception handler in front of the existing one, passing the
     * previous handler along so UncaughtHandler can hand exceptions on to it.
     */
    private void fixBug() {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(this, uncaughtExceptionHandler));

    }

    /**
     * Second setup step. Order matters: the animation helper and timers come first, initViewPager
     * must attach the adapter before initFragments fills the shared list, initMainView creates the
     * TipsManager that setStatusTips needs, and initLocation needs the permission requester from
     * setupFragmentComponent.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartRefreshLayout.setOnRefreshListener(this);//刷新回调
        long startTime = System.currentTimeMillis();
        // On screens that are not flagged as long, the Lottie background is shortened to the
        // smaller dimension; FIT_START keeps the animation anchored to the top edge.
        if (!LottieResUtil.isLongScreen) {
            FrameLayout.LayoutParams params;
            params = (FrameLayout.LayoutParams) lottieViewBg.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.zg_home_realtime_animation_bg_small_height);
            lottieViewBg.setLayoutParams(params);
        }
        lottieViewBg.setScaleType(ImageView.ScaleType.FIT_START);
        mWeatherAnimationHelper = new WeatherAnimationHelper(getParentActivity(), mainWeatherLowBgIv, mainWeatherBackIv, lottieViewBg, mainWeatherPreviewIv, mainWeatherBgIv);
        mWeatherAnimationHelper.setCallback(this);
        //检查版本升级。
        initUpgradeSdk();
        //配置请求器
        mConfigRequest = new ConfigRequest();
        mConfigRequest.setConfigRequestListener(this);
        //配置刷新定时器
        int configRefreshTime = AppConfigHelper.getConfigRefreshTime();
        LogUtils.e("dkk", "配置刷新时间：" + configRefreshTime);
        mTimeHelper = new TimeHelper(configRefreshTime);
        mTimeHelper.setCallback(this);//添加监听事件
        mTimeHelper.start();//让计时器启动计时
        //设置动画页面没有打开,则设置切换动画默认开启
        if (!PreferenceHelper.getInstance().getBoolean("setting_switch_anim_operate", false)) {
            boolean showAnim = SettingsUtils.isSwitchAnimEnabled(mContext);
            if (!showAnim) {
                PreferenceHelper.getInstance().putBoolean("setting_switch_anim", showAnim);
            }
        }
        mTopAdHelper = new TopAdHelper(getActivity(), mTopFloatFlyt);

        //初始化vp2，以及加载viewpager里面的数据
        initViewPager();
        //初始化视图UI控件
        initMainView();
        //设置侧滑View
        getMainActivity().getLeftDrawerView().setLeftListener(this);
        //网络状态监听
        initNetworkReceiver();
        //时钟监听
        initTimeTickReceiver();
        //屏保广播监听
        initScreenReceiver();
        //GPS定位监听
        initLocation();

        //检验缓存
        mPresenter.queryAttentionCityList();

        //启动时，页面可操作延后加载
        mHandler.post(new DelayedInitTask(this));

        LogUtils.e("dkk", "启动时时长：" + (System.currentTimeMillis() - startTime));
        //标题区域运营通栏
        initTitleOperateConfig();
        String format = DateFormatUtils2.getCurrentDate();
        ConfigManager.getInstance().putString("home_current_date_time", format);
        PushAdManager.getInstance().init(mContext);

        Log.w("dkk", "穿山甲SDK版本号：" + TTAdSdk.getAdManager().getSDKVersion());
        // Starts an IP lookup whose result is handled by IpFetchCallback.
        getIP();
    }

    /**
     * 页面可操作延后加载
     */
    public final void initDelayData() {
        //刷新配置
        requestAllConfig();
        isConfigRequest = true;
        //检验缓存
        SortCacheHelper.getInstance().checkCache();
        mPresenter.requestSortCacheAttentionCityDatas();
        ServiceManager.getInstance().init(getActivity());
        StringUtils.init();
    }

    /**
     * Cast of the host activity; returns null once the fragment is detached, which is why several
     * callers check it.
     */
    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * Returns true only when none of four dialogs is showing: the home dialog, the service dialog
     * flag, the permission dialog and the managed dialog; checkHomeInteractionAd asks before and
     * again after its delay.
     */
    private boolean isShowTableScreenOperate() {
        //天气弹窗页面 (更新版本弹窗页面  伴侣/手表试用弹窗)
        if (mDialog != null && mDialog.isShowing()) {
            return false;
        }
        //运营启动窗口展示
        if (ServiceManager.isDialogShowing) {
            return false;
        }
        //权限引导弹窗已弹出
        if (mPermissionDailog != null && mPermissionDailog.isShowing()) {
            return false;
        }

        //防沉迷弹窗(定位权限未授权)
        if (DialogManager.getInstance().getDialog() != null && DialogManager.getInstance().getDialog().isShowing()) {
            return false;
        }
        return true;
    }

    /**
     * Extras with "start_type" equal to "hot" take the hot-start path; any other value, including
     * missing, takes the cold path. A null intent or missing extras does nothing, and exceptions
     * are logged and swallowed.
     */
    public void initIntent(Intent intent) {
        LogUtils.e(TAG, TAG + "->initIntent()");
        if (intent == null) {
            return;
        }
        try {

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String startType = bundle.getString("start_type", "");
                LogUtils.e(TAG, TAG + "->initIntent()->startType:" + startType);
                //热启动
                if ("hot".equals(startType)) {
                    dealHotStart(intent);
                } else {
                    dealColdStart(intent);
                }
            }
        } catch (Exception e) {
            LogUtils.i(TAG, TAG + "->initIntent()->exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Hot start: refreshes city data, video and the bottom ad, then follows any deep-link target
     * in the intent.
     */
    private void dealHotStart(Intent intent) {
        LogUtils.e("dkk", "---------------热启动--------------------");
        hotFlashRequestRefresh();
        nextOptionAction(intent);
    }

    /**
     * Does nothing before the presenter is injected; the bottom float ad load here does not
     * consult isFirstRequestAd.
     */
    public void hotFlashRequestRefresh() {
        if (mPresenter != null) {
            mPresenter.requestAttentionCityInfo();
            mPresenter.requestVideoData(1, 5);
            BottomFloatAdLoader.getInstance(getActivity()).loadAd(getActivity(), "zhuge_home_bottomfloat", frameAdHomeBottom);
        }
    }

    /**
     * Reads a JSON object from "pageIntentKey", maps "target_type" to a small code, then
     * dispatches. Example: "/app/AlertWarnDetailActivity" becomes 3 and is forwarded to
     * SkipAppPageActionManager with that route. Unknown targets stay -1 and fall to default, doing
     * nothing after the city switch.
     */
    private void nextOptionAction(Intent intent) {
        String pageIntentKey = intent.getStringExtra("pageIntentKey");
        if (!TextUtils.isEmpty(pageIntentKey)) {
            Map map = GsonUtils.init().fromJsonObject(pageIntentKey, WeakHashMap.class);
            String target_type = (String) map.get("target_type");
            if (TextUtils.isEmpty(target_type)) {
                return;
            }
            // Before dispatching, the pager is moved to the located city, or the default city when
            // none is located; with neither, no switch happens.
            String areaCode = "";
            AttentionCityEntity attentionCityEntity = AttentionCityHelper.selectLocationedAttentionCity();
            if (attentionCityEntity == null) {
                attentionCityEntity = AttentionCityHelper.selectDefaultedAttentionCity();
            }
            if (attentionCityEntity != null) {
                areaCode = attentionCityEntity.getAreaCode();
            }
            if (attentionCityEntity != null) {
                setCurrentCityForPush(areaCode);
            }
            NPDeskStatisticHelper.deskSourceCustom(SkipAppPageActionManager.currentSource);
            int type = -1;

            switch (target_type) {
                case "skip_main_play_voice":
                    type = 1;
                    break;
                case "/app/WaterDetailActivity":
                    type = 0;
                    break;
                case "/app/WebpageActivity":
                    type = 2;
                    break;
                case "/app/CalendarSdkHelper":
                    type = 5;
                    break;
                case "/app/AlertWarnDetailActivity":
                    type = 3;
                    break;
                case "/app/WeatherForecastActivity":
                    type = 4;
                    break;
            }
            switch (type) {
                case 0:
                    SkipAppPageActionManager.clickAction(getContext(), pageIntentKey, "/app/WaterDetailActivity");
                    break;
                case 1:
                    // Voice plays after 500 ms through the page's callback; if no page is current
                    // by then, nothing plays.
                    MainApp.postDelay(() -> {
                        if (mCurrentFragment != null) {
                            mCurrentFragment.mCallback.playVoice("");
                        }
                    }, 500);
                    break;
                case 2:
                    SkipAppPageActionManager.clickAction(getContext(), pageIntentKey, "/app/WebpageActivity");
                    break;

                case 3:
                    SkipAppPageActionManager.clickAction(getContext(), pageIntentKey, "/app/AlertWarnDetailActivity");
                    break;
                case 4:
                    SkipAppPageActionManager.clickAction(getContext(), pageIntentKey, "/app/WeatherForecastActivity");
                    break;
                case 5:
                    CalendarSdkHelper.jumpToDateDetail((Activity) mContext, new Date());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Cold start resets the source to cold_flash, then routes a tapped push, if any.
     */
    private void dealColdStart(Intent intent) {
        LogUtils.e("dkk", "==============-冷启动--------------------");
        fromType = FromType.cold_flash;

        //点击敲窗跳转
        optionPush(intent);
    }

    /**
     * Needs both "type" and "pushData" extras. Types 1, 2 and 6 switch city and bottom tab 0, 3
     * switches city and opens the warning detail, 4 switches only when the area code exists in the
     * database, 5 and 8 open pages, 7 uses the stored default area code with tab 1. An invalid
     * area code returns from the whole method.
     */
    private void optionPush(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        String type = extras.getString("type");
        if (!TextUtils.isEmpty(type)) {
            String pushData = extras.getString("pushData");
            if (!TextUtils.isEmpty(pushData)) {
                fromType = FromType.push;
                LogUtils.i(TAG, TAG + "->push pushData = " + pushData);
                switch (type) {
                    case "1":
                        DayWeatherDataEntity dayWeatherDataEntity = (DayWeatherDataEntity) GsonUtils2.fromJson(pushData, (Type) DayWeatherDataEntity.class);
                        if (dayWeatherDataEntity != null) {
                            if (StringUtils.isInvalid(dayWeatherDataEntity.areaCode)) {
                                return;
                            }
                            setCurrentCityForPush(dayWeatherDataEntity.areaCode, 0);
                        }
                        break;
                    case "2":
                        DayWeatherDataEntity dayWeatherDataEntity1 = (DayWeatherDataEntity) GsonUtils2.fromJson(pushData, (Type) DayWeatherDataEntity.class);
                        if (dayWeatherDataEntity1 != null) {
                            if (StringUtils.isInvalid(dayWeatherDataEntity1.areaCode)) {
                                return;
                            }
                            setCurrentCityForPush(dayWeatherDataEntity1.areaCode, 0);
                        }
                        break;
                    case "3":
                        WarnWeatherPushEntity warnWeatherPushEntity = (WarnWeatherPushEntity) GsonUtils2.fromJson(pushData, (Type) WarnWeatherPushEntity.class);
                        if (warnWeatherPushEntity != null) {
                            try {
                                if (StringUtils.isInvalid(warnWeatherPushEntity.areaCode)) {
                                    return;
                                }
                                setCurrentCityForPush(warnWeatherPushEntity.areaCode);
                                ArrayList<WarnWeatherPushEntity> longList = new ArrayList<>();
                                longList.add(warnWeatherPushEntity);
                                AlertWarnDetailActivity.clickNotifyLaunch(getContext(), 0, longList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case "4":
                        DayWeatherDataEntity dayWeatherDataEntity2 = (DayWeatherDataEntity) GsonUtils2.fromJson(pushData, (Type) DayWeatherDataEntity.class);
                        if (dayWeatherDataEntity2 != null) {
                            if (StringUtils.isInvalid(dayWeatherDataEntity2.areaCode)) {
                                return;
                            }
                            if (!TextUtils.isEmpty(dayWeatherDataEntity2.areaCode) && AttentionCityHelper.checkAreaCode(dayWeatherDataEntity2.areaCode)) {
                                setCurrentCityForPush(dayWeatherDataEntity2.areaCode);
                            }
                        }
                        break;
                    case "5":
                        HealthConsultationEntity healthConsultationEntity = (HealthConsultationEntity) GsonUtils2.fromJson(pushData, (Type) HealthConsultationEntity.class);
                        if (healthConsultationEntity != null) {
                            AgreementNavigator.openWebPage(getContext(), healthConsultationEntity.title, healthConsultationEntity.url);
                        }
                        break;
                    case "6":
                        AlertRainEntity alertRainEntity = (AlertRainEntity) GsonUtils2.fromJson(pushData, (Type) AlertRainEntity.class);
                        if (alertRainEntity != null) {
                            if (StringUtils.isInvalid(alertRainEntity.areaCode)) {
                                return;
                            }
                            setCurrentCityForPush(alertRainEntity.areaCode, 0);
                        }
                        break;
                    case "7":
                        String areaCode = SpHelper.getDefaultAreaCode();
                        if (!TextUtils.isEmpty(areaCode)) {
                            setCurrentCityForPush(areaCode, 1);
                        }
                        break;
                    case "8":
                        AgreementNavigator.openPushPage(getContext(), pushData);
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * 初始化网络状态监听
     */
    private void initNetworkReceiver() {
        mNetworkReceiver = new NetworkBroadcastReceiver();
        isInitNetStatus = true;
        mNetworkReceiver.setOnNetworkChangeListener(new NetworkChangeCallback(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        getParentActivity().registerReceiver(mNetworkReceiver, filter);
    }

    /**
     * 初始化屏保监听
     */
    private void initScreenReceiver() {
        mScreenReceiver = new ScreenBroadcastReceiver();
        mScreenReceiver.setOnScreenChangeListener(new ScreenStatusCallback(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        getParentActivity().registerReceiver(mScreenReceiver, filter);
    }

    /**
     * ACTION_TIME_TICK is only delivered to receivers registered at runtime, so it is registered
     * here; updateNotification calls resetTick on this receiver.
     */
    private void initTimeTickReceiver() {
        mTimeTickReceiver = new TimeTickBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        getParentActivity().registerReceiver(mTimeTickReceiver, filter);
    }


    /**
     * Runs once: later calls return early because the adapter exists. The adapter receives
     * mFragmentList itself, so later list edits plus notifyDataSetChanged update the pager.
     */
    public void initViewPager() {
        if (mWeatherAdapter != null) {
            return;
        }
        mWeatherAdapter = new WeatherAdapter(this, mFragmentList);
        mWeatherAdapter.setOnChildScrollLisener(this);
        viewPager.setAdapter(mWeatherAdapter);
        viewPager.registerOnPageChangeCallback(mOnPageChangeListener);
        viewPager.setCurrentItem(currentSelectItem, false);
    }

    /**
     * Page-change callback registered on the pager in initViewPager.
     */
    public CustomerViewPager.OnPageChangeCallback mOnPageChangeListener = new PageChangeListener(this);

    /**
     * 通过反射增大ViewPager2内部RecyclerView的滑动阈值
     */
    private void changeViewPager2Slop() {
        try {
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            touchSlopField.set(recyclerView, 32);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新闻title界面的背景是否显示
     */
    private void changeTitleState(boolean visible, float alpha) {
        this.updateStatusBar(visible ? 2 : 1, alpha);
        if (preChangeState != visible) {
            setTitleBarSelected(visible ? false : mFragmentList.get(mCurrentPageIndex).currentTitleColor == TitleColors.SELECTED);
        }
        preChangeState = visible;
    }

    /**
     * Maps a page's color code to the selected or unselected title style.
     */
    @Override
    public void setTitleBarColorState(int type) {
        setTitleBarSelected(type == TitleColors.SELECTED);
    }

    /**
     * While the scroll has passed halfway, the unselected style wins whatever is requested. The
     * dots are rebuilt so their drawables follow the new state, and the tip view is refreshed. Any
     * exception is printed and skipped.
     */
    public void setTitleBarSelected(boolean selected) {
        if (currentChangeState) {
            selected = false;
        }
        try {
            if (pointLlyt != null) {
                pointLlyt.setSelected(selected);
                updatePoint(mFragmentList.size(), mCurrentPageIndex);
            }
            if (cityTv != null) {
                if (cityTv.getVisibility() == View.VISIBLE) {
                    if (weatherTitleCityName != null) {
                        weatherTitleCityName.setSelected(selected);
                    }
                    cityTv.setSelectColor(selected);
                } else {
                    if (weatherTitleCityName != null) {
                        weatherTitleCityName.setSelected(selected);
                    }
                    cityTv.setSelectColor(selected);
                }
            }
            moreIv.setSelected(selected);
            shareIv.setSelected(selected);
            lineView.setSelected(selected);
            statusTv.setSelected(selected);
            location_icon.setSelected(selected);
            mTipsManager.refreshTips();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TipsManager must exist before checkGPS runs, because setStatusTips ignores calls while it is
     * null.
     */
    private void initMainView() {
        //绑定View
        mTipsManager = new TipsManager();
        mTipsManager.setTipsTextView(statusTv);

        //GPS状态检测
        checkGPS();

        //初始化标题区域
        initTitleRlyt();
    }

    /**
     * The GPS tip is added and shown when GPS is off and removed when it is on; with no context
     * nothing changes.
     */
    private void checkGPS() {
        if (mContext == null) {
            return;
        }
        boolean isOpen = GpsUtils.isGpsOpen(mContext);
        TipsEntity tipsEntity = new TipsEntity();
        tipsEntity.show = isOpen;
        tipsEntity.level = TipsStatus.gps.getLevel();
        tipsEntity.status = TipsStatus.gps;
        setStatusTips(tipsEntity, !isOpen);
    }

    /**
     * Tips
     */
    private void checkNetStatus(boolean networkAvailable) {
        //无网Tips显示
        TipsEntity tipsEntity = new TipsEntity();
        tipsEntity.show = networkAvailable;
        tipsEntity.level = TipsStatus.unnetwork_cache.getLevel();
        tipsEntity.status = TipsStatus.unnetwork_cache;
        setStatusTips(tipsEntity, !networkAvailable);
    }

    /**
     * Status 2 shows the loading tip; status 1 removes it, shows the finished tip and removes that
     * one after 1 s via RefreshFinishTask; other values change nothing.
     */
    private void checkRefreshStatus(int status) {
        TipsEntity tipsEntity = new TipsEntity();
        tipsEntity.level = TipsStatus.refresh_loading.getLevel();
        tipsEntity.status = TipsStatus.refresh_loading;
        if (2 == status) {
            tipsEntity.show = true;
            setStatusTips(tipsEntity, true);
        } else if (1 == status) {
            tipsEntity.show = false;
            setStatusTips(tipsEntity, false);
            //显示刷新完成
            TipsEntity tipsFinishEntity = new TipsEntity();
            tipsFinishEntity.show = true;
            tipsFinishEntity.level = TipsStatus.refresh_finish.getLevel();
            tipsFinishEntity.status = TipsStatus.refresh_finish;
            setStatusTips(tipsFinishEntity, true);
            //至此1秒后，消除”刷新完成“
            MainApp.postDelay(new RefreshFinishTask(this), 1000L);
        }
    }

    /**
     * 检查缓存状态
     */
    private void checkoutNetCache(boolean networkAvailable) {
        TipsEntity tipsEntity = new TipsEntity();
        tipsEntity.show = networkAvailable;
        tipsEntity.level = TipsStatus.network_cache.getLevel();
        tipsEntity.status = TipsStatus.network_cache;

        TipsEntity tipsFinishEntity = new TipsEntity();
        tipsFinishEntity.show = networkAvailable;

        tipsFinishEntity.level = TipsStatus.unnetwork_cache.getLevel();
        tipsFinishEntity.status = TipsStatus.unnetwork_cache;
        if (!networkAvailable) {
            if (mContext != null && NetworkUtils.isNetworkConnected(mContext)) {
                LogUtils.d("dkk", "tipsText 显示 有网络，使用缓存数据");
                setStatusTips(tipsEntity, true);
            } else {
                LogUtils.d("dkk", "tipsText 显示 无网络，使用缓存数据");
                setStatusTips(tipsFinishEntity, true);
            }
        } else {
            setStatusTips(tipsEntity, false);
            setStatusTips(tipsFinishEntity, false);
        }
    }

    /**
     * Showing adds the tip and displays it. Hiding removes it, and the text view is dismissed only
     * if that tip was actually removed and no other tip is queued, so a remaining tip stays on
     * screen.
     */
    public final void setStatusTips(TipsEntity tipsEntity, boolean show) {
        if (mTipsManager == null) {
            return;
        }
        if (show) {
            mTipsManager.addTips(tipsEntity);
            mTipsManager.showTips(tipsEntity);
        } else {
            boolean dismiss = mTipsManager.removeTips(tipsEntity);
            if (dismiss && !mTipsManager.hanNextTips()) {
                mTipsManager.dismissTips(statusTv);
            }
        }
    }

    /**
     * The news title container gets no click handler; its back button, short title and marquee
     * title each get their own listener.
     */
    private void initTitleRlyt() {
        newsTitleRlyt.setOnClickListener(null);
        newsBackTv.setOnClickListener(new NewsBackClickListener(this));
        newsTitleTvShort.setOnClickListener(new NewsShortClickListener(this));
        newsTitleTv.setOnClickListener(new NewsTitleClickListener(this));
    }


    /**
     * Ignored on rapid repeat clicks. Requests background update type 2, re-enables swiping (which
     * onNewsTitleVisible disables) and resets the current page.
     */
    public void gotoTop() {
        if (ClickUtils2.isFastClick()) {
            return;
        }
        updateBackground(2);
        if (viewPager != null) {
            viewPager.setUserInputEnabled(true);
        }

        if (mCurrentFragment != null) {
            mCurrentFragment.reset();
        }

    }

    private boolean isShowNews() {
        if (newsTitleRlyt == null) {
            return false;
        }
        return newsTitleRlyt.getVisibility() == View.VISIBLE;
    }

    /**
     * The network tip is updated first; page updates are skipped when no pages exist or the news
     * title is showing. The loop stops at the first null page, and each page receives the negated
     * isFirst flag.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void changeNetwork(boolean availiable, boolean isFirst) {
        //无网Tips显示
        checkNetStatus(availiable);
        if (CollectionUtils3.isEmpty((Collection) mFragmentList)) {
            return;
        }
        try {
            if (newsTitleRlyt.getVisibility() == View.VISIBLE) {
                return;
            }
            for (WeatherFragment fragment : mFragmentList) {
                if (fragment == null) {
                    return;
                }
                fragment.updateNetwork(!isFirst, availiable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the drawer, then finds the city by area code. currentItem starts at 0, so an
     * unmatched code selects the first page. A stored false voice flag is flipped back to true and
     * disables top voice for this switch.
     */
    private void setItemClickCity(String areaCode) {
        operateDrawer(false, 0);
        if (CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            return;
        }
        try {
            int currentItem = 0;
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (areaCode.equals(entity.getAreaCode())) {
                    currentItem = mAttentionCityList.indexOf(entity);
                    break;
                }
            }
            if (currentItem != -1 && currentItem < mAttentionCityList.size()) {
                boolean isneed_stop_yuyin_play = SpHelper.getBoolean("isneed_stop_yuyin_play", true);
                if (!isneed_stop_yuyin_play) {
                    SpHelper.putBoolean("isneed_stop_yuyin_play", true);
                    isNeedTopVoice = false;
                }

                viewPager.setCurrentItem(currentItem, false);
                updatePoint(mAttentionCityList.size(), currentItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the String overload, this one adds the city when the list is empty or the city is
     * absent; a found city is selected, titled and dotted.
     */
    public void setCurrentCity(AttentionCityEntity attentionCity) {
        if (attentionCity == null) {
            return;
        }
        String areaCode = attentionCity.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            addFollowCity(attentionCity);
        } else {
            int currentItem = -1;
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (entity != null && areaCode.equals(entity.getAreaCode())) {
                    currentItem = mAttentionCityList.indexOf(entity);
                    break;
                }
            }
            if (currentItem >= 0 && currentItem < mAttentionCityList.size()) {
                viewPager.setCurrentItem(currentItem, false);
                int isPosition = mAttentionCityList.get(currentItem).getIsPosition();
                updateTitle(mAttentionCityList.get(currentItem), (isPosition == 1));
                updatePoint(mAttentionCityList.size(), currentItem);
            } else {
                addFollowCity(attentionCity);
            }
        }
    }

    /**
     * Selects an already-followed city without adding it. The name is "district detail" when a
     * detail address exists, else the city name; names over 13 characters also run in the
     * secondary marquee. Example: "Chaoyang Sanlitun Road" has 22 characters and uses both
     * marquees.
     */
    public void setCurrentCity(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            return;
        }
        int currentItem = -1;
        for (AttentionCityEntity entity : mAttentionCityList) {
            if (areaCode.equals(entity.getAreaCode())) {
                currentItem = mAttentionCityList.indexOf(entity);
                break;
            }
        }
        if (currentItem != -1 && currentItem < mAttentionCityList.size()) {
            viewPager.setCurrentItem(currentItem, false);
            AttentionCityEntity entity = mAttentionCityList.get(currentItem);
            String cityName;
            if (!TextUtils.isEmpty(entity.getDetailAddress())) {
                cityName = entity.getDistrict() + " " + entity.getDetailAddress();
            } else {
                cityName = entity.getCityName();
            }
            int isPosition = mAttentionCityList.get(currentItem).getIsPosition();
            AnimatorSet animatorSet = new AnimatorSet();
            setTitleText(cityName, isPosition == 1, animatorSet);
            if (!TextUtils.isEmpty(cityName) && cityName.length() > 13) {
                newsTitleTv.setVisibility(View.VISIBLE);
                frameMarquee.setVisibility(View.VISIBLE);
                newsTitleTv.startWithText(cityName, isPosition == 1, animatorSet);
                newsTitleTvShort.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(cityName)) {
                newsTitleTv.setVisibility(View.GONE);
                frameMarquee.setVisibility(View.GONE);
                newsTitleTvShort.setVisibility(View.VISIBLE);
                newsTitleTvShort.setText(cityName);
            }
            setLocationIcon(isPosition == 1);
            updatePoint(mAttentionCityList.size(), currentItem);
        }
    }

    /**
     * An empty list is replaced and the new city becomes the default. After sorting, the fragment
     * is inserted at the city's sorted index so both lists keep the same order; the pager moves
     * there, then dots, title and page limit are updated.
     */
    private void addFollowCity(AttentionCityEntity attentionCity) {
        LogUtils.d("txs", "addFollowCity");
        if (CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            mAttentionCityList = new ArrayList<>();
            attentionCity.setIsDefault(1);
            mAttentionCityList.add(attentionCity);
        } else if (!mAttentionCityList.contains(attentionCity)) {
            mAttentionCityList.add(attentionCity);
        }
        Collections.sort(mAttentionCityList);
        if (!CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            int index = mAttentionCityList.indexOf(attentionCity);
            WeatherFragment fragment = WeatherFragment.newInstance(attentionCity);
            fragment.setSmartOnRefreshListener(this);
            mFragmentList.add(index, fragment);
            if (mWeatherAdapter != null) {
                mWeatherAdapter.notifyDataSetChanged();
            }
            viewPager.setCurrentItem(index, false);
            viewPager.setUserInputEnabled(true);
            if (mCurrentFragment != null) {
                mCurrentFragment.reset();
            }
            if (!CollectionUtils3.isEmpty((Collection) mFragmentList) && index < mFragmentList.size()) {
                updatePoint(mFragmentList.size(), index);
            }
            if (index < mAttentionCityList.size() && mAttentionCityList.get(index).isPositionCity()) {
                updateTitle(attentionCity, true);
            } else {
                updateTitle(attentionCity, false);
            }
        }
        setPageLimit();
    }

    /**
     * Stores the area code so initFragments can open this page if the city list loads later, since
     * setCurrentCity returns early on an empty list; then scrolls to top and restores the normal
     * title bar.
     */
    private void setCurrentCityForPush(String areaCode) {
        this.mPushAreaCode = areaCode;
        setCurrentCity(areaCode);
        gotoTop();
        changTitleBarByPush();
    }

    /**
     * Same as the single-argument form, then switches the host's bottom tab.
     */
    private void setCurrentCityForPush(String areaCode, int tabIndex) {
        setCurrentCityForPush(areaCode);
        if (getMainActivity() != null) {
            getMainActivity().switchBottomTab(tabIndex);
        }
    }

    /**
     * Scrolls the first page to top, smoothly only when it is already the visible page, resets
     * every page's data, returns to page 0 and updates background type 2.
     */
    public void hotStartGoToTop() {
        if (viewPager == null) {
            return;
        }
        viewPager.setUserInputEnabled(true);
        if (mFragmentList != null && mFragmentList.size() > 0) {
            WeatherFragment fragment = mFragmentList.get(0);
            if (viewPager.getCurrentItem() == 0) {
                fragment.scrollToTop(true);
            } else {
                fragment.scrollToTop(false);
            }
        }
        if (CollectionUtils3.isEmpty((Collection) mFragmentList)) {
            return;

        }
        for (WeatherFragment fragment : mFragmentList) {
            if (fragment != null) {
                fragment.resetDataInfo();
            }
        }

        if (viewPager != null) {
            viewPager.setCurrentItem(0, false);
        }

        updateBackground(2);//回首页时，更新背景

    }

    /**
     * Requests the bottom interstitial slot; the result is handled by BottomInsertAdCallback.
     */
    public void initBottomOperate() {
        NiuAdEngine.getAdsManger().loadAd((Activity) mContext, "zhuge_home_bottom_insert", new BottomInsertAdCallback(this), "", "");
    }

    /**
     * Delay comes from the ad extras when non-negative, else 0; auto-close is the extras seconds
     * times 1000 when positive, else 3000 ms. Example: delay 2 and auto-off 5 give a countdown of
     * 2 and an auto-close of 5000 ms handed to AdDelayCallback.
     */
    public final void setAdTime(AdInfo info) {
        int delayShowTime;
        if (info != null && info.getAdsenseExtra() != null && info.getAdsenseExtra().getDelayShowTime() >= 0) {
            delayShowTime = info.getAdsenseExtra().getDelayShowTime();
        } else {
            delayShowTime = 0;
        }
        int autoOffTime;
        if (info != null && info.getAdsenseExtra() != null && info.getAdsenseExtra().getAutoOffTime() > 0) {
            autoOffTime = info.getAdsenseExtra().getAutoOffTime() * 1000;
        } else {
            autoOffTime = 3000;
        }
        Log.e("dongW", "delayShowTime=" + autoOffTime + "  time= " + delayShowTime);
        mAdRequestTimeHelper = new TimeHelper(delayShowTime, 1, 1);
        mAdRequestTimeHelper.setTickListener(new AdDelayCallback(this, info, autoOffTime));
        mAdRequestTimeHelper.startCountDown();
    }


    /**
     * Timer expiry: skipped when offline or when the fragment is paused while the app is in the
     * background; otherwise config is re-requested.
     */
    @Override
    public void onTimeFinish() {
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            return;
        }
        try {
            if (isPause && MainApp.sBackgroudStatus) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        requestAllConfig();
    }

    @Override
    public void onTimeTick(long millisUntilFinished) {
    }

    /**
     * Does nothing until initData has created the config request and the presenter is injected.
     */
    private void requestAllConfig() {
        if (mConfigRequest != null && mPresenter != null) {
            mConfigRequest.requestConfigData(mContext, false);
            mPresenter.requestNewConfigData(mContext);
        }
    }

    public RealTimeWeatherBean mCurRealTime = null;

    /**
     * Needs an adapter and a current page; the page performs the request.
     */
    private void requestRealTimeBean() {
        if (mWeatherAdapter == null) {
            return;
        }
        if (mCurrentFragment != null) {
            mCurrentFragment.requestRealTimeData();
        }
    }


    //--------------------------布局操作处理 start----------------------------
    private void initLocation() {
        mLocationHelper = new LocationHelper(getActivity(), mRxPermissions);
        mLocationHelper.addListener(this);
        mLocationHelper.setAutoLocation(true);
    }

    /**
     * 查询关注列表回调
     *
     * @param attentionCityList
     */
    @Override
    public void setAttentionCitys(@NonNull List<AttentionCityEntity> attentionCityList) {
        LogUtils.e("dkk", "从数据库中获取关注城市 城市列表：" + attentionCityList);
        if (CollectionUtils3.isEmpty((Collection) attentionCityList)) {
            return;
        }
        LogUtils.e("dkk", "从数据库中获取关注城市 " + attentionCityList.size() + " 个");

        //初始化fragment
        initFragments(attentionCityList);

        //检查权限 & 定位
        boolean hasPositionCity = false;
        for (AttentionCityEntity attentionCity : attentionCityList) {
            if (attentionCity == null) {
                continue;
            }
            if (attentionCity.isPositionCity()) {
                hasPositionCity = true;
            }
        }
        check(true, hasPositionCity);
    }

    /**
     * Slides the bottom container up from 280 dp plus half the screen height to its current offset
     * over 550 ms. Example: a 2000 px screen at density 3 starts at 840 + 1000 = 1840 px.
     */
    public final void setAnim() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomLlyt, "translationY",
                DeviceUtils.dpToPixel(mContext, 280) + DeviceUtils.getScreenHeight(mContext) / 2f, mBottomLlyt.getTranslationY());
        animator.setDuration(550L);
        animator.start();

    }

    /**
     * Slides the bottom container from its current offset to screen height plus 280 dp over 550
     * ms; the listener is added after start but is still called when the animation ends.
     */
    public final void dissAnim() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomLlyt, "translationY", mBottomLlyt.getTranslationY(),
                DeviceUtils.getScreenHeight(mContext) + DeviceUtils.dpToPixel(mContext, 280));
        animator.setDuration(550L);
        animator.start();
        animator.addListener(new AnimatorEndListener(this));
    }

    /**
     * 初始化关注城市Fragment
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initFragments(List<AttentionCityEntity> attentionCityList) {
        mAttentionCityList = new ArrayList<>();
        //去重
        for (AttentionCityEntity Item : attentionCityList) {
            if (!mAttentionCityList.contains(Item)) {
                mAttentionCityList.add(Item);
            }
        }
        int initialPos = 0;
        for (AttentionCityEntity attentionCity : mAttentionCityList) {
            WeatherFragment fragment = WeatherFragment.newInstance(attentionCity);
            fragment.setSmartOnRefreshListener(this);
            mFragmentList.add(fragment);
            if (TextUtils.equals(mPushAreaCode, attentionCity.getAreaCode())) {
                initialPos = mAttentionCityList.indexOf(attentionCity);
            }
        }
        initCurrentFragment(initialPos);
        viewPager.setCurrentItem(initialPos, false);
        setPageLimit();
        if (!CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            updateTitleUI(mAttentionCityList.get(initialPos), initialPos);
        }
    }

    /**
     * ViewPager预加载页数
     */
    private void setPageLimit() {
        if (viewPager == null) {
            return;
        }
        if (CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            return;
        }
        viewPager.setOffscreenPageLimit(mAttentionCityList.size());
    }


    /**
     * Back press unwinds in order: the news view returns to top, an open drawer checks pending
     * deletions and closes, otherwise the exit callback runs.
     */
    public void onBackDownFromActivity(MainActivity.ExitCallback callback) {
        if (isShowNews()) {
            gotoTop();
        } else if (getMainActivity().getDrawerLayout().isDrawerOpen(GravityCompat.START)) {
            if (getMainActivity() != null) {
                if (getMainActivity().getLeftDrawerView() != null) {
                    getMainActivity().getLeftDrawerView().checkDeleteAttentionCitys();
                }
                if (getMainActivity().getDrawerLayout() != null) {
                    getMainActivity().getDrawerLayout().closeDrawer(GravityCompat.START);
                }
            }
        } else {
            if (callback != null) {
                callback.onExit();
            }
        }
    }

    /**
     * Stores the bean that getRealTimeBean and the news title bar read.
     */
    @Override
    public void onUpdateRealTime(RealTimeWeatherBean realTimeBean) {
        this.mTargetBean = realTimeBean;
    }

    /**
     * Stores the bean that checkUIMode, notification updates and the settings-animation event fall
     * back on.
     */
    @Override
    public void updateRealTimeBean(RealTimeWeatherBean realTimeBean) {
        LogUtils.e("dkk", "---------------------------------5");
        mCurRealTime = realTimeBean;

    }

    /**
     * Opening or closing also reports the city-edit page start or end to statistics; direction is
     * not used. Exceptions, such as a missing activity, are printed and ignored.
     */
    @Override
    public void operateDrawer(boolean open, int direction) {
        try {
            if (open) {
                getMainActivity().getDrawerLayout().openDrawer(Gravity.LEFT);
                NPStatistic.onViewPageStart("editcity_page");
            } else {
                getMainActivity().getDrawerLayout().closeDrawers();
                NPStatistic.onViewPageEnd("editcity_page", "home_page");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Locking keeps the drawer locked open; unlocking restores normal swipe behavior.
     */
    @Override
    public void lockOrOpenDrawer(boolean lock) {
        try {
            if (lock) {
                getMainActivity().getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);//锁定抽屉
            } else {
                getMainActivity().getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);//解锁抽屉
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unknown fragments and a null list both report position 0.
     */
    @Override
    public int getFragmentPosition(WeatherFragment fragment) {
        if (mFragmentList == null) {
            return 0;
        }
        int index = mFragmentList.indexOf(fragment);
        if (index == -1) {
            return 0;
        }
        return index;
    }

    /**
     * The fetched result is handled by IpFetchCallback.
     */
    public void getIP() {
        IpRequestHelper.requestIp(new IpFetchCallback(this));
    }

    /**
     * Returns the first page or null when there are none.
     */
    public WeatherFragment getLocationCity() {
        if (mFragmentList.size() > 0) {
            return mFragmentList.get(0);
        }
        return null;
    }

    /**
     * mContext is expected to be the hosting activity; this cast fails otherwise.
     */
    @Override
    public Activity getParentActivity() {
        return (Activity) mContext;
    }

    /**
     * Offline adds first show the unknown low-weather background. A city already present is just
     * selected; otherwise it is added, and with an empty list the title is set from the district
     * first.
     */
    public void addCity(final AttentionCityEntity attentionCity) {
        if (viewPager != null && !isAdd) {
            isAdd = true;
        }
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            addCityIsShowAnim();
        }

        if (!CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            int currentItem = -1;
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (entity != null && !CollectionUtils2.isEmpty(entity.getAreaCode())
                        && entity.getAreaCode().equals(attentionCity.getAreaCode())) {
                    currentItem = mAttentionCityList.indexOf(entity);
                    break;
                }
            }
            if (currentItem == -1) {
                addFollowCity(attentionCity);
            } else {
                viewPager.setCurrentItem(currentItem, false);
                updatePoint(mFragmentList.size(), currentItem);
            }
        } else {
            setTitleText(attentionCity.getDistrict(), false, null);
            addFollowCity(attentionCity);
        }
    }

    /**
     * Only acts when offline: shows the unknown-weather image and hides the animated root
     * background.
     */
    @Override
    public void addCityIsShowAnim() {

        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            mainWeatherLowBgIv.setVisibility(View.VISIBLE);
            mainWeatherLowBgIv.setImageResource(R.drawable.zg_low_weather_unknow);
            mainWeatherBackIv.setVisibility(View.GONE);
        }
    }

    /**
     * Walks the pager list by index and matches area codes against the map keys. Matching entries
     * clear their share image, share text and location info, queue their fragment and drop a dot;
     * removal happens after the loop so indexes stay valid during the walk, then the first page is
     * shown.
     */
    public void deleteFragments(Map<String, AttentionCityEntity> entities) {
        //删除有缓存的fragment
        if (CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            return;
        }
        if (CollectionUtils3.isEmpty(entities)) {
            return;
        }
        List<AttentionCityEntity> delete = new ArrayList<>();
        delete.clear();
        List<WeatherFragment> deleteFragments = new ArrayList<>();
        deleteFragments.clear();

        for (int i = 0; i < mAttentionCityList.size(); i++) {
            AttentionCityEntity attentionCity = mAttentionCityList.get(i);
            if (attentionCity == null) {
                continue;
            }
            String areaCode = attentionCity.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                continue;
            }
            if (entities.containsKey(areaCode)) {
                delete.add(entities.get(areaCode));
                ShareImageUtils.saveShareImage(areaCode, "");
                CityCodeUtils.saveShareText(areaCode, "");
                LocationInfoUtils.saveLocationInfo(areaCode, "");
                WeatherFragment fragment = mFragmentList.get(i);
                if (fragment != null && !deleteFragments.contains(fragment)) {
                    deleteFragments.add(fragment);
                }
                deletePointView(i);
            }
        }
        if (!delete.isEmpty()) {
            mAttentionCityList.removeAll(delete);
        }
        if (!deleteFragments.isEmpty()) {
            mFragmentList.removeAll(deleteFragments);
            if (mWeatherAdapter != null) {
                mWeatherAdapter.notifyDataSetChanged();
            }
        }
        deleteCompleteSwitchToFirst();
    }

    /**
     * Deletion runs in the presenter, which reports back through deleteAttentionCitysComplete.
     */
    @Override
    public void deleteAttentionCitys(Map<String, AttentionCityEntity> showDeleteList) {
        if (mPresenter != null) {
            mPresenter.deleteAttentionCitys(showDeleteList);
        }
    }

    /**
     * An empty result map changes nothing.
     */
    @Override
    public void deleteAttentionCitysComplete(Map<String, AttentionCityEntity> deleteList) {
        if (CollectionUtils3.isEmpty(deleteList)) {
            return;
        }
        deleteFragments(deleteList);
    }

    /**
     * Unlike the batch form, this call assumes the presenter is already injected.
     */
    @Override
    public void deleteAttentionCity(AttentionCityEntity attentionCity) {
        mPresenter.deleteAttentionCity(attentionCity);
    }

    /**
     * A null city or empty area code is ignored.
     */
    @Override
    public void deleteAttentionCityComplete(AttentionCityEntity attentionCity) {
        if (attentionCity == null) {
            return;
        }
        String areaCode = attentionCity.getAreaCode();

        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        deleteFragment(areaCode);
    }

    /**
     * Removes the city and the fragment at the same index so the lists stay aligned. If the
     * removed city was the default, the new first city becomes the default; its share image, share
     * text and location info are cleared before returning to the first page.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void deleteFragment(String areaCode) {
        //删除有缓存的fragment
        if (CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        int index = -1;
        for (AttentionCityEntity entity : mAttentionCityList) {
            if (areaCode.equals(entity.getAreaCode())) {
                index = mAttentionCityList.indexOf(entity);
                break;
            }
        }
        if (index < 0) {
            return;
        }
        AttentionCityEntity entity = mAttentionCityList.remove(index);
        LogUtils.e("dkk", "删除城市：" + entity);
        if (entity != null) {
            ShareImageUtils.saveShareImage(entity.getAreaCode(), "");     //清空分享头图
            CityCodeUtils.saveShareText(entity.getAreaCode(), "");   //根据cityCode存储分享文案
            LocationInfoUtils.saveLocationInfo(entity.getAreaCode(), "");     //清空天气卡片定位信息
            if (entity.isDefaultCity()) {
                if (mAttentionCityList != null && mAttentionCityList.size() > 0) {
                    mAttentionCityList.get(0).setIsDefault(1);
                }
            }
        }
        if (!CollectionUtils2.isEmpty(mFragmentList)) {
            if (index < mFragmentList.size()) {
                mFragmentList.remove(index);
            }
        }

        if (mWeatherAdapter != null) {
            mWeatherAdapter.notifyDataSetChanged();
        }

        deletePointView(index);
        deleteCompleteSwitchToFirst();
    }

    /**
     * Index 1 clears every dot and refreshes the first city's location icon; other indexes remove
     * the matching dot when it exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void deletePointView(int index) {
        int childCount = pointLlyt.getChildCount();
        if (index == 1) {
            pointLlyt.removeAllViews();
            AttentionCityEntity entity = mAttentionCityList.get(0);
            if (entity != null) {
                updateLocationIcon(0, entity.isPositionCity());
            }
        } else if (index < childCount) {
            View childAt = pointLlyt.getChildAt(index);
            pointLlyt.removeView(childAt);
        }
    }

    /**
     * 删除走完切换到第一个
     */
    private void deleteCompleteSwitchToFirst() {
        LogUtils.i(TAG, TAG + "->deleteCompleteSwitchToFirst()");
        if (mFragmentList.size() <= 0) {
            return;
        }
        WeatherFragment fragment = mFragmentList.get(0);
        if (fragment != null) {
            fragment.forceUpdate();
        }
        viewPager.setCurrentItem(0, false);//删除走完切换到第一个
        setPageLimit();
        if (mFragmentList != null) {
            updatePoint(mFragmentList.size(), 0);
        }
        if (mAttentionCityList != null && mAttentionCityList.size() > 0) {
            updateTitleUI(mAttentionCityList.get(0), 0);
        }
    }

    /**
     * Compares the new fragment's "city" argument with every existing page by area code; a
     * duplicate only moves the pager to the existing page, otherwise the fragment is appended and
     * the adapter notified.
     */
    private void deleteChongfuAddFragment(WeatherFragment fragment) {
        if (mFragmentList == null) {
            return;
        }
        if (!mFragmentList.isEmpty()) {
            AttentionCityEntity entity = (AttentionCityEntity) fragment.getArguments().getSerializable("city");

            int index = -1;

            for (WeatherFragment fragmentItem : mFragmentList) {
                AttentionCityEntity entity1 = (AttentionCityEntity) fragmentItem.getArguments().getSerializable("city");
                if (entity1 == null || entity == null) {
                    continue;
                }

                if (entity1.getAreaCode().equals(entity.getAreaCode())) {
                    index = (mFragmentList.indexOf(fragmentItem));
                    break;
                }
            }
            if (index == -1) {
                mFragmentList.add(fragment);

                mWeatherAdapter.notifyDataSetChanged();
            } else {
                viewPager.setCurrentItem(index, false);
            }
        } else {
            mFragmentList.add(fragment);
            mWeatherAdapter.notifyDataSetChanged();
        }
    }

    /**
     * No saved cities: runs the permission matrix with neither a city nor a location city.
     */
    @Override
    public void noAttentionCity() {
        LogUtils.e("dkk", "关注热门城市为空，执行定位城市...");
        check(false, false);
    }

    /**
     * With location granted: no cities and not first install opens add-city; first install clears
     * the flag and locates. With cities, dialogs are skipped if a location city exists, else
     * dialogs 3 and 4 plus the 3-day check are requested. Without permission, dialog 5 is
     * requested, then add-city, a permission dialog or a warning follows.
     */
    private void check(boolean hasCity, boolean hasLocationCity) {
        if (mRxPermissions.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            if (!hasCity) {//没有城市数据，进行定位
                boolean first_app_install = PreferenceHelper.getInstance().getBoolean("first_app_install", true);
                if (!first_app_install) {
                    goToSelectCity();
                    skipLocationTipDialog(true);
                } else {
                    PreferenceHelper.getInstance().putBoolean("first_app_install", false);
                    if (mLocationHelper != null) {
                        PreferenceHelper.getInstance().putBoolean("permsssion_cold", false);
                        mLocationHelper.refreshLocation();
                    } else {
                        goToSelectCity();
                        skipLocationTipDialog(true);
                    }
                }
            } else {
                if (hasLocationCity) {//有了定位城市信息了，那么不进行定位操作
                    skipLocationTipDialog(true);
                } else {
                    ServiceManager.getInstance().showDialogs(Integer.valueOf(3), Integer.valueOf(4));
                    showPermission3days();
                }
            }
        } else {
            ServiceManager.getInstance().showDialogs(Integer.valueOf(5));
            if (!hasCity) {//没有定位成功且无城市数据，判断首次启动与否，如果不是首次启动，直接跳到添加城市，并弹出tips

                boolean first_app_install = PreferenceHelper.getInstance().getBoolean("first_app_install", true);
                if (!first_app_install) {//不是首次启动,定位失败、无城市数据-》跳到添加城市、并且弹出tips
                    goToSelectCity();
                    skipLocationTipDialog(false);
                } else {//首次启动
                    PreferenceHelper.getInstance().putBoolean("first_app_install", false);
                    // On first install without permission, a stored earlier denial selects the
                    // "nerver" dialog variant, otherwise "refuse".
                    boolean isDeny = PreferenceHelper.getInstance().getBoolean("app_location_permission_status", false);

                    if (isDeny) {
                        showPermissionDialog("nerver");
                    } else {
                        showPermissionDialog("refuse");
                    }
                }

            } else {
                //定位失败，依旧进行提示
                onPermissionStatus("refuse");
                skipLocationTipDialog(false);
            }


        }
    }

    /**
     * The result of the 3-day permission check is handled by Permission3DaysCallback.
     */
    private void showPermission3days() {
        ServiceManager.getInstance().checkPermission3Days(new Permission3DaysCallback(this));
    }

    /**
     * Both variants skip dialogs 3 and 4; true also skips dialog 5.
     */
    public void skipLocationTipDialog(boolean skipLocation) {
        Integer four = 4;
        Integer three = 3;
        if (skipLocation) {
            ServiceManager.getInstance().skipDialogs(three, four, Integer.valueOf(5));
        } else {
            ServiceManager.getInstance().skipDialogs(three, four);
        }
    }


    /**
     * Opens add-city only when there are no followed cities.
     */
    public final void selectCity() {

        //没有关注城市时打开添加城市界面
        if (!CollectionUtils3.isEmpty((Collection) getAttentionCityList())) {
            return;
        }

        goToSelectCity();
    }

    @Override
    public void onSelectedCity() {
        selectCity();
    }

    /**
     * 定位城市回调
     */
    @Override
    public void onLocationSuccess(LocationCityInfo locationCityInfo) {

        if (getMainActivity() == null) {
            return;
        }
        if (getMainActivity().getDrawerLayout() != null) {
            getMainActivity().getDrawerLayout().closeDrawers();
        }
        if (mPresenter != null) {
            mPresenter.dealLocationSuccess(locationCityInfo);
        }
    }


    @Override
    public void goToSelectCity() {
        goToSelectCity(false);
    }

    /**
     * Passes the current city count and whether to open the keyboard; exceptions while starting
     * the activity are printed and ignored.
     */
    public void goToSelectCity(boolean showInput) {
        try {
            Intent intent = new Intent(getParentActivity(), AddCityActivity.class);
            Bundle bundle = new Bundle();
            List<AttentionCityEntity> attentionCityEntities = getAttentionCityList();
            if (attentionCityEntities != null) {
                bundle.putInt("fragment_size", attentionCityEntities.size());
            }

            bundle.putBoolean("isShowSoftKeyBoard", showInput);
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.activity_enter_anim, R.anim.enter_exit_anim_no);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the request as user-started ("permsssion_cold" true) before asking for location; the
     * result goes to LocationCityCallback.
     */
    @Override
    public void leftLocationCity() {
        PreferenceHelper.getInstance().putBoolean("permsssion_cold", true);
        LocationEventManager.getInstance().requestLocation(getActivity(), new LocationCityCallback(this));
    }

    /**
     * Scrolls to top and shows page 0.
     */
    private void switchToLocationCity() {
        gotoTop();
        if (viewPager != null) {
            viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void killMyself() {
        getMainActivity().finish();
    }

    private void showPermissionDialog(String type) {
        addAndShowPermissionDialog(type, false);
    }

    public PermissionDialog mPermissionDailog = null;

    /**
     * The warning tip updates at once, while the dialog itself is posted to the handler so it
     * appears after the current work and can be cancelled in onDestroy.
     */
    private void addAndShowPermissionDialog(String type, boolean hasPermission) {
        onPermissionStatus(type);
        mHandler.post(new PermissionDialogTask(this, hasPermission, type));
    }

    /**
     * Only builds a drawable with square bounds taken from its minimum width for the first page's
     * location city; the icon visible in the title is switched by setLocationIcon.
     */
    private void updateLocationIcon(int pos, boolean isShow) {
        if (CollectionUtils3.isEmpty((Collection) mFragmentList)) {
            return;
        }
        if (pos == 0 && isShow) {
            Drawable drawable = MainApp.getContext().getResources().getDrawable(R.drawable.zx_title_location_selector);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
        }
    }

    /**
     * Stores the type for the tip click and adds or removes the location-permission tip.
     */
    private void updatePermissionUI(boolean show, String type) {
        this.permissionStatus = type;
        TipsEntity tipsEntity = new TipsEntity();
        tipsEntity.show = show;
        tipsEntity.level = TipsStatus.location.getLevel();
        tipsEntity.status = TipsStatus.location;
        setStatusTips(tipsEntity, show);
    }

    @Override
    public void showPermissionWarning(String type) {
        updatePermissionUI(true, type);
    }

    @Override
    public void hidePermissionWarning(String type) {
        updatePermissionUI(false, type);
    }


    @Override
    public void onPermissionError(String errorMsg) {

    }

    /**
     * "none" hides the warning; any other type shows it.
     */
    @Override
    public void onPermissionStatus(String type) {
        if ("none".equals(type)) {
            hidePermissionWarning(type);
        } else {
            showPermissionWarning(type);
        }
    }

    @Override
    public PermissionRequester getRxPermissions() {
        return mRxPermissions;
    }

    //--------------------------布局操作处理 end----------------------------
    //--------------------------悬浮广告View 处理 -------------------------------
    public void requestFloatPushAd() {
        if (mTopAdHelper != null) {
            mTopAdHelper.requestFloatPushAd(getActivity(), "zhuge_hometop");
        }
    }

    /**
     * Later calls are ignored once the first load has been requested.
     */
    @Override
    public void requestHomeBottomAd() {
        if (isFirstRequestAd) {
            isFirstRequestAd = false;
            BottomFloatAdLoader.getInstance(getActivity()).loadAd(getActivity(), "zhuge_home_bottomfloat", frameAdHomeBottom);
        }
    }

    /**
     * A cancelled result for request 1356 retries location; a cancelled result for request 1248
     * auto-refreshes the current page; other results are ignored.
     */
    public void onResultFromActivity(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils.e("dkk", "requestCode = " + requestCode + " resultCode = " + resultCode);
        if (requestCode == 1356 && resultCode == Activity.RESULT_CANCELED) {
            if (mLocationHelper != null) {
                mLocationHelper.refreshLocation();
            }
        } else if (requestCode == 1248 && resultCode == Activity.RESULT_CANCELED) {
            systemTimeRequestBean();
        }
    }

    private void systemTimeRequestBean() {
        if (mWeatherAdapter == null) {
            return;
        }
        if (mCurrentFragment != null) {
            mCurrentFragment.autoRefresh();
        }
    }

    @Override
    public void updateLocationSuccess(AttentionCityEntity locationCity) {
        onRefreshLocationSuccess(locationCity);
    }

    /**
     * Copies mAttentionList, drops the entry with the same area code and, if the located city is
     * the default, clears the other defaults. It then puts the located city first, sorts, and
     * replaces mAttentionList before refreshing the presenter and merging into the pager list.
     */
    @Override
    public void onRefreshLocationSuccess(AttentionCityEntity attentionCity) {
        LogUtils.e("dkk", "定位城市成功 locationCity = " + attentionCity);
        if (attentionCity == null) {
            return;
        }
        LocationHolder.getInstance().setLocationCity(attentionCity);
        int index = -1;
        List<AttentionCityEntity> attentionCityList = new LinkedList<>();

        if (!CollectionUtils3.isEmpty((Collection) mAttentionList)) {
            attentionCityList.addAll(mAttentionList);
            String areaCode = attentionCity.getAreaCode();
            for (AttentionCityEntity entity : attentionCityList) {
                if (entity == null) {
                    continue;
                }
                if (areaCode.equals(entity.getAreaCode())) {
                    index = attentionCityList.indexOf(entity);
                    break;
                }
            }
            if (index >= 0) {
                attentionCityList.remove(index);
            }

            LogUtils.d("dkk", "定位成功 需要移除第" + index + "条数据");
        } else {
            LogUtils.d("dkk", "定位城市不再关注列表内");
        }
        if (attentionCity.isDefaultCity()) {
            for (AttentionCityEntity cityItem : attentionCityList) {
                if (cityItem == null) {
                    continue;
                }
                cityItem.setIsDefault(0);
            }
        }
        attentionCityList.add(0, attentionCity);
        Collections.sort(attentionCityList);
        mAttentionList = attentionCityList;
        LogUtils.d("dkk", "定位城市成功后，请求关注城市...");
        mPresenter.requestAttentionCityInfo();
        setLocationCity(attentionCity);
        //定位成功，隐藏权限不足warning
        if (mLocationHelper != null && mLocationHelper.isPermissionGranted()) {
            hidePermissionWarning("none");
        }
        // The location dialog is shown only when a district or detail address exists.
        if (TextUtils.isEmpty(attentionCity.getDistrict()) && TextUtils.isEmpty(attentionCity.getDetailAddress())) {
            return;
        }
        ServiceManager.getInstance().showLocationDialog(attentionCity.getDistrict(), attentionCity.getDetailAddress(), new LocationAddressCallback(this));

    }

    /**
     * Merges a located city into the pager list. An empty list just adds it. If it already exists
     * as the position city, its address fields update and only that page refreshes. Otherwise the
     * old entries are removed or demoted, default status is transferred, and every fragment is
     * rebuilt in sorted order.
     */
    public void setLocationCity(AttentionCityEntity locationCityInfo) {
        if (locationCityInfo == null) {
            return;
        }
        String detailAddress = locationCityInfo.getDetailAddress();
        String areaCode = locationCityInfo.getAreaCode();
        if (CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            mAttentionCityList = new ArrayList<>();
            mAttentionCityList.add(locationCityInfo);
            WeatherFragment fragment = WeatherFragment.newInstance(locationCityInfo);
            fragment.setSmartOnRefreshListener(this);
            deleteChongfuAddFragment(fragment);
            viewPager.setCurrentItem(0, false);
            updateTitle(locationCityInfo, true);
            updateLocationIcon(0, true);
            initCurrentFragment(0);
            return;
        } else {
            AttentionCityEntity locationCity = null;
            AttentionCityEntity areaCodeCity = null;
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (areaCode.equals(entity.getAreaCode())) {
                    // The incoming reset flag is copied onto the matching entry before its branch
                    // reads it.
                    entity.setReset(locationCityInfo.isReset());
                    locationCity = entity;
                }
                if (entity.isPositionCity()) {
                    areaCodeCity = entity;
                }
            }
            if (locationCity != null) {      //关注列表有当前定位城市
                if (locationCity.isPositionCity()) {    //当前定位城市在第一page（更新）
                    locationCity.setDistrict(locationCityInfo.getDistrict());
                    locationCity.setDetailAddress(detailAddress);
                    locationCity.setIsPosition(1);

                    WeatherFragment mCurrentFragment = this.mCurrentFragment;
                    // The pager jumps to page 0 and retitles only when a reset was requested or
                    // the user is already viewing this city.
                    if (locationCity.isReset() || (mCurrentFragment != null && areaCode.equals(mCurrentFragment.getAreaCode()))) {
                        locationCity.setReset(false);
                        viewPager.setCurrentItem(0, false);
                        if (mFragmentList != null) {
                            updatePoint(mFragmentList.size(), 0);
                        }
                        updateLocationIcon(0, true);
                        LogUtils.e("dkk", "=================>>>> locationCity " + locationCityInfo);

                        updateTitle(locationCityInfo, true);
                    }
                    updateLocationCity(locationCity);//更新当前定位城市
                    return;
                } else {   //当前定位城市已经在热门城市里面，可以取代定位城市
                    // The followed copy is replaced by the new location entity, which inherits its
                    // attention time, manual insert source and default flag.
                    mAttentionCityList.remove(locationCity);
                    locationCityInfo.setAttentionTime(locationCity.getAttentionTime());
                    if (1 == locationCity.getInsertFrom()) {  //说明之前就是保存的城市
                        locationCityInfo.setInsertFrom(1);
                    }
                    if (locationCity.isDefaultCity()) {
                        locationCity.setIsDefault(0);
                        locationCityInfo.setIsDefault(1);
                    }

                    if (areaCodeCity != null) {
                        areaCodeCity.setIsPosition(0);
                        // An old position city with insert source 0 is dropped; manually saved
                        // ones stay as normal cities.
                        if (areaCodeCity.getInsertFrom() == 0) {    //说明是缓存的一次地址，不是手动保存的
                            if (mAttentionCityList.remove(areaCodeCity)) {
                                if (areaCodeCity.isDefaultCity()) {
                                    areaCodeCity.setIsDefault(0);
                                    locationCityInfo.setIsDefault(1);
                                }
                            }
                        }
                    }
                }
            } else {       //关注列表并没有当前定位城市
                if (areaCodeCity != null) {        //关注列表有下拉切换城市且已经是定位状态
                    areaCodeCity.setIsPosition(0);
                    if (areaCodeCity.getInsertFrom() == 0) {       //非关注城市，并且是之前的定位缓存城市即之前的定位缓存删除
                        mAttentionCityList.remove(areaCodeCity);
                        if (areaCodeCity.isDefaultCity()) {
                            areaCodeCity.setIsDefault(0);
                            locationCityInfo.setIsDefault(1);
                        }
                    } else {                      //关注城市
                        // A manually saved former position city gives up the default only when its
                        // default status came from location (source 0).
                        if (areaCodeCity.getDefaultCityFrom() == 0) {   //并且是之前的定位缓存城市即之前的定位缓存删除
                            if (areaCodeCity.isDefaultCity()) {
                                areaCodeCity.setIsDefault(0);
                                locationCityInfo.setIsDefault(1);
                            }
                        }
                    }
                }
            }
            // Only one default may remain, so when the new city is default every other entry is
            // cleared first.
            if (locationCityInfo.isDefaultCity()) {
                for (AttentionCityEntity cityItem : mAttentionCityList) {
                    if (cityItem == null) {
                        continue;
                    }
                    cityItem.setIsDefault(0);
                }
            }
            mAttentionCityList.add(locationCityInfo);
            Collections.sort(mAttentionCityList);
            if (!CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
                // The shared fragment list is cleared in place and refilled in sorted order, so
                // the adapter keeps the same list reference.
                mFragmentList.clear();
                for (AttentionCityEntity entity : mAttentionCityList) {
                    WeatherFragment fragment = WeatherFragment.newInstance(entity);
                    fragment.setSmartOnRefreshListener(this);
                    mFragmentList.add(fragment);
                }
                mWeatherAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(0, false);
                updatePoint(mFragmentList.size(), 0);
                updateLocationIcon(0, true);
                LogUtils.e("dkk", "============>>>>> setLocationCity locationCity = " + locationCityInfo);

                updateTitle(locationCityInfo, true);
            }
        }
        setPageLimit();
    }


    /**
     * Hides the news title bar and shows the normal title bar.
     */
    private void changTitleBarByPush() {
        if (newsTitleRlyt != null)
            newsTitleRlyt.setVisibility(View.INVISIBLE);
        if (titleRlyt != null)
            titleRlyt.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the page of the given city by its list index; with a null list or city it
     * refreshes the current page.
     */
    public void updateLocationCity(AttentionCityEntity locationCity) {

        if (mWeatherAdapter == null) {
            return;
        }
        WeatherFragment fragment;
        if (mAttentionCityList != null && locationCity != null) {
            int position = mAttentionCityList.indexOf(locationCity);
            fragment = mFragmentList.get(position);
        } else {
            fragment = mCurrentFragment;
        }
        if (fragment != null) {
            fragment.locationRefresh();
        }

    }

    /**
     * With no followed cities the user is sent to add one; otherwise the current position city's
     * page is refreshed.
     */
    @Override
    public void updateLocationFailure() {
        LogUtils.d("dkk", "++++>> 定位异常，请检查areaCode接口");
        List<AttentionCityEntity> list = getAttentionCityList();
        if (list == null || list.isEmpty()) {
            goToSelectCity();
        } else {
            updateLocationCity(getDefLocationCity());
        }
    }

    /**
     * Returns the first position city or null.
     */
    public AttentionCityEntity getDefLocationCity() {
        if (CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            return null;
        }

        AttentionCityEntity defLocationCity = null;

        for (AttentionCityEntity cityItem : mAttentionCityList) {
            if (cityItem.isPositionCity()) {
                defLocationCity = cityItem;
                break;
            }
        }
        return defLocationCity;
    }

    @Override
    public List<AttentionCityEntity> getAttentionCityList() {
        return mAttentionCityList;
    }

    public float getCurrentCityAlpha() {
        return currentCityAlpha;
    }

    /**
     * 切换关注城市
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void clickItem(String areaCode) {
        setItemClickCity(areaCode);
    }

    /**
     * 回到默认城市
     */
    public void clickDefaultCity() {

        AttentionCityEntity attentionCityEntity = AttentionCityHelper.selectDefaultedAttentionCity();
        if (attentionCityEntity != null && !TextUtils.isEmpty(attentionCityEntity.getAreaCode())) {
            setItemClickCity(attentionCityEntity.getAreaCode());
        }
    }

    /**
     * The flag becomes the add-city screen's keyboard option.
     */
    @Override
    public void clickAddCity(boolean isSPush) {
        goToSelectCity(isSPush);
    }


    /**
     * Order: clock-skew tip, cache tip, GPS tip, then config refresh.
     */
    @Override
    public void onUpateTitleTips(boolean networkAvailable) {
        validateDate(networkAvailable);
        checkoutNetCache(networkAvailable);
        checkGPS();
        onRefreshData(networkAvailable);
    }

    /**
     * Restarts the config timer and requests config unless a request is already outstanding; the
     * argument is not used.
     */
    @Override
    public void onRefreshData(boolean refreshAll) {
        if (mConfigRequest != null) {
            mTimeHelper.reset();
            if (!isConfigRequest) {
                requestAllConfig();
            }
        }
    }

    /**
     * Only success allows the next onRefreshData to request config again.
     */
    @Override
    public void onRefreshFinish(boolean success) {
        if (success) {
            isConfigRequest = false;
        }
    }

    /**
     * Code 10050 returns without reloading; other failures still reload the title ad and refresh
     * page ads.
     */
    @Override
    public void onConfigFailed(int code) {
        if (code == 10050) {
            return;
        }
        initTitleOperateConfig();
        updateAllForAd();
    }

    @Override
    public void onConfigSuccess() {
        initTitleOperateConfig();
        updateAllForAd();
    }

    /**
     * Reloads the cities from the database, sorts them and replaces the list contents in place;
     * fragments are sorted too so order matches. The default city's page feeds its weather to the
     * notification, then page 0 with dots and title is shown.
     */
    public void notifyCity() {
        if (CollectionUtils3.isEmpty((Collection) mAttentionCityList)) {
            return;
        }
        if (mWeatherAdapter == null) {
            return;
        }
        List<AttentionCityEntity> list = AttentionCityHelper.selectAllAttentionCity();
        if (list == null || list.isEmpty()) {
            return;
        }
        Collections.sort(list);
        mAttentionCityList.clear();
        mAttentionCityList.addAll(list);

        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }
        Collections.sort(mFragmentList);
        mWeatherAdapter.notifyDataSetChanged();
        for (WeatherFragment fragment : mFragmentList) {
            if (fragment.isDefaultCity()) {
                updateMainViewNotification(fragment.getCurrentRealTimeBean());
            }
        }
        viewPager.setCurrentItem(0, false);
        AttentionCityEntity attentionCity = mAttentionCityList.get(0);

        updatePoint(mFragmentList.size(), 0);
        if (attentionCity != null) {
            updateLocationIcon(0, attentionCity.isPositionCity());
            updateTitle(attentionCity, attentionCity.isPositionCity());
        }
    }


    /**
     * One or zero pages clear the dots. Otherwise one 10 dp wide image per page is added, selected
     * at the current index. Example: 3 pages with current 1 give normal, selected, normal.
     */
    private void updatePoint(int point, int setCurret) {
        if (point <= 1) {
            pointLlyt.removeAllViews();
            return;
        }
        if (pointLlyt == null) {
            return;
        }
        pointLlyt.removeAllViews();
        for (int i = 0; i < point; i++) {
            ImageView image = new ImageView(mContext);
            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(
                    DimensUtils.dp2px(mContext, 10f), ViewGroup.LayoutParams.WRAP_CONTENT);
            margin.gravity = Gravity.LEFT;
            image.setLayoutParams(margin);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (i == setCurret) {
                if (pointLlyt.isSelected()) {
                    image.setImageResource(R.drawable.zg_indicator_sel_selected);
                } else {
                    image.setImageResource(R.drawable.zg_indicator_sel_selected);
                }
            } else {

                if (pointLlyt.isSelected()) {
                    image.setImageResource(R.drawable.zg_indicator_sel_normal);
                } else {
                    image.setImageResource(R.drawable.zg_indicator_sel_normal);
                }
            }

            pointLlyt.addView(image);
        }
    }

    /**
     * Builds the display name ("district detail" or city name), caches the area code and name, and
     * sets the title. Over 13 characters also uses the secondary marquee; isWhite also decides the
     * location icon.
     */
    private void updateTitle(AttentionCityEntity weatherCity, boolean isWhite) {
        String cityName;
        if (!TextUtils.isEmpty(weatherCity.getDetailAddress())) {
            cityName = weatherCity.getDistrict() + " " + weatherCity.getDetailAddress();
        } else {
            cityName = weatherCity.getCityName();
        }
        if (!TextUtils.isEmpty(weatherCity.getAreaCode())) {
            CityCacheManager.getInstance().setAreaCode(weatherCity.getAreaCode());
        }
        if (!TextUtils.isEmpty(cityName)) {
            CityCacheManager.getInstance().setCityName(cityName);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        setTitleText(cityName, isWhite, animatorSet);
        if (cityName.length() > 13) {
            newsTitleTv.setVisibility(View.VISIBLE);
            frameMarquee.setVisibility(View.VISIBLE);
            newsTitleTv.startWithText(cityName, isWhite, animatorSet);
            newsTitleTvShort.setVisibility(View.GONE);
        } else {
            newsTitleTv.setVisibility(View.GONE);
            frameMarquee.setVisibility(View.GONE);
            newsTitleTvShort.setVisibility(View.VISIBLE);
            newsTitleTvShort.setText(cityName);
        }
        setLocationIcon(isWhite);
    }

    /**
     * The location icon is visible for position cities and gone otherwise.
     */
    private void setLocationIcon(boolean isShow) {
        if (isShow) {
            location_icon.setVisibility(View.VISIBLE);
        } else {
            location_icon.setVisibility(View.GONE);
        }
    }

    /**
     * Empty names are ignored. Names over 10 characters scroll in the marquee view, optionally
     * joined to a shared animator set; shorter ones use the plain title. Example: a 12-character
     * name scrolls, a 9-character one does not.
     */
    private void setTitleText(String cityName, boolean isShow, AnimatorSet animatorSet) {
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        if (cityName.length() > 10) {
            cityTv.setVisibility(View.VISIBLE);
            if (animatorSet == null) {
                cityTv.startWithText(cityName, isShow);
            } else {
                cityTv.startWithText(cityName, isShow, animatorSet);
            }
            weatherTitleCityName.setVisibility(View.GONE);
        } else {
            cityTv.setVisibility(View.GONE);
            weatherTitleCityName.setVisibility(View.VISIBLE);
            weatherTitleCityName.setText(cityName);
        }

    }

    /**
     * Needs a city and at least one page; updates title, location icon and dots for position pos.
     */
    public final void updateTitleUI(AttentionCityEntity weatherCity, int pos) {
        if (weatherCity == null) {
            return;

        }

        if (CollectionUtils3.isEmpty((Collection) mFragmentList)) {
            return;
        }

        LogUtils.e("dkk", "weatherCity = " + weatherCity.toString());

        int size = mFragmentList.size();    //获得Fragment的个数

        boolean positionCity = weatherCity.isPositionCity(); //是否是一次定位城市
        updateTitle(weatherCity, positionCity);

        updateLocationIcon(pos, positionCity);  //刷新定位图标的状态

        updatePoint(size, pos);
    }

    /**
     * A background update is applied only when its area code matches the current page, so
     * off-screen pages cannot change the background.
     */
    @Override
    public void onUpdateBackgroundAnim(UpdateBgEntity updateBgEntity) {
        LogUtils.d("dkk", "------->>>> donghua->onUpdateBackgroundAnim()");
        if (mWeatherAdapter == null) {
            return;
        }
        if (updateBgEntity == null) {
            return;
        }
        LogUtils.d("dkk", "------->>>> donghua->onUpdateBackgroundAnim()->skycon:" + updateBgEntity.skycon);
        if (mCurrentFragment == null) {
            return;
        }
        String areaCode = mCurrentFragment.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (areaCode.equals(updateBgEntity.areaCode)) {
            updateBackground(updateBgEntity);
        }
    }

    /**
     * Updates the background by type using the latest target bean.
     */
    private void updateBackground(int updateType) {
        if (mWeatherAnimationHelper != null) {
            mWeatherAnimationHelper.updateBackground(updateType, getRealTimeBean());
        }
    }

    @Override
    public void updateBackground(UpdateBgEntity updateBgEntity) {
        if (mWeatherAnimationHelper != null) {
            mWeatherAnimationHelper.updateBackground(updateBgEntity);
        }
    }

    /**
     * Lets a page enable or disable pull-to-refresh.
     */
    @Override
    public void setEnableRefresh(boolean enable) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(enable);
        }
    }

    /**
     * Broadcasts the scroll ratio, then treats 0.5 and above as the title-bar takeover state.
     * Example: ratio 0.6 sets currentChangeState and calls changeTitleState(true, 0.6), giving bar
     * color 2 at alpha 0.6.
     */
    @Override
    public void onScroll(float ratio) {
        //通知改变透明值
        ScrollEntity scrollEntity = new ScrollEntity();
        scrollEntity.alpha = ratio;
        MessageBus.getInstance().post("msg_update_scroll_alpha", scrollEntity);

        boolean visible = ratio >= 0.5f;
        currentChangeState = visible;

        changeTitleState(visible, ratio);
    }

    @Override
    public void scrollStateChanged(int newState) {
        onScrollStateChanged(newState);
    }

    /**
     * Every scroll-state change is posted for ad items; when idle, the animation helper is
     * notified.
     */
    @Override
    public void onScrollStateChanged(int newState) {
        EventBus.getDefault().post(new AdItemEvent(newState));
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (mWeatherAnimationHelper != null) {
                mWeatherAnimationHelper.onScrollIdle();
            }
        }
    }

    /**
     * Maps the page's refresh status to loading and finished tips.
     */
    @Override
    public void onAutoRefresh(int refreshStatus) {
        checkRefreshStatus(refreshStatus);
    }

    /**
     * Ends the pull-to-refresh spinner with the page's result.
     */
    @Override
    public void onFinishRefresh(boolean success) {
        LogUtils.e("xzb", "->onFinishRefresh()用户手动下拉刷新完成-刷新" + (success ? "成功" : "失败"));
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(success);
        }
    }

    /**
     * The pull gesture is delegated to the current page, which reports back through
     * onFinishRefresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LogUtils.e("xzb", "用户手动下拉刷新-请求数据...");
        if (mCurrentFragment != null) {
            mCurrentFragment.userRefresh();
        }
    }

    @Override
    public void onWeatherRefresh(final AttentionCityEntity locationCity, boolean success) {
        onRefreshFinish(success);
    }

    @Override
    public void onWeatherRefreshLocationSuccess(final AttentionCityEntity locationCity) {
        updateLocationSuccess(locationCity);
    }

    @Override
    public void onWeatherTitleChange(boolean isWeatherTitle) {
    }

    @Override
    public void updateNetwork(boolean isFirst, boolean available) {
    }

    /**
     * Showing the news bar hides the shadow, stops swiping, fills the bar with the latest
     * real-time bean and makes the status bar opaque; hiding re-enables swiping. The page's
     * collapsed state changes only when visibility actually flips.
     */
    @Override
    public void onNewsTitleVisible(boolean visible) {
        if (newsTitleRlyt == null) {
            return;
        }
        if (visible) {
            newsTitleRlyt.setVisibility(View.VISIBLE);
            mMainViewShadow.setVisibility(View.GONE);
            viewPager.setUserInputEnabled(false);
            newsWeatherTitle.setWeatherMainNewsweatherData(mTargetBean);
            updateStatusBar(3, 1.0f);
        } else {
            viewPager.setUserInputEnabled(true);
            newsTitleRlyt.setVisibility(View.INVISIBLE);
            mMainViewShadow.setVisibility(View.VISIBLE);
        }
        if (preVisible != visible) {
            if (mCurrentFragment != null) {
                mCurrentFragment.setIsNewsCollapsed(visible);
            }
        }
        preVisible = visible;
    }

    /**
     * The alpha is applied to the placeholder and shadow and stored; color codes 1 to 3 are
     * accepted, then the system status bar is refreshed.
     */
    @Override
    public void updateStatusBar(int titleBarColor, float alpha) {
        this.currentCityAlpha = alpha;
        if (placeholderLlyt != null) {
            placeholderLlyt.setAlpha(alpha);
            if (mMainViewShadow != null) {
                mMainViewShadow.setAlpha(alpha);
            }
            if (titleBarColor == 3) {
                placeholderLlyt.setBackgroundResource(R.drawable.jk_comm_white_color);
            } else if (titleBarColor == 2) {
                placeholderLlyt.setBackgroundResource(R.drawable.jk_comm_white_color);
            } else {
                placeholderLlyt.setBackgroundResource(R.drawable.jk_comm_white_color);
            }
        }
        StatusBarUtils2.refreshStatusBar(getMainActivity());
        this.preTitleBarColor = titleBarColor;
    }

    /**
     * 页面返回到前台
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "xzbUpgrade->" + TAG + "->onResume(): ");
        isPause = false;
        StatusBarUtils2.refreshStatusBar(getMainActivity());
        DialogManager.getInstance().setActivity((Activity) mContext);
        if (mTimeHelper != null) {
            mTimeHelper.start();
        }

        AgreementNavigator.isJumping = false;
        BusinessStatisticUtil.staFromType = BusinessStatisticUtil.HOME_PAGE;

        //设置当前页面id
        PageIdInstance.getInstance().setPageId("home_page");
        NPAdUtils.sPageId = "home_page";
        NPStatistic.onViewPageStart("home_page");
        mSourcePage = MainActivity.currentSelectTab;
        MainActivity.currentSelectTab = getCurrentPageId();
        updateAllForAd();
        String message = "homePageStart";
        LogUtils.d("tieStatistic", message);
        if (mWeatherAnimationHelper != null) {
            mWeatherAnimationHelper.onResume();
        }
    }

    /**
     * The timer stops only when the whole app is in the background, so in-app navigation keeps it
     * running; onTimeFinish skips work while paused in the background anyway.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i(TAG, "xzbUpgrade->" + TAG + "->onPause(): ");
        isPause = true;
        if (mTimeHelper != null && MainApp.sBackgroudStatus) {
            mTimeHelper.stop();
        }
        NPStatistic.onViewPageEnd("home_page", mSourcePage);
        LogUtils.d("tieStatistic", "homePageEnd:" + mSourcePage);
        if (mWeatherAnimationHelper != null) {
            mWeatherAnimationHelper.onPause();
        }
    }

    private void updateAllForAd() {
        updateAllAd();
    }


    /**
     * Refreshes ad items on the visible page only.
     */
    private void updateAllAd() {
        if (mWeatherAdapter == null) {
            return;
        }
        if (mCurrentFragment == null) {
            return;
        }
        Log.w("dkk", "===== >>> 更新广告 <<< =====");
        mCurrentFragment.updateVisibleItem();
    }

    @Override
    public void onStatisticResume(String name) {
    }


    /**
     * Asks the visible page to reload its weather.
     */
    private void updateWeatherData() {
        if (mWeatherAdapter == null) {
            return;
        }
        if (mCurrentFragment == null) {
            return;
        }
        mCurrentFragment.updateWeatherData();
    }

    /**
     * Skipped offline or while the server time is still 0. A difference over 3,600,000 ms shows
     * the time tip. Example: a clock 90 minutes ahead gives 5,400,000 ms and shows it; 30 minutes
     * removes it.
     */
    private void validateDate(boolean networkAvailable) {
        if (!networkAvailable) {
            return;
        }
        long serverTime = Constants.SERVER_TIME;
        if (serverTime != 0) {
            long currentTime = System.currentTimeMillis();
            //判断时差是否1小时，大于1小时，提示时间不校准
            boolean isValidate = Math.abs(currentTime - serverTime) > (60 * 60 * 1000);
            LogUtils.d("ttttttttttttttttttttttttttttttttttttt", "timeCheck:  currentTime:" + currentTime + "   serverTime:" + serverTime + "   isValidate:" + isValidate);
            TipsEntity tipsEntity = new TipsEntity();
            tipsEntity.show = isValidate;
            tipsEntity.level = TipsStatus.time_invalidate.getLevel();
            tipsEntity.status = TipsStatus.time_invalidate;
            if (isValidate) {
                setStatusTips(tipsEntity, true);
            } else {
                setStatusTips(tipsEntity, false);
            }
        }

    }

    /**
     * Rapid repeats are ignored. Share and status taps act and return, the title city name breaks
     * out of the switch, other ids return, and the "more" and city views skip the switch; both of
     * the latter paths open the city drawer.
     */
    @OnClick({2131297938, 2131299388, 2131299401, 2131299399, 2131299400})
    public void onViewClicked(View view) {
        if (ClickUtils2.isFastClick()) {
            return;
        }
        try {
            int id = view.getId();
            if (id != R.id.ly_weather_main_more && id != R.id.weather_main_city) {
                switch (id) {
                    case R.id.weather_main_share:
                        NPStatisticHelper.homeClick("share");
                        LocationEventManager.getInstance().requestSharePermission(getActivity(), new ShareCallback(this));
                        return;
                    case R.id.weather_main_status:
                        LogUtils.i(TAG, TAG + "->onViewClicked()，点击了首页左上角TipsText");
                        // The tip's current kind decides the action: location opens the permission
                        // dialog, GPS the location settings, network the system settings, time the
                        // time settings.
                        if (statusTv.isLocationStatus()) {
                            MessageBus.getInstance().post("msg_show_permission", permissionStatus);
                            return;
                        }
                        if (statusTv.isGPSStatus()) {
                            AgreementNavigator.openGpsSettings(mContext);
                            return;
                        }
                        if (statusTv.isNetStatus()) {
                            mContext.startActivity(new Intent("android.settings.SETTINGS"));
                            return;
                        }
                        if (statusTv.isTimeStatus()) {
                            AgreementNavigator.openTimeSettings(mContext);
                        }
                        return;
                    case R.id.weather_main_title_city_name:
                        break;
                    default:
                        return;
                }
            }
            operateDrawer(true, 3);
            NPStatisticHelper.homeClick("city");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a valid current page. Today and tomorrow forecasts are attached only when at least two
     * days exist; with no cities a toast asks for a location or a city.
     */
    public final void share() {
        if (!CollectionUtils3.isEmpty((Collection) mAttentionCityList) && mCurrentPageIndex < mAttentionCityList.size()) {
            Intent intent = new Intent(mContext, WeatherShareActivity.class);
            intent.putExtra("city", mAttentionCityList.get(mCurrentPageIndex));
            List<Days16Bean.DaysEntity> days16BeanList = mFragmentList.get(mCurrentPageIndex).getDays16BeanList();
            if (days16BeanList != null && days16BeanList.size() >= 2) {
                Days16Bean.DaysEntity todayBean = days16BeanList.get(0);
                Days16Bean.DaysEntity tomorrowBean = days16BeanList.get(1);
                intent.putExtra("todayBean", todayBean);
                intent.putExtra("tomorrowBean", tomorrowBean);
            }
            mContext.startActivity(intent);
            return;
        }
        ToastUtils.show("请先定位或者添加城市");
    }

    /**************************** Activity Event Bus Start ********************************************/
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveHotStartEvent(HotStartEvent event) {
        hotStartGoToTop();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveChangeLocationCity(LocationCitySelectEvent event) {
        switchToLocationCity();
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveRefreshAttentionCityInfoEvent(@NonNull RefreshAttentionCityInfoEvent event) {
        if (mPresenter != null) {
            mPresenter.requestAttentionCityInfo();
        }
    }

    /**
     * Closes the drawer and selects the city, adding it when not present.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void receiveSwichDistrictEvent(@NonNull SwichAttentionDistrictEvent event) {
        CollectionUtils2.log("receiveSwichDistrictEvent進入");
        if (event != null) {
            CollectionUtils2.log("receiveSwichDistrictEvent ");
            getMainActivity().getDrawerLayout().closeDrawers();
            setCurrentCity(event.getAttentionCityEntity());
        }
    }

    /**
     * Marks a user-started location, hands the city to the presenter and runs LocationEventTask
     * 100 ms later; ignored until the presenter exists.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationEvent(LocationEvent locationEvent) {
        if (mPresenter != null) {
            if (getMainActivity().getDrawerLayout() != null) {
                getMainActivity().getDrawerLayout().closeDrawers();
            }
            PreferenceHelper.getInstance().putBoolean("permsssion_cold", true);
            mPresenter.dealLocationSuccess(locationEvent.mCityInfo);
            MainApp.postDelay(new LocationEventTask(this, locationEvent), 100);
        }
    }

    /**
     * Finishes the host activity unless it is already finishing.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveExitEvent(ExitEvent exitEvent) {

        try {
            if (getParentActivity().isFinishing()) {
            } else {
                getParentActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveRequestDirectlyExitAppEvent(RequestDirectlyExitAppEvent event) {
        getParentActivity().finish();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveWeatherEvent(WeatherEvent weatherEvent) {
        updateWeatherData();
    }

    /**
     * Loads the top float, bottom insert and bottom float ads.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void AdShowEvent(AdShowEvent event) {
        requestFloatPushAd();
        initBottomOperate();
        requestHomeBottomAd();
    }

    /**
     * Records that the user changed the animation switch, which stops initData syncing it.
     * animStatus 2 is sent with the current bean's area, weather and night flag; without either
     * bean only the status is sent.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSettingsAnimEvent(SettingsAnimEvent event) {
        if (event != null) {
            LogUtils.e("dkk", "----->>> 设置页面 开关动画");
            PreferenceHelper.getInstance().putBoolean("setting_switch_anim_operate", true);
            UpdateBgEntity updateBgEntity = new UpdateBgEntity();
            updateBgEntity.animStatus = 2;
            RealTimeWeatherBean realTimeBean = getRealTimeBean();
            if (realTimeBean != null) {
                mCurRealTime = realTimeBean;
            }
            if (mCurRealTime != null) {
                updateBgEntity.areaCode = mCurRealTime.areaCode;
                updateBgEntity.skycon = mCurRealTime.skycon;
                updateBgEntity.isNight = mCurRealTime.isNight;
            }
            updateBackground(updateBgEntity);
        }
    }


    /**
     * Updates mAttentionList with a minimal entity (district as name, area code, position flag)
     * after dropping any same-code entry, then adds the full entity to the pager through addCity.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(@NonNull AddAttentionDistrictEvent event) {
        LogUtils.d("dkk", "添加城市，选择热门城市");
        if (getMainActivity().getDrawerLayout() != null) {
            getMainActivity().getDrawerLayout().closeDrawers();
        }
        final AttentionCityEntity attentionCityEntity = event.getAttentionCityEntity();
        if (attentionCityEntity == null) {
            return;
        }
        List<AttentionCityEntity> attentionCityList = new LinkedList<>();
        if (!CollectionUtils3.isEmpty((Collection) mAttentionList)) {
            attentionCityList.addAll(mAttentionList);
            int index = -1;
            int count = attentionCityList.size();

            for (int i = 0; i < count; i++) {
                AttentionCityEntity entity = attentionCityList.get(i);
                if (entity == null) {
                    continue;
                }
                if (attentionCityEntity.getAreaCode().equals(String.valueOf(entity.getAreaCode()))) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                attentionCityList.remove(index);
            }
        }
        final AttentionCityEntity attentionCity = new AttentionCityEntity();
        attentionCity.setCityName(attentionCityEntity.getDistrict());
        attentionCity.setAreaCode(attentionCityEntity.getAreaCode());
        attentionCity.setIsPosition(attentionCityEntity.getIsPosition());
        attentionCityList.add(attentionCity);
        Collections.sort(attentionCityList);
        mAttentionList = attentionCityList;
        mPresenter.requestAttentionCityInfo();

        addCity(attentionCityEntity);
    }

    /**
     * Requests the title ad slot; the result is handled by AdLoadCallback.
     */
    private void initTitleOperateConfig() {
        NiuAdEngine.getAdsManger().loadAd(getActivity(), "zhuge_home_title", new AdLoadCallback(this));
    }

    /**
     * 请求广告
     */
    public void checkHomeInteractionAd() {
        LogUtils.i(TAG, TAG + "->checkHomeInteractionAd()");
        if (!isShowTableScreenOperate()) {
            return;
        }
        ConfigBean.AdListBean adListBean = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig("zhuge_home_insert_221");
        if (adListBean == null) {
            return;
        }
        if (adListBean.getIsOpen() != 1) {
            return;
        }
        final AdsenseExtra adsenseExtra = adListBean.getAdsenseExtra();
        if (adsenseExtra == null) {
            return;
        }
        long delayShowTime = adsenseExtra.getDelayShowTime() * 1000;
        if (delayShowTime < 0) {
            return;
        }
        MainApp.postDelay(() -> {
            if (isShowTableScreenOperate()) {
                loadHomeInteractionDialog();
            }
        }, delayShowTime);

    }

    /**
     * Asks the service manager for dialog 8.
     */
    private void loadHomeInteractionDialog() {
        ServiceManager.getInstance().showDialogs(8);
    }

    /**
     * Pending handler tasks are removed first so none run afterwards. Unregistering a receiver
     * that is not registered throws, and the shared try block then skips the remaining
     * unregisters.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, "xzbUpgrade->" + TAG + "->onDestroy(): ");

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        dismissDialog(mDialog);
        dismissDialog(mPermissionDailog);
        ServiceManager.getInstance().release();

        MessageBus.getInstance().unregister(this);
        try {
            mContext.unregisterReceiver(mNetworkReceiver);
            mContext.unregisterReceiver(mTimeTickReceiver);
            mContext.unregisterReceiver(mScreenReceiver);
            networkRegisterHelper.unRegisterReceiver(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventBus.getDefault().post(new HomeDestroyEvent());
        if (mLocationHelper != null) {
            mLocationHelper.release();
        }
        //停止更新顶部广告
        if (mTopAdHelper != null) {
            mTopAdHelper.release();
        }
        if (mWeatherAnimationHelper != null) {
            mWeatherAnimationHelper.destroy();
        }
        //定时器销毁
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing.
     */
    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Dispatches message-bus events by name: notification updates, the permission dialog, home
     * reset, real-time requests and ad config reloads.
     */
    @Override
    public void onMessage(String event, Object data) {
        if ("msg_update_notification".equals(event)) {
            if (data != null && data instanceof RealTimeWeatherBean) {
                RealTimeWeatherBean realTimeBean = (RealTimeWeatherBean) data;
                updateNotification(realTimeBean);
            } else {
                updateNotification(null);
            }
        } else if ("msg_show_permission".equals(event)) {
            String type = (String) data;
            LocationEventManager.isShowingPermission = true;
            addAndShowPermissionDialog(type, true);
        } else if ("msg_goto_home".equals(event)) {
            updateStatusBar(1, 0);
        } else if ("msg_request_realtime_weather".equals(event)) {
            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                return;
            }
            // Skipped while the screen flag is set.
            if (!isScreen) {//如果是锁屏清醒不做重复请求
                LogUtils.e("dkk", "请求通知栏里面的实时天气信息");
                requestRealTimeBean();
            }
        } else if ("msg_update_scroll_alpha".equals(event)) {
            ScrollEntity scrollEntity = (ScrollEntity) (data);
        } else if ("msg_update_ad_config".equals(event)) {
            if (mPresenter != null) {
                mPresenter.requestNewConfigData(mContext);
            }
        }

    }

    /**
     * Returns the bean set by onUpdateRealTime, which may be null.
     */
    public RealTimeWeatherBean getRealTimeBean() {
        return mTargetBean;
    }

    /**
     * Resets the tick receiver, then, with notifications on and no local failure, lets isLockOpen
     * decide the path. On the keep-alive path, a given bean is saved and pushed; without one the
     * default city is used, reusing mCurRealTime when it matches, otherwise asking the presenter.
     * Notifications off cancels everything.
     */
    @Override
    public void updateNotification(RealTimeWeatherBean realTimeBean) {
        LogUtils.e("dkk", "更新状态栏信息,realTimeBean:" + realTimeBean);

        if (mTimeTickReceiver != null) {
            mTimeTickReceiver.resetTick();
        }

        if (PreferenceHelper.getInstance().getBoolean("notification_switchkey", true) && !localIsFail) {
            boolean lockIsOpen = isLockOpen(realTimeBean);
            if (!lockIsOpen) {
                return;
            }
            startKeepLive();
            if (realTimeBean == null) {//取默认城市
                AttentionCityEntity bean = AttentionCityHelper.selectDefaultedAttentionCity();
                if (bean != null && !TextUtils.isEmpty(bean.getAreaCode())) {
                    if (mCurRealTime != null) {
                        if (bean.getAreaCode().equals(mCurRealTime.areaCode)) {
                            SpHelper.saveAreaCode(mCurRealTime.areaCode);
                            SpHelper.saveRealTimeWeather(mCurRealTime.areaCode, gson.toJson(mCurRealTime));
                            SpHelper.saveDefaultCityName(AttentionCityHelper.selectDefaultedAttentionCity().getCityName());
                            updateNotify();
                            return;
                        }
                    }
                    if (mPresenter != null) {
                        mPresenter.requestRealTimeData(bean, KEYS_REALTIME);
                    }
                }
            } else {
                SpHelper.saveAreaCode(realTimeBean.areaCode);
                SpHelper.saveRealTimeWeather(realTimeBean.areaCode, gson.toJson(realTimeBean));
                SpHelper.saveDefaultCityName(AttentionCityHelper.selectDefaultedAttentionCity().getCityName());
                updateNotify();
            }
        } else {
            NotificationHelper.getInstance().cancel();
            PreferenceHelper.getInstance().putBoolean("Keep_keepaliveOpen", false);
            stopKeep();
        }
    }

    /**
     * Saves both keep-alive flags, then returns false, after stopping keep-alive and showing the
     * plain notification, when the new keep-alive mode is on, keep-alive is disabled or the device
     * brand matches one excluded brand; true means the keep-alive notification path should run.
     */
    private boolean isLockOpen(RealTimeWeatherBean realTimeBean) {
        boolean isKeepAlive = AppConfigHelper.isOpenKeepAlive();
        boolean isLock = AppConfigHelper.isOpenKeepLock();
        PreferenceHelper.getInstance().putBoolean("Keep_lockIsOpen", isLock);
        PreferenceHelper.getInstance().putBoolean("Keep_keepaliveOpen", isKeepAlive);//保存开关标识
        if (KeepAliveConfig.isUserNewKeepAlive || !isKeepAlive || Build.BRAND.toLowerCase().contains("meizu")) {
            stopKeep();
            initAndShowNotfiy(realTimeBean);
            return false;
        }
        return true;
    }

    /**
     * Starts keep-alive with the lock screen only above API 19; runtime failures are printed and
     * ignored.
     */
    private void startKeepLive() {
        try {
            if (Build.VERSION.SDK_INT > 19) {
                XNKeepAliveManager.getInstance(getActivity().getApplication()).isUserLockActivity(true).startWork(getActivity().getApplication());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void stopKeep() {
        XNKeepAliveManager.getInstance(getActivity().getApplication()).stopWork(getActivity().getApplication());
    }

    /**
     * Without a bean the existing notification is just shown; otherwise the helper is initialized
     * if needed, the bean and default city are saved, and the notification is updated and shown.
     */
    private void initAndShowNotfiy(RealTimeWeatherBean realTimeBean) {
        if (realTimeBean == null) {
            NotificationHelper.getInstance().show();
            return;
        }
        if (NotificationHelper.getInstance().needInit()) {
            NotificationHelper.getInstance().init(getActivity());
        }
        SpHelper.saveAreaCode(realTimeBean.areaCode);
        SpHelper.saveRealTimeWeather(realTimeBean.areaCode, gson.toJson(realTimeBean));
        AttentionCityEntity cityEntity = AttentionCityHelper.selectDefaultedAttentionCity();
        if (cityEntity != null) {
            SpHelper.saveDefaultCityName(cityEntity.getCityName());
            SpHelper.saveDefaultCity(gson.toJson(cityEntity));
        }

        NotificationHelper.getInstance().update(realTimeBean);
        NotificationHelper.getInstance().show();

    }


    /**
     * Ignores empty lists; otherwise replaces mAttentionList and refreshes the drawer.
     */
    @Override
    public void refreshAttentionCitys(List<AttentionCityEntity> attentionCityEntityList) {
        if (attentionCityEntityList == null || attentionCityEntityList.isEmpty()) {
            return;
        }

        mAttentionList = attentionCityEntityList;
        LogUtils.e("dkk", "刷新 " + attentionCityEntityList.size() + " 个关注城市");
        if (getMainActivity() != null && getMainActivity().getLeftDrawerView() != null) {
            getMainActivity().getLeftDrawerView().updateUI(attentionCityEntityList);
        }
    }

    /**
     * Updates the notification only when a bean is given.
     */
    @Override
    public void refreshDefaultCityNotification(RealTimeWeatherBean realTimeWeatherBean) {
        if (realTimeWeatherBean != null) {
            NotificationHelper.getInstance().update(realTimeWeatherBean);
        }
    }


    /**
     * Posts the bean to the message bus, which reaches onMessage and updateNotification, then
     * marks it as the location city and stores it as the default city's weather.
     */
    private void updateMainViewNotification(RealTimeWeatherBean realTimeWeatherBean) {
        if (realTimeWeatherBean == null) {
            return;
        }
        MessageBus.getInstance().post("msg_update_notification", realTimeWeatherBean);
        realTimeWeatherBean.setIsLoactionCity(true);
        Log.e("dongW", "设置默认城市==" + realTimeWeatherBean.cityName);
        WeatherNotifyUtils.setDefaultCityWeather(realTimeWeatherBean);
    }


    /**************************** Activity Event Bus End ********************************************/

    @Override
    public void updateDefCity() {
        notifyCity();
    }

    /**
     * Initializes the update manager with this context and a false flag.
     */
    private void initUpgradeSdk() {
        UpdateManger.getInstance().init(mContext, false);
    }

    /**
     * Refreshes the keep-alive notification only when notifications are on, keep-alive is on and
     * there was no local failure.
     */
    private void updateNotify() {
        boolean isNotifyOpen = PreferenceHelper.getInstance().getBoolean("notification_switchkey", true);
        boolean isKeepAlive = PreferenceHelper.getInstance().getBoolean("Keep_keepaliveOpen", false);
        if (isNotifyOpen && isKeepAlive && !localIsFail) {
            XNKeepAliveManager.getInstance(getActivity().getApplication()).updateNotify(getActivity().getApplication());
        }
    }

    /**
     * A night-mode change reaches checkUIMode.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        checkUIMode(newConfig);
    }

    /**
     * Masks uiMode to its night bits and stores them. Example: 0x21 & 0x30 = 0x20, which is
     * UI_MODE_NIGHT_YES. For a defined mode with a current bean, the weather is saved again and
     * the notification refreshed.
     */
    private void checkUIMode(Configuration newConfig) {
        if (newConfig == null) {
            return;
        }
        //夜间模式状态
        int uiMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        PreferenceHelper.getInstance().putInt("UI_Mode", uiMode);
        if (mCurRealTime == null) {
            return;
        }
        if (Configuration.UI_MODE_NIGHT_YES == uiMode || Configuration.UI_MODE_NIGHT_NO == uiMode) {
            SpHelper.saveAreaCode(mCurRealTime.areaCode);
            SpHelper.saveRealTimeWeather(mCurRealTime.areaCode, gson.toJson(mCurRealTime));
            AttentionCityEntity cityEntity = AttentionCityHelper.selectDefaultedAttentionCity();
            if (cityEntity != null) {
                SpHelper.saveDefaultCityName(cityEntity.getCityName());
            }

            if (isLockOpen(mCurRealTime)) {
                updateNotify();
            }
        }
    }

}
