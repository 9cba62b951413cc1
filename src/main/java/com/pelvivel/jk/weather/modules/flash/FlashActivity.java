/*
 * Launch screen that gets the privacy agreement, starts location and config requests, copies
 * bundled city databases on TaskExecutor, and then either shows a splash ad or leaves for the
 * wallpaper or main screen. Background work reports back through WeakHandler messages that
 * handleMsg turns into the next step. The volatile fields newUserConfigRequestStatus,
 * loadDbFileComplete and hasRequestAd are shared by those paths, so whichever step finishes last
 * decides whether the ad loads or the screen is left. canJump and hasToMain make goToMainActivity
 * wait until the activity is resumed and start MainActivity at most once. onDestroy removes the
 * delayed runnables posted on the handler.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.activity.BaseBusinessActivity;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.jpush.PushHelper;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.wallpaper.WallpaperActivity;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.qq.e.ads.splash.SplashAD;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.config.InitBaseConfig;
import com.quatatec.adengine.constant.Constants;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.deskpushpage.util.DeskPushUtils;
import com.quatatec.deskpushpage.util.TimerScheduleUtils;
import com.quatatec.statistic.AdStatisticUtil;
import com.quatatec.statistic.BusinessStatisticUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityStateUtil;
import unnamed.AdsenseConfigCallback;
import unnamed.AgreementNavigator;
import unnamed.ConfigPrefs;
import unnamed.CountDownMapper;
import unnamed.CountDownObserver;
import unnamed.DatabaseCopyHelper;
import unnamed.DensityUtils;
import unnamed.DialogUtils;
import unnamed.FlashAdHelper;
import unnamed.FlashAdLoadCallback;
import unnamed.FlashPermissionListener;
import unnamed.ImeiRetentionCallback;
import unnamed.LaunchStateManager;
import unnamed.LocationEventManager;
import unnamed.LocationHelper;
import unnamed.LogUtils;
import unnamed.LottieResUtil;
import unnamed.NetworkUtils;
import unnamed.PermissionDescUtils;
import unnamed.PermissionFailedDialogCallback;
import unnamed.PermissionHelper;
import unnamed.PermissionNeverDialogCallback;
import unnamed.PermissionRequester;
import unnamed.PreferenceHelper;
import unnamed.ProtocolDialogCallback;
import unnamed.RxTransformerUtil;
import unnamed.SplashTimeoutRunnable;
import unnamed.StartImageCallback;
import unnamed.TaskExecutor;
import unnamed.WallpaperUtils;
import unnamed.WeakHandler;

public class FlashActivity extends BaseBusinessActivity implements WeakHandler.MessageCallback, ActivityLifecycleable {
    /**
     * Returned by provideLifecycleSubject so Rx streams bound through ActivityLifecycleable can
     * follow this activity's lifecycle events.
     */
    public final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    public static final String TAG = "FlashActivity";
    public static final int MSG_LOAD_DATA_FINISH = 0x001;
    public static final int MSG_NEW_USER_WEATHER_DB_FINISH = 0x002;
    public static final int MSG_AREACODE_MAP_DB_FINISH = 0x003;
    /**
     * Used as the delay for mainRunnable, but loadAd overwrites it with the configured cold-start
     * timeout before posting. Because it is static, the overwritten value stays for later
     * instances in the same process.
     */
    public static long OPEN_MAX_LOAD_TIME = 10 * 1000L; // 开屏最大加载时间
    public static final int AD_TIME_OUT = 3000;  //开屏广告超时时间
    public static final int REQUEST_CODE = 200;
    /**
     * Start at 1080x1920 and are replaced in initScreenSize; the defaults are also the fallback
     * when the measured size is not positive.
     */
    public int screenWidth = DefaultScreenWidth;
    public int screenHeight = DefaultScreenHeight;
    public static final int DefaultScreenWidth = 1080;
    public static final int DefaultScreenHeight = 1920;
    public ConfigRequest mConfigRequest;
    public FlashAdHelper mFlashAdHelper;
    @BindView(R.id.fl_splash_bg)
    public RelativeLayout flSplashBg;
    @BindView(R.id.fl_ads_layout)
    public FrameLayout flAdsLayout;//广告容器层
    @BindView(R.id.splash_container)
    public ConstraintLayout splashContainer;
    @BindView(R.id.iv_default_splash)
    public ImageView ivDefaultSplash;
    @BindView(R.id.tv_skip_view)
    public TextView tvSkipView;
    @BindView(R.id.fl_bottom_logo_layout)
    public FrameLayout mSloganFlyt;
    public AdInfo mInfo;
    /**
     * Number of ticks taken by the countdown in initCountDown. With a 1 ms interval, 5000 ticks
     * run for about five seconds.
     */
    public int mTime = 5000;
    /**
     * Seconds shown on the skip button before the first countdown tick updates it.
     */
    public int defalutTime = 3;
    public Runnable mAdCloseRunnable;
    /**
     * Receives the database-copy messages in handleMsg and runs the timeout runnables. onDestroy
     * clears it so nothing posted runs after the activity is gone.
     */
    public final WeakHandler mHandler = new WeakHandler(this);
    public boolean skipClicked = false;
    public int WALLPAPER_REQUESTCODE = 2345;
    /**
     * Index 0 is forwarded to MainActivity as "type" and index 1 as "pushData". onCreate replaces
     * the array with the parsed launch intent.
     */
    public String pushContent[] = new String[2];
    /**
     * hasToMain blocks a second start of MainActivity. canJump is true only while resumed, or when
     * a jump was requested during a pause and must be replayed in onResume.
     */
    public boolean hasToMain = false, canJump = false;
    public PermissionHelper mPermissionHelper = new PermissionHelper(this);
    /**
     * Set only once by loadAd, so a second trigger from the config callback or the database
     * message cannot request the splash ad twice.
     */
    public volatile boolean hasRequestAd = false;//多处同时操作的变量单独赋予 volatile  以便当一个线程改了数据另外一个线程能够马上获取
    /**
     * 0:初始值
     * 1：新用户配置接口全部请求完成
     * 2、3：部分配置接口请求失败或超时
     */
    public volatile int newUserConfigRequestStatus = 0;
    /**
     * Set in handleMsg when either database copy finishes. tryGoToMainActivity reads it so a
     * config failure or timeout leaves only once the copy is done.
     */
    public volatile boolean loadDbFileComplete = false;
    public String mAdPlayform = "";
    public boolean showDadiAd = true;
    public long startTime = 0;
    public PermissionRequester mRxPermissions = new PermissionRequester(this);




    /**
     * Posted by requestConfigInfo only on first launch. When the adsense config has not answered
     * in time, it marks the request as timed out (status 3) and lets tryGoToMainActivity decide.
     */
    public Runnable loadConfigTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            newUserConfigRequestStatus = 3;
            tryGoToMainActivity();
        }
    };

    public Disposable disposable;

    /**
     * 配置接口请求失败或超时且数据库文件拷贝完毕时，跳转到主页
     */
    public final void tryGoToMainActivity() {
        LogUtils.debug(TAG, "FlashActivity->tryGoToMainActivity()->newUserConfigRequestStatus->:" + newUserConfigRequestStatus + ",loadDbFileComplete:" + loadDbFileComplete);
        // Both conditions are needed: status 2 or 3 alone may still have a copy running, and a
        // finished copy with status 0 or 1 is left to handleMsg or the ad path.
        if (newUserConfigRequestStatus == 2 || newUserConfigRequestStatus == 3) {
            if (loadDbFileComplete) {
                LogUtils.debug(TAG, "FlashActivity->tryGoToMainActivity()->部分配置接口请求失败或超时，且数据库拷贝完成；准备跳转到主页");
                goToMainActivity();
            }
        }
    }

    public SplashAD splashAD;
    public String adType;

    public static final String SKIP_TEXT = "跳过 %d";

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            // Sent directly by judgeLoadAppData when both database flags are already set, meaning
            // no copy was needed.
            case MSG_LOAD_DATA_FINISH
            :
                loadAdOrToMain();
                break;
            case MSG_AREACODE_MAP_DB_FINISH
            :
            case MSG_NEW_USER_WEATHER_DB_FINISH
            :
                loadDbFileComplete = true;//数据库拷贝完成
                // Status 1 means the first-launch config requests all came back, so the ad loads.
                // Any other status, including 0 when the config has not answered yet, goes
                // straight to goToMainActivity.
                if (newUserConfigRequestStatus == 1) {//新用户 接口完全请求回来了
                    loadAd();
                } else {
                    LogUtils.debug(TAG, "FlashActivity->handleMsg()->数据库拷贝完成；尝试跳转到主页");
                    goToMainActivity();
                }
                break;
            // Unknown message codes still end the launch screen, so an unexpected message cannot
            // leave the user stuck.
            default:
                goToMainActivity();
                break;
        }
    }

    /**
     * 移除跳转动作
     */
    public final void removeCallbacks(Runnable runnable) {
        mHandler.removeCallbacks(runnable);
    }

    /**
     * 延迟去掉开屏页
     */
    public Runnable mainRunnable = new SplashTimeoutRunnable(this);
    public Dialog mDialogFailed = null;
    public Dialog mDialogNever;

    public void dimiss(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void permissionDialogNever(String des) {
        // The dialog is kept in mDialogNever so onDestroy can dismiss it if the activity closes
        // while it is showing.
        mDialogNever = DialogUtils.showPermissionNeverDialog(
                this,
                PermissionDescUtils.getNeverDesc(des),
                new PermissionNeverDialogCallback(this) // 不再提示的回调
        );
    }

    public void permissionDialogFailure(String des) {
        // The dialog is kept in mDialogFailed so onDestroy can dismiss it if the activity closes
        // while it is showing.
        mDialogFailed = DialogUtils.showPermissionFailedDialog(
                this,
                PermissionDescUtils.getFailedDesc(des),
                true,
                new PermissionFailedDialogCallback(this) // 权限被拒绝的回调
        );
    }

    public boolean firstPhoneState = true;
    public boolean firstLocationState = true;
    public boolean firstSdState = true;
    public PermissionHelper.PermissionListener mPermissionListener = new FlashPermissionListener(this);

    /**
     * 权限检查逻辑
     */
    public final void checkPermissions(boolean restart) {
        try {
            // Location is started and config is requested on every call, even when restart is
            // false and no permission request follows.
            preStartLocation();//预启定位
            requestConfigInfo();//获取配置信息
            if (mPermissionHelper != null && restart) {
                // If no permission request is needed, the flow goes straight on to database
                // preparation. Otherwise FlashPermissionListener takes over once the user answers.
                boolean result = LocationEventManager.getInstance().shouldRequestPermissions();
                if (result) {
                    mPermissionHelper.requestPermissions();
                } else {
                    judgeLoadAppData();
                }
            }
            DeskPushUtils.getInstance().requestPushConfig();
        } catch (Exception e) {
            // Any failure in this chain abandons the launch flow and tries to leave for the main
            // screen, so the splash never blocks startup.
            e.printStackTrace();
            goToMainActivity();
        }
    }

    /**
     * 启动主页
     */
    public final void goToMainActivity() {
        // A call made while paused does not navigate. It only sets canJump, and onResume then sees
        // the flag and calls this method again. Example: an ad finishes while the app is in the
        // background, and the jump happens when the user returns.
        if (canJump) {
            LogUtils.e("dkk", "===================>>>>> goToMainActivity");
            if (hasToMain) {
                LogUtils.debug(TAG, "FlashActivity->已经启动跳转了");
                return;
            }
            // hasToMain stays false in this branch. This is why the call from onActivityResult
            // after the wallpaper screen returns can still start MainActivity.
            if (WallpaperUtils.shouldShowWallpaper(this)) {//需要展示壁纸页时先进入壁纸页
                AgreementNavigator.isWallpaperShowing = true;
                startActivityForResult(new Intent(this, WallpaperActivity.class), WALLPAPER_REQUESTCODE);
            } else {
                hasToMain = true;
                LogUtils.e(TAG, "FlashActivity->准备启动跳转到主页");
                Intent intent = new Intent(this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", pushContent[0]);
                bundle.putString("pushData", pushContent[1]);
                intent.putExtras(bundle);
                startActivity(intent);
                // The activity finishes right after starting MainActivity, so the launch screen
                // does not stay in the back stack. The no-op transition plays in both directions.
                finish();
                overridePendingTransition(R.anim.enter_exit_anim_no, R.anim.enter_exit_anim_no);
            }
        } else {
            LogUtils.debug(TAG, "FlashActivity->goToMainActivity()->4->canJump->:" + canJump + ",hasToMain:" + hasToMain);
            canJump = true;
        }
        LogUtils.info("dkk", "flashactivity 耗时时间：" + (System.currentTimeMillis() - startTime));
    }

    /**
     * 延迟回调，延迟时间不大于0时不执行
     */
    private void postDelayed(Runnable runnable, long delayMillis) {
        // A zero or negative delay posts nothing. If the configured ad timeout is 0, mainRunnable
        // never fires and only the ad callbacks end the splash.
        if (delayMillis > 0) {
            mHandler.postDelayed(runnable, delayMillis);
        }
    }

    private void requestConfigInfo() {
        if (mConfigRequest == null) return;
        LogUtils.debug(TAG, "FlashActivity->requestConfigInfo()");
        // The first-launch flag is cleared here, before any answer arrives. A crash mid-request
        // therefore does not repeat the new-user adsense request on the next start.
        if (PreferenceHelper.getInstance().getBoolean("isFirstLaunchKey", true)) {
            PreferenceHelper.getInstance().putBoolean("isFirstLaunchKey", false);
            LogUtils.debug(TAG, "FlashActivity->requestConfigInfo()->新用户请求三个位置");
            mConfigRequest.requestAdsenseV2AllData(this, new AdsenseConfigCallback(this));
            // The new-user config gets 3000 ms on Android 6.0 and later and 1500 ms on older
            // versions before loadConfigTimeOutRunnable takes over.
            long delayMillis = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 3000 : 1500;
            postDelayed(loadConfigTimeOutRunnable, delayMillis);
        }
        // These three requests run on every launch. Their results are handled inside ConfigRequest
        // and do not feed into the navigation flags here.
        mConfigRequest.requestConfigData(this, true);
        mConfigRequest.requestNewConfigData(this);
        mConfigRequest.requestWallpaperData(this);
    }

    /**
     * 首次启动直接进入主页，否则有网络时加载开屏广告，无网络时进入主页
     */
    private void loadAdOrToMain() {
        // Reached from MSG_LOAD_DATA_FINISH. When the flag is still true, the launch goes to the
        // main screen without an ad and clears the flag.
        if (PreferenceHelper.getInstance().getBoolean("isFirstLaunchKey", true)) {
            PreferenceHelper.getInstance().putBoolean("isFirstLaunchKey", false);
            goToMainActivity();
        } else {
            if (NetworkUtils.isNetworkAvailable(FlashActivity.this)) {
                loadAd();
            } else {
                goToMainActivity();
            }
        }
    }

    /**
     * 去读加载开屏广告
     */
    public final void loadAd() {
        if (hasRequestAd) {
            return;
        }
        hasRequestAd = true;
        // The timeout is read from config for the "zhuge_start_cold" position each time. The
        // result becomes the delay after which mainRunnable ends the splash if the ad never
        // completes.
        OPEN_MAX_LOAD_TIME = InitBaseConfig.openAdTimeOut("zhuge_start_cold");
        LogUtils.info("dongAd", "flashTime=" + OPEN_MAX_LOAD_TIME);
        postDelayed(mainRunnable, OPEN_MAX_LOAD_TIME);
        if (mFlashAdHelper == null) {
            // Built lazily on the first ad load so it is handed the views ButterKnife has already
            // bound.
            mFlashAdHelper = new FlashAdHelper(splashContainer, mSloganFlyt, flAdsLayout, tvSkipView);
        }

        // Two position keys are passed, presumably a primary and a second position.
        // FlashAdLoadCallback receives the result and drives the next step.
        mFlashAdHelper.loadSplashAd(this, "zhuge_start_cold", "zhuge_start_cold_2", new FlashAdLoadCallback(this));
    }

    private void initTheme() {
        this.getWindow().setFlags(1024, 1024);
        this.supportRequestWindowFeature(1);
        // API 19 and later also lets the layout draw under the navigation bar. Failures here are
        // logged and ignored because the splash still works without these flags.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void userProtocolDialog() {
        // ProtocolDialogCallback handles the user's choice, so the rest of the launch flow
        // continues from that callback rather than from onCreate.
        LocationEventManager.getInstance().showProtocolDialog(this, new ProtocolDialogCallback(this));

    }

    /**
     * 从本地加载数据库文件
     */
    public final void judgeLoadAppData() {
        checkImeiRetention();
        // When "frist" is false (a new install), weatherCity.db is copied. Later launches copy
        // AreaCodeMaps.db only if "AreaCodeMapsDateBaseCopy" is still false, and otherwise skip
        // copying. Example: on a new install the weatherCity path ends in
        // MSG_NEW_USER_WEATHER_DB_FINISH, and the next launch sends MSG_LOAD_DATA_FINISH at once.
        boolean hasCopyDataBase = PreferenceHelper.getInstance().getBoolean("frist", false);
        LogUtils.debug(TAG, "FlashActivity->judgeLoadAppData()->hasCopyDataBase:" + hasCopyDataBase);
        if (hasCopyDataBase) {
            boolean noCopyAreaCodeMapsDateBase = PreferenceHelper.getInstance().getBoolean("AreaCodeMapsDateBaseCopy", false);
            LogUtils.debug(TAG, "FlashActivity->judgeLoadAppData()->noCopyAreaCodeMapsDateBase:" + noCopyAreaCodeMapsDateBase);
            if (noCopyAreaCodeMapsDateBase) {
                mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISH);
            } else {
                readyExternalDb("AreaCodeMaps.db", MSG_AREACODE_MAP_DB_FINISH);
            }
        } else {
            readyExternalDb("weatherCity.db", MSG_NEW_USER_WEATHER_DB_FINISH);
            // Both flags are written as soon as the copy is handed off, not when it finishes. A
            // new install therefore never takes the AreaCodeMaps.db copy path afterwards.
            PreferenceHelper.getInstance().putBoolean("AreaCodeMapsDateBaseCopy", true);
            PreferenceHelper.getInstance().putBoolean("frist", true);
        }

    }

    private void readyExternalDb(@NonNull String dbName, int what) {
        // The copy runs on TaskExecutor so the file I/O stays off the UI thread. The result comes
        // back to the UI through the handler message `what`, and any exception goes to
        // goToMainActivity instead.
        TaskExecutor.execute(() -> {
            try {
                DatabaseCopyHelper.copyDatabase(MainApp.getContext(), dbName);
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(what);
                } else {
                    goToMainActivity();
                }
            } catch (Exception e) {
                e.printStackTrace();
                goToMainActivity();
            }

        });
    }

    @Override
    @NonNull
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * 预启定位服务
     */
    private void preStartLocation() {
        // Location starts early only when coarse location permission was already granted.
        // Otherwise it waits for the permission flow.
        boolean result = mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (result) {
            LocationHelper.getInstance().startLocation(true);
        }
    }

    private void pushStatistic(String sdkType) {
        // Records a push click under the "desk" source with the given SDK name and an empty extra
        // field.
        NPStatisticHelper.pushClick("desk", sdkType, "");

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void launchBugFix() {
        //判断当前Activity是否是被带到前台启动的
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();//当前Activity退出
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 (RESULT_CANCELED) from the permission settings page restarts the whole
        // permission check, which also repeats the location start and the config requests.
        if (resultCode == 0 && requestCode == REQUEST_CODE) {//通过权限属性页面回传的回来
            checkPermissions(true);//重新检查权限
        }
        // Returning from the wallpaper screen clears the shared showing flag and resumes
        // navigation. This time it can reach MainActivity.
        if (requestCode == WALLPAPER_REQUESTCODE) {
            AgreementNavigator.isWallpaperShowing = false;
            goToMainActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG,"FlashActivity->onCreate()");
        // The ad reset map is replaced with a fresh empty one on every cold launch of this screen.
        AdConfig.resetAdmap = new HashMap<>();
        // If the activity was brought to the front without extras, the new instance is closed at
        // once and the rest of onCreate is skipped. With extras, the launch is marked as coming
        // from a push and continues normally.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Log.d(TAG, "FlashActivity->onCreate()->Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT");
            if(getIntent().getExtras()== null){
                Log.d(TAG,"FlashActivity->onCreate(),特殊情况进入这里，关闭新创建的启动页");
                finish();
                return;
            }else {
                ApplicationHelper.getInstance().setFromPushFlashActivity(true);
                Log.d(TAG, "FlashActivity->onCreate(),推送进入");
            }
        }
        ConfigPrefs.getInstance().putBoolean("ishot",false);
        ConfigPrefs.getInstance().putBoolean("adshowevent",false);
        startTime = System.currentTimeMillis();
        if (mConfigRequest == null) {
            mConfigRequest = new ConfigRequest();
        }

        // Marks a cold start with the splash showing before any views are built, so other code
        // checking LaunchStateManager sees the state early.
        LaunchStateManager.getInstance().setColdStart(true);

        LaunchStateManager.getInstance().setSplashShowing(true);


        initTheme();
        setContentView(R.layout.activity_flash);
        LogUtils.e(TAG, "FlashActivity onCreate 11 = " + (System.currentTimeMillis() - startTime));
        // Binding must come after setContentView and before getSplashImageShow and initScreenSize,
        // which read the bound views.
        ButterKnife.bind(this);
        pushContent = PushHelper.parsePushInfo(this, getIntent());
        NiuAdEngine.refAdConfig(this);
        getSplashImageShow();
        initScreenSize();
      // The IMEI retention check runs here only for users who already agreed. For new users it
      // runs later, through judgeLoadAppData.
      if (PreferenceHelper.getInstance().getBoolean("user_click_protocol", false)) {
            checkImeiRetention();
        }
        mPermissionHelper.setPermissionListener(mPermissionListener);
        //未同意隐私协议先弹框
        if (!PreferenceHelper.getInstance().getBoolean("user_click_protocol", false)) {
            userProtocolDialog();//授权弹框
        } else {
            try{
                checkPermissions(true);
            }catch (Exception e){
                e.printStackTrace();
                goToMainActivity();
            }

        }
        // Stores the first-install timestamp only once; later launches find a non-zero value and
        // keep it.
        long installTime = PreferenceHelper.getInstance().getLong(Constants.FIRST_INSTALL_TIME, 0L);
        if (installTime == 0) {
            PreferenceHelper.getInstance().putLong(Constants.FIRST_INSTALL_TIME, System.currentTimeMillis());
        }
        LogUtils.e(TAG, "FlashActivity onCreate 22 = " + (System.currentTimeMillis() - startTime));
        ActivityStateUtil.addActivity(this, FlashActivity.class);
        // Stops the desktop-push timer while the launch screen runs.
        TimerScheduleUtils.getInstance().stopTimer();
    }

    public final void checkImeiRetention() {
        LottieResUtil.checkImeiRetention(this, new ImeiRetentionCallback(this));
    }

    private void getSplashImageShow() {
        // No start image is requested until the privacy agreement has been accepted.
        if (!PreferenceHelper.getInstance().getBoolean("user_click_protocol", false)) {
            return;
        }
        mConfigRequest.getStartImage(this, new StartImageCallback(this));
    }

    @Override
    public void onDestroy() {
        LogUtils.debug(TAG, "xzbUpgrade->FlashActivity->onDestroy(): ");
        if (splashContainer != null) splashContainer.removeAllViews();
        // Ends the countdown subscription so its observer stops calling back into this finished
        // activity.
        if (disposable != null) {
            disposable.dispose();
        }
        if (mFlashAdHelper != null) mFlashAdHelper.destroy();
        removeCallbacks(mainRunnable);
        // Passing null removes every pending message and runnable, including
        // loadConfigTimeOutRunnable and any database-copy message.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        LocationEventManager.getInstance().release();
        dimiss(mDialogFailed);
        dimiss(mDialogNever);
        if (null != mSloganFlyt) {
            mSloganFlyt = null;
        }
        if (flAdsLayout != null) {
            flAdsLayout.removeAllViews();
            flAdsLayout = null;
        }
        ivDefaultSplash = null;
        ActivityStateUtil.removeActivity(this);
        // Clears the push-launch mark set in onCreate so a later normal launch is not treated as
        // coming from a push.
        ApplicationHelper.getInstance().setFromPushFlashActivity(false);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key presses are consumed, so the launch screen cannot be left with those
        // keys while it decides where to go.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void initScreenSize() {
        screenWidth = DensityUtils.getScreenWidth(this);
        if (screenWidth <= 0) {
            screenWidth = DefaultScreenWidth;
        }
        int _sloganHeight = mSloganFlyt.getMeasuredHeight();
        int screenHeightPixels = DensityUtils.getScreenHeight(this);
        // Ratio of height to width. Example: 2340/1080 ≈ 2.17 counts as a long screen, while
        // 1920/1080 ≈ 1.78 does not.
        double scale = 1.0 * screenHeightPixels / screenWidth;
        if (scale >= 1.8f) {
            LottieResUtil.isLongScreen = true;
            LogUtils.debug("zhangsan", "是长屏手机,screenHeightPixels:" + screenHeightPixels + ",screenWidth:" + screenWidth);
        } else {
            LottieResUtil.isLongScreen = false;
            LogUtils.debug("zhangsan", "是短屏手机,screenHeightPixels:" + screenHeightPixels + ",screenWidth:" + screenWidth);
        }
        // The usable splash height excludes the bottom slogan area. If the screen height is not
        // positive, the height falls back to 1920 minus that area.
        screenHeight = screenHeightPixels - _sloganHeight;
        if (screenHeight <= 0) {
            screenHeight = DefaultScreenHeight - _sloganHeight;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.debug(TAG, "xzbUpgrade->FlashActivity->onPause(): ");
        LogUtils.debug(TAG, "FlashActivity->onPause()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // Any goToMainActivity call while paused now only re-arms canJump instead of starting a
        // new screen in the background.
        canJump = false;
        LogUtils.debug(TAG, "FlashActivity->onPause()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug(TAG, "xzbUpgrade->FlashActivity->onResume(): ");
        LogUtils.debug(TAG, "FlashActivity->onResume()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // Replays a jump requested while paused. On the first resume canJump is false, so only the
        // flag is set here.
        if (canJump) {
            goToMainActivity();
        }
        canJump = true;
        LogUtils.debug(TAG, "FlashActivity->onResume()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
    }


    public void initCountDown() {
        if (null != tvSkipView) {
            // Without ad info, the skip button only leaves. With an ad, it also sets skipClicked
            // after the jump is requested. A statistics bean is built in both ad branches: from
            // the self-run config for the "ziyunying" source, and otherwise from the platform plus
            // the parsed ad title and type.
            if (mInfo != null) {
                ConfigSelfBean configSelfBean = mInfo.getConfigSelfBean();
                if (TextUtils.equals(mInfo.getAdSource(), "ziyunying")) {
                    BusinessStatisticUtil.ParameterDataBean parameterDataBean;
                    parameterDataBean = new BusinessStatisticUtil.ParameterDataBean("start_cold", "",
                            configSelfBean.getUrl(), configSelfBean.getId(), configSelfBean.getTitle(), "", "start_page", "");

                    tvSkipView.setOnClickListener(v -> {
                        LogUtils.debug(TAG, TAG + "开屏广告跳过2");
                        goToMainActivity();
                        skipClicked = true;
                    });
                } else {
                    AdStatisticUtil.ParameterDataBean parameterDataBean = AdStatisticUtil.getParameterDataBean("start_page", "", "start_cold", mAdPlayform);
                    String[] adRequestResultAdinfo = AdsUtils.getAdRequestResultAdInfo(mInfo);// 解析广告标题和类型
                    if (adRequestResultAdinfo != null && adRequestResultAdinfo.length == 2) {
                        parameterDataBean.ad_title = adRequestResultAdinfo[0];
                        parameterDataBean.ad_type = adRequestResultAdinfo[1];
                    }
                    tvSkipView.setOnClickListener(v -> {
                        LogUtils.debug(TAG, TAG + "开屏广告跳过2");
                        goToMainActivity();
                        skipClicked = true;
                    });
                }
            } else {
                tvSkipView.setOnClickListener(v -> goToMainActivity());

            }
            tvSkipView.setVisibility(View.VISIBLE);
            tvSkipView.setText(String.format(SKIP_TEXT, defalutTime));
            tvSkipView.setBackgroundResource(R.drawable.click_skip_background);
        }
        // Emits 0, 1, 2 … every millisecond, limited to mTime ticks. It runs on the io scheduler
        // and is observed on the main thread. CountDownMapper turns each tick into the value that
        // CountDownObserver uses.
        Observable.interval(1, TimeUnit.MILLISECONDS)
                .take(mTime)//mTime=5000为1000倍
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CountDownMapper(this))
                .compose(RxTransformerUtil.commonTransformer())
                .subscribe(new CountDownObserver(this));

    }

    public final void setSkipViewValue(Long o) {
        if (tvSkipView != null) {
            int time = 0;
            // The thresholds are 3300 and 1600, with everything above 100 showing 1. Example: 3500
            // shows "跳过 3", 2000 shows 2, 500 shows 1, and 50 shows 0.
            if (o >= 4400 - 1100) {
                time = 3;
            } else if (o >= 2200 - 600) {
                time = 2;
            } else if (o > 100) {
                time = 1;
            }
            tvSkipView.setText(String.format(SKIP_TEXT, (time)));
        }
    }

    private String getPushSdkName(byte sdkType) {
        // Codes 0, 6, 7 and any other unlisted value keep the default "jPush". Only 1 to 5 and 8
        // map to a vendor name.
        String name = "jPush";
        switch (sdkType) {
            case 0:
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
            default:
                break;
        }
        return name;
    }
}
