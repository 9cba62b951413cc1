/*
 * Sets up the application when each process starts. attachBaseContext stores the instance and
 * passes the base context to ApplicationHelper. onCreate then runs steps in every process, such as
 * crash reporting, routing, keep-alive and the debug-environment callbacks. Some steps run only
 * when the process name equals the package name. ApplicationHelper's full onCreate waits until the
 * "user_click_protocol" preference is true. Static members give other code the contexts, a
 * main-thread Handler, lazily cached channel and version names, and the desk-push activity classes
 * that isActivityAlive checks.
 */
package com.pelvivel.jk.weather.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.AppManager;
import com.umeng.commonsdk.UMConfigure;
import com.quatatec.deskpushpage.activity.DeskBottomViewActivity;
import com.quatatec.deskpushpage.activity.DeskCenterViewActivity;
import com.quatatec.deskpushpage.activity.DeskPushViewActivity;
import com.quatatec.deskpushpage.util.TimerScheduleUtils;
import com.quatatec.keeplive.keeplive.XNKeepAliveManager;
import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback;
import com.pelvivel.jk.weather.utils.ChannelUtil;
import com.pelvivel.jk.weather.helper.FontHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AdSdkInitializer;
import unnamed.AgreementNavigator;
import unnamed.AppContextHolder;
import unnamed.AppWidgetHelper;
import unnamed.ConfigManager;
import unnamed.CrashReporter;
import unnamed.DebugModeManager;
import unnamed.DebugSettings;
import unnamed.DeskAdStateChecker;
import unnamed.KeepLiveEventHandler;
import unnamed.LocationEventManager;
import unnamed.LogUtils;
import unnamed.MacUtils;
import unnamed.ModuleInitializer;
import unnamed.PreferenceHelper;
import unnamed.ServiceStarter;
import unnamed.TTAdInitializer;

public class MainApp extends BaseApplication {

    /**
     * Set in attachBaseContext, so it is available before onCreate assigns mContext or context1.
     */
    public static Application sApplication;

    /**
     * Assigned only in the main process, so it stays null in any other process; getContext1
     * returns it as is.
     */
    public static Context context1;
    public static Context mContext;
    public static boolean isScreenLock;
    public static boolean sBackgroudStatus;
    public static boolean isUserPresent = true;
    public static final String TAG = ">>>>>MainApp";

    /**
     * An empty string means "not loaded yet"; getChannelName fills it on first use.
     */
    public static String sChannelName = "";
    public static String sVersionName = "";
    /**
     * Bound to the main looper, so anything sent through post, postDelay or removeTask runs on, or
     * is removed from, the UI thread.
     */
    public static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Filled only in the main process's onCreate; in other processes it stays empty and
     * isActivityAlive returns false.
     */
    public static List<Class<?>> deskPushActivities = new ArrayList<>(4);

    /**
     * Preference keys read and written by the callbacks registered in initServerEnvironmentStub.
     */
    public static final String SERVER_ENVIRONMENT = "server_environment";
    public static final String TEST_MODE_IS_OPEN = "test_is_open";

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sApplication = this;
        ApplicationHelper.getInstance().attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        mContext = getApplicationContext();
        AppContextHolder.init(this);
        FontHelper.init(this);
        LogUtils.setDebug(false);
        ConfigManager.getInstance().init(this);
        // Android starts onCreate once per app process, so the process name is compared with the
        // package name below to find the main process.
        String processName = MacUtils.getProcessName(mContext);
        LogUtils.d("dongW", "->onCreate()->processName:" + processName);

        CrashReporter.init(mContext);
        AppRoutes.register();
        ARouter.init(this);

        if (TextUtils.equals(processName, this.getPackageName())) {
            context1 = getApplicationContext();
            LocationEventManager.getInstance().init(this);
            ModuleInitializer.init(this);
            ApplicationHelper.getInstance().preInit(this);
            // 主进程

            ServiceStarter.start(this, false);

            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);

            TimerScheduleUtils.getInstance().startTimer();

            // Uses the channel from getChannelName, which also caches it in sChannelName for later
            // callers.
            UMConfigure.preInit(context1, "YOUR_UMENG_APP_KEY", getChannelName());

            // The list is cleared first, so running this again still leaves exactly the three
            // classes.
            if (deskPushActivities != null) {
                deskPushActivities.clear();
                deskPushActivities.add(DeskPushViewActivity.class);
                deskPushActivities.add(DeskBottomViewActivity.class);
                deskPushActivities.add(DeskCenterViewActivity.class);
            }

        }
        // Runs in every process, unlike the main-process block above.
        initKeepAlive(this);

        System.getProperty("os.arch");

        // 注册获取远程环境callback
        initServerEnvironmentStub();

        initDebugMode();

        super.onCreate();
        // The preference defaults to false, so on a fresh install ApplicationHelper's onCreate is
        // skipped until the flag is stored as true.
        if (PreferenceHelper.getInstance().getBoolean("user_click_protocol", false)) {
            ApplicationHelper.getInstance().onCreate(this);
        }

        // 初始化widget 数据
        AppWidgetHelper.getInstance().init(this, null);
    }

    public String mOaid = "";

    private void initTTAds() {
        AdSdkInitializer.init(this);
        TTAdInitializer.init(this);
    }


    /**
     * An instance field, so it is created before onCreate runs and can be handed to
     * XNKeepAliveManager in initKeepAlive.
     */
    public KeepLiveCallback keepLiveCallback = new KeepLiveCallback() {

        @Override
        public void onStop() {
            Log.d("dongW", "保活停止");
        }

        @Override
        public void onRuning() {
            Log.d("dongW", "保活启动");
        }

        @Override
        public void lockStateCallback(Context context, String action, Intent intent) {
            // Only screen-on, screen-off and user-present actions are forwarded; any other action
            // is ignored. The navigator receives intent.getAction() rather than action, so intent
            // must not be null.
            if (TextUtils.equals(action, Intent.ACTION_SCREEN_OFF) || TextUtils.equals(action, Intent.ACTION_USER_PRESENT) || TextUtils.equals(action, Intent.ACTION_SCREEN_ON)) {
                Log.d("dongW", "锁屏回调 =" + action);
                AgreementNavigator.handleLockAction(context, intent.getAction());

            }
        }

        @Override
        public void lockStateCallback(String action, Intent intent) {
            // Passes this callback itself along with the action and intent, so the handler can
            // reach the callback.
            KeepLiveEventHandler.onLockStateChanged(this, action, intent);
        }


        @Override
        public void timeTick(Context context, Date date) {
            KeepLiveEventHandler.onTimeTick(this, context, date);
        }
    };

    private void initKeepAlive(Application context) {
        Log.e("dongW", " Build.BRAND=" + Build.BRAND);

        // The callback is attached before init in the same chain, so it is in place when
        // keep-alive starts.
        XNKeepAliveManager.getInstance(context).setLockActivityCallBack(keepLiveCallback).init(context, false);
    }

    public static Context getContext1() {
        return context1;
    }

    /**
     * 返回渠道名称
     */
    public static String getChannelName() {
        // If ChannelUtil returns an empty string, nothing is cached and the lookup runs again on
        // the next call.
        if (TextUtils.isEmpty(sChannelName)) {
            sChannelName = ChannelUtil.getChannel();
        }
        return sChannelName;
    }
    /**
     * 返回版本名称
     */
    public static String getVersionName() {
        // Same caching as getChannelName: an empty result is looked up again on every call.
        if (TextUtils.isEmpty(sVersionName)) {
            sVersionName = MacUtils.getVersionName();
        }
        return sVersionName;
    }


    /**
     * 初始化服务器环境
     */
    private void initServerEnvironmentStub() {
        // Registers two callbacks so that DebugModeManager reads and writes the server environment
        // ordinal and the test-mode flag through PreferenceHelper, under SERVER_ENVIRONMENT and
        // TEST_MODE_IS_OPEN.
        DebugModeManager.setCallbacks(new DebugModeManager.ServerEnvironmentCallback() {
            @Override
            public int getServerEnvironment() {
                // The environment is stored as a DebugModeManager.BuildType ordinal. With nothing
                // stored, it defaults to Test only for channel "fwt_test", otherwise Product. This
                // reads ChannelUtil directly, not the cached sChannelName.
                return PreferenceHelper.getInstance().getInt(
                        SERVER_ENVIRONMENT,
                        "fwt_test".equals(ChannelUtil.getChannel()) ? DebugModeManager.BuildType.Test.ordinal() : DebugModeManager.BuildType.Product.ordinal());
            }

            @Override
            public void setServerEnvironmentOrdinal(int type) {
                PreferenceHelper.getInstance().putInt(SERVER_ENVIRONMENT, type);
            }
        }, new DebugModeManager.TestModeCallback() {
            @Override
            public boolean isTestMode() {
                // Test mode counts as off until something stores true under TEST_MODE_IS_OPEN.
                return PreferenceHelper.getInstance().getBoolean(TEST_MODE_IS_OPEN, false);
            }

            @Override
            public void setIsTestMode(boolean isTestMode) {
                PreferenceHelper.getInstance().putBoolean(TEST_MODE_IS_OPEN, isTestMode);
            }
        });
    }

    /**
     * 初始化调试模式
     */
    private void initDebugMode() {
        DebugSettings settings = DebugSettings.getInstance();
        // Init is skipped when getInstance returns null.
        if (settings != null) {
            settings.init();
        }
    }

    /**
     * A null task is dropped silently instead of being posted.
     */
    public static void post(Runnable task) {
        if (sHandler != null && task != null) {
            sHandler.post(task);
        }
    }

    public static void postDelay(Runnable task, long delay) {
        if (sHandler != null && task != null) {
            sHandler.postDelayed(task, delay);
        }
    }

    public static void removeTask(Runnable task) {
        if (sHandler != null && task != null) {
            sHandler.removeCallbacks(task);
        }
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Returns true as soon as AppManager reports any listed class alive. When init is false and
     * DeskAdStateChecker.isShowing() is true, no class is checked and the result is false.
     * Example: init=false with an ad showing gives false, even if DeskPushViewActivity is alive;
     * init=true checks all three classes.
     */
    public static boolean isActivityAlive(boolean init){
        for (Class deskPushActivity : deskPushActivities) {
            if (init || !DeskAdStateChecker.isShowing()) {
                if (AppManager.getAppManager().activityClassIsLive(deskPushActivity)) {
                    return true;
                }
            }
        }
        return false;
    }
}
