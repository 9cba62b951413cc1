/*
 * Runs the app's main screen: a bottom tab bar tied to a non-swipeable ViewPager2 of fragments, a
 * left drawer of followed cities, a first-run guide overlay and an exit flow on back. initData
 * builds three fixed tabs (home, 15-day, air quality). It then may insert video and user-center
 * tabs at indexes 3 and 4 from remote config, adding each tab item and its adapter page at the
 * same index so both stay aligned. The launch intent and later onNewIntent calls are read for push
 * types, "from" values and a 15-day jump key to pick a tab. EventBus subscribers switch tabs and
 * end the guide; registering in initData is paired with unregistering in onDestroy.
 */
package com.pelvivel.jk.weather.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.jpush.entitys.DayWeatherDataEntity;
import com.pelvivel.jk.weather.main.adapter.BaseFragmentPagerAdapter;
import com.pelvivel.jk.weather.main.bean.BottomTabBean;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.view.LeftDrawerView;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.desktoptools.act.DispatcherActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.usercenter.mvp.fragment.UserCenterFragment;
import com.pelvivel.jk.weather.modules.video.ui.VideoFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment.Weather15DetailFragment;
import com.pelvivel.jk.weather.modules.widget.BottomTab;
import com.jess.arms.di.component.AppComponent;
import com.mob.pushsdk.MobPush;
import com.tencent.mmkv.MMKV;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.YLHMideaAdEvent;
import com.quatatec.deskpushpage.util.TimerScheduleUtils;
import com.quatatec.statistic.BusinessStatisticUtil;
import com.xiaoniuhy.calendar.toolkit.downloaderhelper.DownloadHelper;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PreferenceHelper;
import unnamed.GuideHelper;
import unnamed.AppStartupHelper;
import unnamed.ExitHelper;
import unnamed.StatusBarUtils2;
import unnamed.GuideView;
import unnamed.AgreementNavigator;
import unnamed.SpHelper;
import unnamed.NetworkUtils;
import unnamed.CityCacheManager;
import unnamed.AnimationUtils;
import unnamed.StringUtils;
import unnamed.LogUtils;
import unnamed.ActivityStateUtil;
import unnamed.AppInitHelper;
import unnamed.ServiceManager;
import unnamed.TabSelectedListener;
import unnamed.RegistrationIdCallback;
import unnamed.DelayedGuideTask;
import unnamed.ConfigManager;
import unnamed.DrawerStateListener;
import unnamed.DrawerLeftListener;
import unnamed.ExitCallbackImpl;
import unnamed.GsonUtils2;
import unnamed.NavBarObserver;

public class MainActivity extends BaseBusinessPresenterActivity
        implements SimpleTabItemSelectedListener {

    public static final String TAG = "MainActivity";
    /**
     * Static, so one value is shared by every instance and outlives the activity; it starts as the
     * home page statistics key.
     */
    public static String currentSelectTab = BusinessStatisticUtil.HOME_PAGE;
    /**
     * Holds an intent from onNewIntent that carried a non-empty "type" extra, so a following
     * hot-start intent can be swapped for it; cleared once used.
     */
    public Intent pushIntent = null;
    /**
     * Set true by changeTabbyEvent before a HomeTabEvent switches to any tab except index 2.
     */
    public boolean isEvent = false;
    /**
     * Extra read in onNewIntent whose value is matched against the three CLICK_ constants below.
     */
    public static final String FROM_KEY = "from";
    public static final String CLICK_NOTIFICATION_ENTER = "click_notification_enter"; // 锁屏页面点击进入app
    public static final String CLICK_NOTIFICATION_DAY15 = "click_notification_day15"; // 锁屏页面点击15日
    public static final String CLICK_LOCK_WATERDETAIL = "click_lock_waterDetail";//锁屏点击进入水质详情
    public static final String CITY_CODE = "cityCode";//城市code

    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;
    @BindView(R.id.nav_tab)
    public PageNavigationView navTab;

    /**
     * Its tag stores 1 while the tab bar is shown and 0 while hidden; tabViewAnim reads and flips
     * it.
     */
    @BindView(R.id.fl_bottom_tab)
    public FrameLayout flBottomTah;
    @BindView(R.id.weather_drawer_layout)
    public DrawerLayout drawerLayout;

    @BindView(R.id.weather_leftdrawer)
    public LinearLayout leftDrawerllyt;

    //占位布局
    @BindView(R.id.weather_placeholder_left)
    public LinearLayout placeholderLeft;

    //禁止点击界面
    @BindView(R.id.prohibit_use_view)
    public View prohibitUseView;

    /**
     * Kept as the first tab item, index 0, so it can be reached after the controller is built.
     */
    public BaseTabItem mainTabItem;
    public GuideView mainRealSceneGuideView;
    public GuideView mainBottomTabGuideView;

    /**
     * 切换tab控制器
     */
    public NavigationController navigationController;

    public BaseFragmentPagerAdapter mBaseFragmentPagerAdapter;

    /**
     * Passed by reference to LeftDrawerView in initLeftView; it starts empty.
     */
    public List<AttentionCityEntity> mAttentionList = new LinkedList<>();

    public int mCurPosition;

    public LeftDrawerView leftDrawerView;
    /**
     * Volatile so a write from one thread is seen by others; activityVisible is true only between
     * onResume and onPause.
     */
    public volatile boolean bottomTabVisible = true;
    public volatile boolean activityVisible = false;//标记页面前后台状态

    public long exitTime = System.currentTimeMillis();

    public interface ExitCallback {
        void onExit();
    }

    /**
     * Built with this activity at construction and handed to mExitHelper in initData.
     */
    public ExitHelper.OnExitListener mExitCallback = new ExitCallbackImpl(this);
    public ExitHelper mExitHelper;

    /**
     * No dependency-injection component is set up for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that holds the pager, tab bar, drawer and the touch-blocking guide view.
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // These steps run before super.onCreate, so they finish before any setup the base class
        // starts from it.
        AppInitHelper.init();

        //清理下载请求
        DownloadHelper.getInstance().clearAllRequest();

        ServiceManager.getInstance().stopAll();
        LogUtils.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    /**
     * Since nothing is saved, the fragment manager has no state to restore; tabs and pages come
     * only from initData.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
        // 有意不调用super，不保存实例状态
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogUtils.i(TAG, TAG + "->initData()");
        // Needed for the @Subscriber methods below to receive events; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        AdsUtils.reset();
        setNotiCheckButton();
        // Stores whether a navigation bar is present under "isNavigationBar" so other code can
        // read it from ConfigManager.
        NavBarObserver.observe(this, hasNavigationBar -> ConfigManager.getInstance().putBoolean("isNavigationBar", hasNavigationBar));
        ActivityStateUtil.addActivity(this, MainActivity.class);
        // initLeftView runs before initDrawerLayout, and both add listeners to the same
        // drawerLayout.
        initLeftView();
        setHomeStatusBar();
        initDrawerLayout();
        // tabViewAnim parses this tag, so it must be set before any show or hide call; 1 marks the
        // bar as shown.
        flBottomTah.setTag(1);
        // Decides whether the touch-blocking overlay covers the screen while the first-run guide
        // runs.
        checkMainGuideView();

        mainTabItem = newItem(
                R.mipmap.icon_tab_real_normal,
                R.mipmap.icon_tab_real_selected,
                "main",
                getResources().getString(R.string.tab_main),
                false);

        // Tab indexes 0, 1 and 2 are home, 15-day and air quality; the adapter list below must
        // keep the same order.
        navigationController = navTab
                .custom()
                .addItem(mainTabItem)
                .addItem(newItem(R.mipmap.icon_tab_15days_normal, R.mipmap.icon_tab_15days_selected, "days15", getResources().getString(R.string.tab_15days), false))
                .addItem(newItem(R.mipmap.icon_tab_air_normal, R.mipmap.icon_tab_air_selected, "airquality", getResources().getString(R.string.tab_air), false))
                .build();

        mBaseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), this);
        // Page order matches the tab order, since selecting tab i shows page i.
        mBaseFragmentPagerAdapter.setList(
                HomeMainFragment.class,
                Weather15DetailFragment.class,
                NewAirQualityFragment.class
        );

        viewPager.setAdapter(mBaseFragmentPagerAdapter);
        // An offscreen limit of 2 keeps the pages on either side of the current one alive instead
        // of recreating them on each switch.
        viewPager.setOffscreenPageLimit(2);
        // Swiping is off, so pages change only through tab selection.
        viewPager.setUserInputEnabled(false);

        // Must come before showVideoTab and showUserTab, which read mVideoTab and mUserTab; video
        // is inserted first so user can follow at index 4.
        initBottomTab();
        showVideoTab();
        showUserTab();
        // Attached after the optional tabs are added, so the listener covers the full tab set.
        navigationController.addTabItemSelectedListener(new TabSelectedListener(this));

        jugeGoto15Days();
        // The exit helper is created here, after the tabs, and gets the callback made at
        // construction.
        mExitHelper = new ExitHelper(this);
        mExitHelper.setExitCallback(mExitCallback);
        if (mExitHelper != null) {
            mExitHelper.setEnabled(true);
        }

        setBdAdConfig();
        optionPush();

        // Asks the push SDK for the device registration id; the result arrives later through a
        // callback that holds this activity.
        MobPush.getRegistrationId(new RegistrationIdCallback(this));

        AppStartupHelper.start(this);
    }

    private void initDrawerLayout() {

        LogUtils.e("dkk", "initDrawerLayout");
        // No toolbar is passed, so the toggle only tracks drawer state; syncState aligns it with
        // the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Ensures the screen starts with the drawer closed.
        drawerLayout.closeDrawers();
        // An empty listener makes the layout consume clicks that reach it.
        drawerLayout.setOnClickListener(v -> {

        });
        drawerLayout.addDrawerListener(new DrawerStateListener(this));
    }

    private void initLeftView() {
        // Setting even a null listener marks the panel clickable, so taps on empty drawer areas
        // stop there instead of reaching the content behind.
        leftDrawerllyt.setOnClickListener(null);
        leftDrawerView = new LeftDrawerView(this, leftDrawerllyt);
        // A fully transparent scrim leaves the main content undimmed while the drawer is open.
        drawerLayout.setScrimColor(0x00000000);
        // The list is handed over before initView so the drawer builds from the same object.
        leftDrawerView.setAttentionCityList(mAttentionList);
        leftDrawerView.initView();

        drawerLayout.addDrawerListener(new DrawerLeftListener(this));
    }

    /**
     * 按启动参数跳转到15日页面
     */
    private void jugeGoto15Days() {
        // Acts only when the intent extras hold the 15-day jump value; otherwise nothing is
        // scheduled.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (TextUtils.equals(getIntent().getExtras().getString(DispatcherActivity.JUMP_KEY), DispatcherActivity.JUMP_TO_15_DAYS)) {
                // After 1000 ms it selects tab 1, guarded by the item count so a bar with one tab
                // is left alone; the guide task follows at 1500 ms.
                MainApp.postDelay(() -> {
                    if (navigationController != null && navigationController.getItemCount() > 1) {
                        navigationController.setSelect(1);
                    }
                }, 1000);
                MainApp.postDelay(new DelayedGuideTask(this), 1500);
            }
        }
    }

    /**
     * Overload used for the optional tabs: addOrRemoveFragment passes the bean's
     * normalAnimationName as colorName, and adjust is its useTopSpace flag.
     */
    private BottomTab newItem(int drawable, int checkedDrawable, String animationName, String colorName, String title, boolean adjust) {
        BottomTab tabItem = new BottomTab(this);
        tabItem.setupWithType(drawable, checkedDrawable, animationName, colorName, title);
        tabItem.setTextDefaultColor(ContextCompat.getColor(this, R.color.zg_comm_txt_light_gray_color));
        tabItem.setTextCheckedColor(ContextCompat.getColor(this, R.color.zg_comm_btn_main_selected_color));
        if (adjust) {
            tabItem.adjustPadding();
        }
        return tabItem;
    }

    /**
     * Overload used for the three fixed tabs, each built with adjust false.
     */
    private BottomTab newItem(int drawable, int checkedDrawable, String animationName, String title, boolean adjust) {
        BottomTab tabItem = new BottomTab(this);
        tabItem.setup(drawable, checkedDrawable, animationName, title);
        tabItem.setTextDefaultColor(ContextCompat.getColor(this, R.color.zg_comm_txt_light_gray_color));
        tabItem.setTextCheckedColor(ContextCompat.getColor(this, R.color.zg_comm_btn_main_selected_color));
        if (adjust) {
            tabItem.adjustPadding();
        }
        return tabItem;
    }

    /**
     * Order of handling: close the open drawer first, then return from any other tab to home, and
     * only on home fall back to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {//左侧菜单打开时 返回键关闭菜单
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (navigationController.getSelected() != 0) {
                if (!isFinishing()) {
                    navigationController.setSelect(0);
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, TAG + "->onResume()");
        MainApp.sBackgroudStatus = false;
        activityVisible = true;
        AgreementNavigator.isNavigating = false;
        // Tells ad subscribers the screen is visible again.
        EventBus.getDefault().post(new YLHMideaAdEvent(true));
        // An exit prompt still showing when the user returns is reset so it does not linger.
        if (mExitHelper != null && mExitHelper.isShowing()) {
            mExitHelper.reset();
        }
        TimerScheduleUtils.getInstance().stopTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i(TAG, TAG + "->onPause()");
        // Cleared here so activityVisible reflects the background state until the next onResume.
        activityVisible = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.i(TAG, TAG + "->onStop()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, TAG + "->onDestroy()");
        // Guide views are dismissed and the exit helper reset before unregistering from EventBus.
        if (mainRealSceneGuideView != null) {
            mainRealSceneGuideView.dismiss();
        }

        if (mainBottomTabGuideView != null) {
            mainBottomTabGuideView.dismiss();
        }
        if (mExitHelper != null) {
            mExitHelper.reset();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        // Handles only the first back press (repeat count 0) while not finishing; held repeats go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && !isFinishing()) {
            if (navigationController.getSelected() == 0) {//在首页
                // The primary item can be null or another type, so each branch checks with
                // instanceof before casting.
                Fragment frag = mBaseFragmentPagerAdapter.getPrimaryItem(0);
                if (frag instanceof HomeMainFragment) {
                    HomeMainFragment homeMainFragment = (HomeMainFragment) frag;
                    // The home fragment runs this callback when it does not consume back itself;
                    // the callback picks between the exit prompt and exiting.
                    homeMainFragment.onBackDownFromActivity(() -> {
                        // The exit prompt is used only when the "zhuge_appback" config exists with
                        // isOpen equal to 1 and the register-days check passes; otherwise the app
                        // exits at once.
                        if (AdsConfig.getInstance(MainApp.getContext()).getConfig("zhuge_appback") != null
                                && AdsConfig.getInstance(MainApp.getContext()).getConfig("zhuge_appback").getIsOpen() == 1) {
                            if (canNewUserShowAd()) {
                                // Guards against showing a second prompt while one is already up.
                                if (!mExitHelper.isShowing()) {
                                    showExit();
                                }
                            } else {
                                exit();
                            }
                        } else {
                            exit();
                        }
                    });

                }
            } else if (navigationController.getSelected() == 1) {
                Fragment frag = mBaseFragmentPagerAdapter.getPrimaryItem(1);
                if (frag instanceof Weather15DetailFragment) {
                    Weather15DetailFragment day15Frag = (Weather15DetailFragment) frag;
                    // onBackDownFromActivity returns false when the fragment did not handle back
                    // itself, and then the user goes to the home tab.
                    if (!day15Frag.onBackDownFromActivity()) {
                        navigationController.setSelect(0);
                    }
                }
            } else if (navigationController.getSelected() == 2) {
                Fragment frag = mBaseFragmentPagerAdapter.getPrimaryItem(2);
                if (frag instanceof NewAirQualityFragment) {
                    NewAirQualityFragment newAirQualityFragment = (NewAirQualityFragment) frag;
                    if (!newAirQualityFragment.onBackDownFromActivity()) {
                        navigationController.setSelect(0);
                    }
                }
            } else if (navigationController.getSelected() == 3 || navigationController.getSelected() == 4) {
                navigationController.setSelect(0);
            }
            // Every handled back press returns true, so the default back handling does not run for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 按注册屏蔽天数判断是否可以展示返回广告
     */
    public boolean canNewUserShowAd() {
        // A missing config counts as 0 hidden days; for example registerHiddenDays 3 is passed on
        // as the string "3".
        ConfigBean.AdListBean item = AdsConfig.getInstance(MainApp.getContext()).getConfig("zhuge_appback");
        int registerHiddenDays = item != null ? item.getRegisterHiddenDays() : 0;
        return AppConfigHelper.isShowAdByBlockDays(String.valueOf(registerHiddenDays));
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(HomeTabEvent event) {
        // An index past the last tab, such as 3 when only the three fixed tabs exist, is ignored.
        if (navigationController != null) {
            if (navigationController.getItemCount() > event.tabIndex) {
                if (event.tabIndex != 2) {
                    isEvent = true;
                }
                navigationController.setSelect(event.tabIndex);
            }
        }
    }

    private void optionPush() {
        Intent intent = getIntent();
        // Both a non-empty "type" and a non-empty "pushData" extra are needed; any other type
        // value falls through the switch and does nothing.
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        String type = bundle.getString("type");
        if (TextUtils.isEmpty(type)) return;

        String pushData = bundle.getString("pushData");
        if (TextUtils.isEmpty(pushData)) return;

        LogUtils.e("dkk", "push pushData = " + pushData);
        switch (type) {
            case "7":
                // Type "7" opens the 15-day tab only when a city code is stored; going through
                // changeTabbyEvent also sets isEvent.
                if (!TextUtils.isEmpty(SpHelper.getCityCode())) {
                    changeTabbyEvent(new HomeTabEvent(1));
                }
                break;

            case "4":
                // Type "4" parses pushData into a day-weather entity and stops if parsing yields
                // null or the area code is empty.
                DayWeatherDataEntity dayWeatherDataEntity = (DayWeatherDataEntity) GsonUtils2.fromJson(pushData, (Type) DayWeatherDataEntity.class);
                if (dayWeatherDataEntity == null) {
                    return;
                }
                if (StringUtils.isEmpty(dayWeatherDataEntity.areaCode)) {
                    return;
                }
                // Only an area code known to AttentionCityHelper is applied; it is stored in
                // CityCacheManager before switching to the air quality tab, index 2.
                if (!TextUtils.isEmpty(dayWeatherDataEntity.areaCode) && AttentionCityHelper.checkAreaCode(dayWeatherDataEntity.areaCode)) {
                    CityCacheManager.getInstance().setAreaCode(dayWeatherDataEntity.areaCode);
                    navigationController.setSelect(2);
                }
                break;
        }
    }

    @Override
    public void onSelected(int index, int old) {
    }

    private void showExit() {
        if (mExitHelper != null) {
            mExitHelper.show();
        }
    }

    public final void exit() {
        // The exit helper is reset before leaving; if exitApp throws, the activity is simply
        // finished instead.
        try {
            if (mExitHelper != null) {
                mExitHelper.reset();
            }
            AgreementNavigator.exitApp(MainActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
            MainActivity.this.finish();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void mainEventBus(String event) {
        // Any string other than these two is ignored.
        if ("showSecondHomeMainGuide".equals(event)) {
            //新手引导
            GuideHelper.showGuide(navTab, this);
        } else if ("HomeMainGuideShowComplement".equals(event)) {
            // On guide completion the blocker is hidden and the guide-shown flag is written.
            prohibitUseView.setVisibility(View.GONE);
            prohibitUseView.setClickable(true);
            SpHelper.putBoolean("home_guide_showed_key", true);
        }
    }

    public void checkMainGuideView() {
        // When the guide is not finished, the shown flag is written at once and the overlay blocks
        // input through an empty click listener.
        if (!GuideHelper.isGuideFinished()) {
            SpHelper.putBoolean("home_guide_showed_key", true);
            prohibitUseView.setOnClickListener(v -> {

            });
            prohibitUseView.setVisibility(View.VISIBLE);
            // After 10000 ms the overlay is hidden even if the completion event never arrived; the
            // null check covers the view being gone by then.
            MainApp.postDelay(() -> {
                if (prohibitUseView != null) {
                    prohibitUseView.setVisibility(View.GONE);//结束引导页
                    prohibitUseView.setClickable(true);
                }
            }, 10000);
        } else {
            prohibitUseView.setVisibility(View.GONE);
            prohibitUseView.setClickable(true);
        }
    }

    private void setBdAdConfig() {
        // Turns on the ad SDK's device id, app list, location and storage permission flags before
        // ads are requested.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls in jugeGoto15Days and optionPush read this new
        // intent.
        setIntent(intent);
        if (intent == null) {
            return;
        }

        if (!TextUtils.isEmpty(intent.getStringExtra("type"))) {
            pushIntent = intent;
        }
        LogUtils.e("dkk", "########################### onNewIntent #############");
        jugeGoto15Days();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String intent_type = extras.getString("start_type", "");
            // On a hot start with no pending push intent, the home tab is selected and the tab bar
            // shown again; otherwise the saved push intent replaces this one and is cleared.
            if ("hot".equals(intent_type)) {
                //热启动时切回首页tab并显示底部导航栏
                LogUtils.e("dkk", "---------------热启动--------------------");
                if (pushIntent == null) {
                    if (navigationController != null) {
                        navigationController.setSelect(0);
                        tabViewAnim(true);
                        setBottomTabVisible(true);
                    }
                } else {
                    intent = pushIntent;
                    pushIntent = null;
                }
            }
        }
        if (mBaseFragmentPagerAdapter != null) {
            Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(0);  // 首页
            if (fragment instanceof HomeMainFragment) {
                HomeMainFragment homeMainFragment = (HomeMainFragment) fragment;
                // Whichever intent survived the hot-start step is passed to the home fragment,
                // followed by its ad and default-city refresh calls.
                homeMainFragment.initIntent(intent);
                homeMainFragment.checkHomeInteractionAd();
                homeMainFragment.clickDefaultCity();
                homeMainFragment.requestFloatPushAd();
            }

            mBaseFragmentPagerAdapter.getPrimaryItem(mBaseFragmentPagerAdapter.getCount() - 1);
        }

        // May read from the substituted push intent rather than the one just delivered.
        String where = intent.getStringExtra(FROM_KEY);
        String city_code;
        if (!TextUtils.isEmpty(where)) {

            // Any "from" value first refreshes the drawer's city list and closes the drawer before
            // its tab is chosen.
            if (getLeftDrawerView() != null) {
                getLeftDrawerView().checkDeleteAttentionCitys();
            }

            if (getDrawerLayout() != null) {
                getDrawerLayout().closeDrawer(GravityCompat.START);
            }

            if (where.equals(CLICK_NOTIFICATION_ENTER)) {
                if (navigationController != null) {
                    navigationController.setSelect(0);
                }
            } else if (where.equals(CLICK_NOTIFICATION_DAY15)) {
                if (navigationController != null) {
                    navigationController.setSelect(1);
                }
            } else if (where.equals(CLICK_LOCK_WATERDETAIL)) {
                // The water-detail case opens the home tab and then the water detail screen for
                // the passed city code.
                city_code = intent.getStringExtra(CITY_CODE);
                navigationController.setSelect(0);
                AgreementNavigator.openWaterDetail(this, city_code, true);
            }
        }

        // Reads getIntent(), which is the newly delivered intent, not any substituted push intent.
        optionPush();
    }

    /**
     * 是否显示bottomTab
     *
     * @return true 显示
     */
    public boolean isBottomTabVisible() {
        return bottomTabVisible;
    }

    public void setBottomTabVisible(boolean bottomTabVisible) {
        // Only records the flag; showing or hiding the bar is done by tabViewAnim.
        this.bottomTabVisible = bottomTabVisible;
    }

    public void setHomeStatusBar() {
        // The placeholder is then sized to the status bar height so drawer content starts below
        // the status bar.
        StatusBarUtils2.setup(this, drawerLayout, placeholderLeft);
        //重置左滑界面的statusbar高度

        ViewGroup.LayoutParams layoutParams = placeholderLeft.getLayoutParams();
        layoutParams.height = StatusBarUtils2.getStatusBarHeight(this);
        placeholderLeft.setLayoutParams(layoutParams);

    }

    @Override
    public void setStatusBar() {
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    @Nullable
    public HomeMainFragment getHomeMainFragment() {
        // Returns null before the adapter exists or when page 0 is not a HomeMainFragment.
        if (mBaseFragmentPagerAdapter == null) {
            return null;
        }
        Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(0);
        if (fragment != null && fragment instanceof HomeMainFragment) {
            return ((HomeMainFragment) fragment);
        }
        return null;
    }

    @Nullable
    public Lifecycle getHomeMainFragmentLifecycle() {
        Fragment mainFragment = getHomeMainFragment();
        if (mainFragment != null) {
            return mainFragment.getLifecycle();
        }
        return null;
    }

    public LeftDrawerView getLeftDrawerView() {
        return leftDrawerView;
    }

    /**
     * tab切换滑动时候，fragment是否被正常add
     *
     * @return true 正常，false不正常
     */
    public boolean isFragmentAdd(BottomTabBean bottomTabBean) {
        // Compares the class registered at the bean's index with the bean's fragment class; for
        // the video bean, index 3 must hold VideoFragment.
        Class currentTab = mBaseFragmentPagerAdapter.getCurrentTab(bottomTabBean.index);
        if (currentTab == null) {
            return false;
        }
        return currentTab == bottomTabBean.currentFragment;
    }

    public void tabViewAnim(boolean bool) {
        if (flBottomTah == null) {
            return;
        }
        // Acts only on a real change: hide runs only when the tag is 1 and show only when it is 0,
        // so repeated calls in one direction do nothing.
        if (!bool && Integer.parseInt(flBottomTah.getTag().toString()) == 1) {//隐藏底部导航栏
            flBottomTah.setTag(0);
            AnimationUtils.animateTab(flBottomTah, false, navigationController);
        } else if (bool && Integer.parseInt(flBottomTah.getTag().toString()) == 0) {//显示底部导航栏
            flBottomTah.setTag(1);
            AnimationUtils.animateTab(flBottomTah, true, navigationController);
        }

    }

    /**
     * 刷新左侧菜单中城市的今日天气
     */
    public void refreshTodayWeather(@NonNull String areaCode, @NonNull Days16Bean.DaysEntity todayData) {
        // An empty area code is ignored; otherwise the update goes to the drawer if it exists.
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (leftDrawerView != null) {
            leftDrawerView.refreshTodayWeather(areaCode, todayData);
        }
    }

    public boolean switchBottomTab(int index) {
        if (navigationController == null) {
            return false;
        }
        // With three tabs, index 3 or -1 returns false; true is returned only when the selection
        // actually changes.
        if (index < 0 || index >= navigationController.getItemCount()) {
            return false;
        }
        try {
            if (navigationController.getSelected() == index) {
                return false;
            }
            navigationController.setSelect(index);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void showUserTab() {
        // Offline, the user tab is not added for this launch; online, remote config decides.
        if (!NetworkUtils.isConnected(this)) {
            return;
        }
        boolean isUserTabOpen = AppConfigHelper.isOpenUserCenter();
        LogUtils.d("dkk", "userTabOpen:" + isUserTabOpen);
        addOrRemoveFragment(isUserTabOpen, mUserTab, false);
    }

    private void showVideoTab() {
        if (!NetworkUtils.isConnected(this)) {
            return;
        }
        // The video tab uses extra top padding (useTopSpace true), and its red dot is refreshed
        // once the item exists.
        boolean isVideoTabOpen = AppConfigHelper.isOpenTabVideo();
        LogUtils.d("dkk", "videoTabOpen:" + isVideoTabOpen);
        addOrRemoveFragment(isVideoTabOpen, mVideoTab, true);
        if (mVideoItem != null) {
            mVideoItem.updateRedDot();
        }

    }

    /**
     * Descriptions of the optional tabs; their index can be lowered by addOrRemoveFragment.
     */
    public BottomTabBean mVideoTab, mUserTab;
    public BottomTab mVideoItem;

    private void initBottomTab() {
        // The video tab asks for index 3 and has both a selected and a normal animation name.
        mVideoTab = new BottomTabBean(
                3,
                VideoFragment.class,
                getResources().getString(R.string.tab_video),
                "video", "videoNormal",
                R.mipmap.icon_tab_video_normal,
                R.mipmap.icon_tab_video_selected
        );
        // The user tab asks for index 4, uses one icon for both states and has an empty normal
        // animation name.
        mUserTab = new BottomTabBean(
                4,
                UserCenterFragment.class,
                getResources().getString(R.string.tab_user),
                "user", "",
                R.mipmap.icon_tab_user_center_normal,
                R.mipmap.icon_tab_user_center_normal
        );

    }

    public void addOrRemoveFragment(boolean isOpen, BottomTabBean beanTab, boolean useTopSpace) {
        // Only adding is done; a closed tab is simply not added.
        if (isOpen) {
            // An index past the end is clamped to append: if video is off but user is on, user's 4
            // becomes 3. The bean itself is changed, so later isFragmentAdd checks use the clamped
            // index.
            if (beanTab.index > navigationController.getItemCount()) {  // 异常处理
                beanTab.index = navigationController.getItemCount();
            }

            BottomTab siftTab = newItem(
                    beanTab.tabLogo,
                    beanTab.tabSelectedLogo,
                    beanTab.animationName,
                    beanTab.normalAnimationName,
                    beanTab.tabName,
                    useTopSpace
            );
            if (beanTab == mVideoTab) {
                mVideoItem = siftTab;
            }
            // Tab item and adapter page are inserted at the same index so tab i still shows page
            // i.
            navigationController.addCustomItem(beanTab.index, siftTab);
            mBaseFragmentPagerAdapter.appendList(beanTab.index, beanTab.currentFragment);
        }
    }

    private void setNotiCheckButton() {
        try {
            MMKV sp = MMKV.mmkvWithID("com.yitong.weather", MMKV.MULTI_PROCESS_MODE);
            // True only when the key exists and its stored value is false; a missing key leaves
            // things as they are.
            if (sp.containsKey("notification_switchkey") ? !sp.decodeBool("notification_switchkey") : false) {
                // Copies the off value into PreferenceHelper, then writes true so later launches
                // skip this step; any exception is swallowed.
                PreferenceHelper.getInstance().putBoolean("notification_switchkey", false);
                sp.encode("notification_switchkey", true);
            }
        } catch (Exception e) {

        }
    }
}
