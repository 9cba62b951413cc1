/*
 * Drives a full lock-screen view: clock, cached weather, a slide control, an optional ad slot and
 * a news-feed fragment inside a scroll view that can pin the feed under the top bar (the "xiding"
 * state). The host forwards its lifecycle. onCreate inflates and binds the layout, picks a
 * background and starts unpinned. onResume shows a cached ad or requests one, rereads the show
 * type and ad switch, updates visibility and attaches the feed once. Scroll events run
 * setScrollView, which pins or repins the feed from its on-screen position. The back key unpins.
 * Flags such as canXiding, hasXiding, isAdInfo, isBDInfo and isAdSucess carry state between these
 * paths, and helper listener objects receive this view.
 */
package com.melnonia.base;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.lockscreen.widget.JudgeNestedScrollView;
import com.pelvivel.jk.weather.lockscreen.widget.LockTimeWeatherView;
import com.pelvivel.jk.weather.lockscreen.widget.SlideHorLockView;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.google.gson.Gson;
import com.maverickce.assemadbase.base.BaseMdBzFragment;
import com.maverickce.assemadproxy.MidasAdSdk;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.deskpushpage.util.DeskPushUtils;
import com.quatatec.deskpushpage.util.outside.OutsideNotify;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.yitong.weather.R;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.simple.eventbus.EventBus;

import unnamed.AdLoadCallback;
import unnamed.BdLockActionListener;
import unnamed.ConfigPrefs;
import unnamed.DeskAdStateChecker;
import unnamed.DeskConfigManager;
import unnamed.DensityUtils;
import unnamed.FeedHeightTask;
import unnamed.LockCacheUtils;
import unnamed.LockManager;
import unnamed.LockSlideListener;
import unnamed.ScrollAnimListener;
import unnamed.ScrollAnimUpdater;
import unnamed.StatusBarUtils2;
import unnamed.XidingTitleListener;

public class BaseLockView extends LinearLayout implements BaseMdBzFragment.IZxActionListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Set in onCreate; the methods below dereference it, so onCreate must run before them.
     */
    public WeakReference<FragmentActivity> mActivity;
    /**
     * These views are filled in by ButterKnife.bind in initView and stay null until then.
     */
    @BindView(R.id.lock_ad_container)
    public FrameLayout mAdContainer;
    @BindView(R.id.lock_time_txt)
    public TextClock lockTimeTxt;
    @BindView(R.id.lock_date_txt)
    public TextClock lockDateTxt;
    @BindView(R.id.lock_time_layout)
    public LinearLayout lockTimeLayout;
    @BindView(R.id.lock_date_time_layout)
    public RelativeLayout lockDateTimeLayout;//时间，日期
    @BindView(R.id.ll_content)
    public RelativeLayout llContent;
    @BindView(R.id.ll_lock_top)
    public LinearLayout llTop;
    @BindView(R.id.v_status_bar)
    public View vStatusBar;
    @BindView(R.id.shl_lock_view)
    public SlideHorLockView shlLockView;
    @BindView(R.id.scroll_view)
    public JudgeNestedScrollView scrollView;
    @BindView(R.id.v_lock_xiding_title)
    public LockTimeWeatherView vLockXidingTitle;
    @BindView(R.id.v_web_lock)
    public FrameLayout vWebLock;
    @BindView(R.id.fl_lock_root)
    public FrameLayout flLockRoot;
    @BindView(R.id.iv_lock_bg)
    public ImageView ivLockBg;
    @BindView(R.id.shl_lock_view_bottom)
    public RelativeLayout shlLockViewBottom;//滑动解锁视图底部
    @BindView(R.id.iv_weather_state)
    public ImageView ivWeatherState;
    @BindView(R.id.tv_weather_state)
    public TextView tvWeatherState;
    @BindView(R.id.lin_tem_top)
    public LinearLayout linTemTop;//温度视图顶部
    @BindView(R.id.tv_weather_temp)
    public TextView tvWeatherTemp;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.ly_right_weath)
    public LinearLayout lyRightWeath;
    @BindView(R.id.lin_tem_bottom)
    public LinearLayout linTemBottom;//温度视图底部
    /**
     * feedLoadUrl creates this only while it is null; onDestroy calls its onDestroy.
     */
    public BaseMdBzFragment lockCategoryFragment;
    public RealTimeWeatherBean realTimeWeatherBean;
    public long lastTime;
    /**
     * Static, so the 800 ms request throttle in isFastDoubleClick is shared by every instance of
     * this view.
     */
    public static long lastClickTime;
    /**
     * canXiding gates setScrollView and is switched off while a pin or unpin moves the scroll; the
     * non-animated paths switch it back on at once. hasXiding records whether the feed is
     * currently pinned.
     */
    public boolean canXiding = true, hasXiding;//判断是否吸顶
    /**
     * Preference key whose long value adIsOverdue treats as the ad's start time.
     */
    public String LOCK_AD_VIEW_KEY = "lock_ad_view_key";
    /**
     * getSwitchOpen resets both results to false on every resume; adShow sets isAdSucess once it
     * places an ad.
     */
    public boolean isLoadingSucess;
    public boolean isAdSucess;
    /**
     * cheekRootHeight compares this against current heights to decide whether to request a new
     * feed height.
     */
    public int mRootHeight;
    public AdInfo adInfo = null;
    /**
     * isAdInfo mirrors whether the zhuge_lockscreen ad is open; isBDInfo is true for show type "4"
     * or "5" and enables the feed and the pinning logic.
     */
    public boolean isAdInfo = false;
    public boolean isBDInfo = false;
    /**
     * Lets the bottom slide view show only on the first isOpenBaiDu pass where both switches are
     * on; nothing here clears it again.
     */
    public boolean isFirst;

    public void onCreate(FragmentActivity activity) {
        Log.e("dongLock", "lock==onCreate");
        // An error while cancelling the outside notification is swallowed so the lock screen still
        // opens.
        try {
            OutsideNotify.cancel();
        }catch (Exception e){
        }
        mActivity = new WeakReference(activity);
        if (mActivity.get() == null) return;
        LockManager.attach(mActivity.get());

        initView(mActivity.get());

        //上报解锁页面显示次数
        NPStatistic.onViewPageStart("lock_screen_page");
    }

    public void onDestroy(Activity activity) {
        Log.e("dongLock", "lock==onDestroy");
        // Drops the foreground flag only when USER_PRESENT is configured and MainApp reports no
        // live activity.
        if (DeskConfigManager.actions.contains(Intent.ACTION_USER_PRESENT)){
            if(!MainApp.isActivityAlive(false)){
                DeskPushUtils.getInstance().setForegrounding(false,"锁屏结束");
            }
        }
        //如果锁屏结束的时候有广告加载  则置为false
        DeskAdStateChecker.setAdLoading("zhuge_lockscreen", false);
        // Detaching, tearing down the fragment and unregistering from EventBus are skipped once
        // the activity is gone.
        if (mActivity.get() != null) {
            LockManager.detach(mActivity.get());
            if (lockCategoryFragment != null) {
                lockCategoryFragment.onDestroy();
            }
            //注销监听

            EventBus.getDefault().unregister(mActivity.get());
        }


    }

    public void onPause(Activity activity) {

    }


    public void onResume(Activity activity) {
        // initExitAd reads hasXiding and isAdInfo before getSwitchOpen refreshes them from config,
        // so the ad decision uses the previous resume's values. On the first resume both are
        // false, so a request goes ahead. Any exception is printed and the remaining steps are
        // skipped.
        try {
            Log.e("dongLock", "lock==onResume");
            DeskPushUtils.getInstance().setForegrounding(true,"锁屏出现");
            initExitAd();
            DeskAdStateChecker.setPageShowing("lock", true);
            getSwitchOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //适配物理键退出
    public void onKeyDowns(int keyCode, KeyEvent event) {
        // Back acts only while pinned: it shows or loads the ad and animates back to the lock
        // view. Otherwise nothing happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasXiding) {
                closeGoBack();
            }
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    public BaseLockView(Context context) {
        super(context);
    }

    public BaseLockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseLockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initView(FragmentActivity activity) {
        if (activity != null) {
            try {
                // Inflates with the activity from the weak reference, not the argument. Any
                // failure while inflating, binding or setting up is swallowed, which can leave
                // bound views null.
                View v = LayoutInflater.from(mActivity.get()).inflate(R.layout.item_lock, null);
                this.addView(v);
                ButterKnife.bind(this, v);
                // Binding must come first, because each of these calls touches bound views.
                initLockBackground();
                initView();
                setLockListener();
            } catch (Exception e) {
            }
        }
    }

    private void showLockXidingTitle(boolean showWithAnima) {
        // Animates the title in only when asked and not already visible, so repeated calls don't
        // restart the animation.
        if (showWithAnima && vLockXidingTitle.getVisibility() != VISIBLE) {
            DeskAdStateChecker.animateIn(vLockXidingTitle);
        }
        vLockXidingTitle.setWeather(realTimeWeatherBean);
        vLockXidingTitle.setVisibility(VISIBLE);
    }


    private void setLockListener() {
        shlLockView.setOnLockListener(new LockSlideListener(this));
    }

    /**
     * Threshold in pixels for setScrollView: 80dp by default, replaced by 90% of the ad
     * container's height when it is visible, or else 90% of the date-time block's height when that
     * is visible. For example, a visible 300px ad container gives 270.
     */
    private int getStickyHeight() {
        int stickHeight = 0;
        if (mActivity.get() != null) {
            stickHeight = DensityUtils.dp2px(mActivity.get(), 80);
        }

        //广告容器或时间日期视图可见时，取其高度的0.9倍
        if (mAdContainer != null && mAdContainer.getVisibility() == VISIBLE) {
            stickHeight = (int) (mAdContainer.getHeight() * 0.9);
        } else if (lockDateTimeLayout != null && lockDateTimeLayout.getVisibility() == VISIBLE) {
            stickHeight = (int) (lockDateTimeLayout.getHeight() * 0.9);
        }
        return stickHeight;
    }


    /**
     * Pinned: light status bar, white strip and the title shown without animation. Unpinned: dark
     * status bar, transparent strip and the title hidden. hasXiding is updated last.
     */
    public final void updateTitle(boolean hasXiding, boolean showWithAnimor) {
        // Returns without updating hasXiding when views aren't bound or the activity is gone.
        if (vStatusBar == null || vLockXidingTitle == null) {
            return;
        }
        if (mActivity.get() == null) return;
        if (hasXiding) {
            setLightStatusBar(mActivity.get());
            vStatusBar.setBackgroundColor(getResources().getColor(R.color.white));
            showLockXidingTitle(false);
        } else {
            setDarkStatusBar(mActivity.get());
            vStatusBar.setBackgroundColor(0);
            vLockXidingTitle.setVisibility(GONE);
        }
        this.hasXiding = hasXiding;
    }

    /**
     * Taken when one scroll step jumps past the sticky height with the feed already at the bar. It
     * switches off the scroll view's setNeedScroll and shows the pinned title.
     */
    private void onFlyToXiDing() {
        scrollView.setNeedScroll(false);
        canXiding = true;
        updateTitle(true, false);
    }

    /**
     * With animation, scrolls from the current position to 0 over 400 ms and leaves canXiding
     * false while moving. Without animation, jumps to 0 and re-enables canXiding at once. Either
     * way, the feed padding is reset to 0 and the title switches to the unpinned state.
     */
    private void goBackToLock(boolean showWithAnima) {
        canXiding = false;
        scrollView.setNeedScroll(true);
        if (showWithAnima) {
            scrollAnima(scrollView.getScrollY(), 0, 400, false);
        } else {
            scrollView.scrollTo(scrollView.getScrollX(), 0);
            canXiding = true;

        }
        if (mActivity.get() == null) return;
        setWebviewLayoutParam(DensityUtils.dp2px(mActivity.get(), 0));
        updateTitle(false, showWithAnima);
    }

    private boolean isFeedWebViewVisible() {
        return vWebLock != null && vWebLock.getVisibility() == VISIBLE;
    }

    /**
     * A request to hide is ignored while pinned.
     */
    public final void showFeedView(boolean visible) {
        if (!visible && hasXiding) {
            return;
        }
        if (vWebLock != null) {
            vWebLock.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private void doXiDingStickyAnim(int stickytopValue, boolean smooth) {
        doXiDingStickyAnim(stickytopValue, smooth, 400);
    }

    /**
     * Resets the feed padding, hides the bottom slide view and blocks further checks. Then it
     * either animates to stickytopValue with forward=true, or jumps there, sets the pinned title
     * and re-enables checks.
     */
    private void doXiDingStickyAnim(int stickytopValue, boolean smooth, int duration) {
        if (mActivity.get() != null) {
            setWebviewLayoutParam(DensityUtils.dp2px(mActivity.get(), 0));
        }
        canXiding = false;
        scrollView.setNeedScroll(false);
        shlLockViewBottom.setVisibility(GONE);
        if (smooth) {

            scrollAnima(scrollView.getScrollY(), stickytopValue, duration, true);


        } else {
            updateTitle(true, smooth);
            scrollView.scrollTo(scrollView.getScrollX(), stickytopValue);
            canXiding = true;
        }
    }

    /**
     * Applies the same padding on all four sides; the calls here pass 0dp.
     */
    private void setWebviewLayoutParam(int padding) {
        vWebLock.setPadding(padding, padding, padding, padding);
    }


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        setScrollView(scrollY, oldScrollY);
    }

    public void setScrollView(int scrollY, int oldScrollY) {

        // Runs only while checks are enabled, the feed container is visible and the feed is
        // switched on.
        if (canXiding && isFeedWebViewVisible() && isBDInfo ) {
            cheekRootHeight();
            Rect globalVisiableRect = new Rect();
            vWebLock.getGlobalVisibleRect(globalVisiableRect);

            // The feed's visible top in window coordinates minus the top bar's height. Zero means
            // the feed sits right at the bar; a positive value means it is still below.
            int paddingTop = globalVisiableRect.top - getTopHeight();
            int offseth = scrollY - oldScrollY;//滑动距离
            int stickHeight = getStickyHeight();//吸顶高度
            // At the bar: a pinned view re-pins to oldScrollY on any movement. An unpinned view
            // pins only if this step exceeds the sticky height.
            if (paddingTop == 0) {
                if (hasXiding) {
                    if (offseth != 0) {
                        doXiDingStickyAnim(oldScrollY, false);
                    }
                } else {
                    if (offseth > stickHeight) {
                        onFlyToXiDing();
                    }
                }
            } else if (paddingTop > 0 && paddingTop <= stickHeight && offseth > 0) {
                // The feed is within the sticky height below the bar while scrolling forward.
                // Steps under 20px animate the rest of the way; larger ones jump. Example: at
                // scrollY 500 with paddingTop 150, stickHeight 270 and a 12px step, it animates to
                // 650 over 400 ms.
                if (offseth < 20) {
                    doXiDingStickyAnim(scrollY + paddingTop, true, 400);
                } else {
                    doXiDingStickyAnim(scrollY + paddingTop, false);
                }
            } else if (hasXiding && paddingTop > 0 && offseth < 0) {
                // Pinned but the feed has moved below the bar while scrolling back: it is held at
                // oldScrollY.
                doXiDingStickyAnim(oldScrollY, false);
            }
        }
    }

    private void cheekRootHeight() {
        // A new feed height is requested when either the root's height below the top bar or the
        // feed's own height differs from mRootHeight.
        int currentHeight = flLockRoot.getHeight() - getTopHeight();
        int webHeight = vWebLock.getHeight();
        if (mRootHeight != currentHeight || mRootHeight != webHeight) {
            requestFeedHeight(false);
        }
    }

    private void requestFeedHeight(boolean isWebHeight) {
        // Posted to the container's queue, so the task runs later on the UI thread rather than
        // inside the scroll callback.
        vWebLock.post(new FeedHeightTask(this,isWebHeight));

    }

    /**
     * Shows or loads the ad first, then animates back to the unpinned lock view.
     */
    public final void closeGoBack() {
        initExitAd();
        goBackToLock(true);
    }

    private void scrollAnima(int start, int end, int totalTime, boolean forward) {

        // Each animated value goes to ScrollAnimUpdater with this view. ScrollAnimListener
        // receives forward, which is true for pinning and false for returning.
        ValueAnimator closeAni = ValueAnimator.ofInt(start, end);
        closeAni.addUpdateListener(new ScrollAnimUpdater(this));
        closeAni.addListener(new ScrollAnimListener(this,forward));
        closeAni.setDuration(totalTime);
        closeAni.start();
    }

    public final int getTopHeight() {

        // Is 0 before the first layout pass.
        return llTop.getHeight();
    }


    private void initLockBackground() {
        TypedArray bgArray = getResources().obtainTypedArray(R.array.lock_background);
        if (bgArray != null && bgArray.length() > 0) {
            // Picks an index from 0 to 4 at random. An index past the array's end falls back to
            // entry 0, so with three backgrounds, indexes 3 and 4 both show the first one.
            int lockBgIndex = new Random().nextInt(5);
            int lockBgId = 0;
            if (lockBgIndex >= bgArray.length()) {
                lockBgId = bgArray.getResourceId(0, lockBgId);
            } else {
                lockBgId = bgArray.getResourceId(lockBgIndex, lockBgId);
            }
            ivLockBg.setImageResource(lockBgId);
        }
        bgArray.recycle();
    }

    private void initView() {

        try {
            // The weather is parsed from cached JSON. A failure leaves realTimeWeatherBean null,
            // and setSwitch then skips the weather text.
            realTimeWeatherBean = new Gson().fromJson(LockCacheUtils.getString(LockCacheUtils.KEY_REAL_TIME_WEATHER), RealTimeWeatherBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        scrollView.setOnScrollChangeListener(this);
        vLockXidingTitle.setListener(new XidingTitleListener(this));
        // Starts unpinned without animation, which also sets hasXiding false and applies the dark
        // status bar.
        goBackToLock(false);

    }

    /**
     * 根据吸顶需求是否隐藏，更新状态栏视图
     */
    public void setDarkStatusBar(Activity activity) {
        StatusBarUtils2.setDarkMode(activity);
    }

    public void setLightStatusBar(Activity activity) {
        StatusBarUtils2.setLightMode(activity);
    }


    /**
     * 显示各种  广告，切换等视图
     */
    public final void adShow() {
        // adInfo must be non-null here; initExitAd checks it before calling.
        View adView = adInfo.getAdView();
        if (adView != null) {
            try {
                // Hides close buttons found by the ad SDK's id and by this app's id. A lookup
                // failure is printed and the ad still shows.
                ImageView deleteImg = adInfo.getAdView().findViewById(com.mob.adsdk.R.id.iv_close);
                ImageView deleteImgBottom = adInfo.getAdView().findViewById(R.id.iv_close_bottom);
                if (deleteImg != null) {
                    deleteImg.setVisibility(GONE);
                }
                if (deleteImgBottom != null) {
                    deleteImgBottom.setVisibility(GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Any previous ad view is removed first. isOpenAd then re-evaluates visibility with
            // isAdSucess now true.
            mAdContainer.setVisibility(VISIBLE);
            mAdContainer.removeAllViews();
            mAdContainer.addView(adView);
            isAdSucess = true;
            isOpenAd();
        }
    }

    private boolean adIsOverdue() {
        int second = AppConfigHelper.getAdOverdueTime();
        // With no stored value, the default is now, so the age is about 0 and counts as overdue
        // only when the configured time is 0 or less. Example: a 300 s limit with a time stored
        // 301 s ago is overdue.
        long mills = ConfigPrefs.getInstance().getLong(LOCK_AD_VIEW_KEY, System.currentTimeMillis());
        //超过有效期则说明过期
        return System.currentTimeMillis() - mills >= second * 1000;
    }


    private void initExitAd() {
        if (mActivity.get() == null) return;
        // An overdue ad clears the loading flag and falls through to a new request, as does a
        // missing adInfo. A fresh cached adInfo is shown and no request is made.
        if (adIsOverdue()) {
            DeskAdStateChecker.setAdLoading("zhuge_lockscreen", false);
        } else if (adInfo != null) {//显示解锁广告
            adShow();
            return;
        }
        Log.e("dongLock", "广告参数 isAdInfo=" + isAdInfo + "    hasXiding=" + hasXiding + "   isLockAdEx==" + DeskAdStateChecker.isAdLoading("zhuge_lockscreen"));
        // No request is made while pinned with the ad switch off, or while a load is already
        // marked as running.
        if (!isAdInfo && hasXiding) {//广告关闭且处于吸顶状态时不加载
            return;
        }
        if (DeskAdStateChecker.isAdLoading("zhuge_lockscreen")) {
            return;
        }
        Log.e("dongLock", "请求广告2==isLockAdEx=" + DeskAdStateChecker.isAdLoading("zhuge_lockscreen"));
        requestAd();
    }

    private void getSwitchOpen() {
        isLoadingSucess = false;
        isAdSucess = false;
        String switchOpen = AppConfigHelper.lockShowType();
        // "4" and "5" switch the feed on; any other show type switches it off.
        switch (switchOpen) {
            case "4":
            case "5": {
                isBDInfo = true;
                break;
            }
            default: {
                isBDInfo = false;
                break;
            }
        }
        ConfigBean.AdListBean lockconfig = AdsConfig.getInstance(MainApp.getContext()).getConfig("zhuge_lockscreen");
         // A missing config counts the ad as off, the same as isOpen values other than 1.
         if (lockconfig != null && lockconfig.getIsOpen() == 1) {
             isAdInfo = true;
         } else {//广告关闭
             isAdInfo = false;
         }
        // setSwitch must follow the flag updates because it reads them. feedLoadUrl then applies
        // visibility and attaches the feed.
        setSwitch();
        feedLoadUrl();
    }

    /**
     * 请求锁屏广告
     */
    private void requestAd() {
        long thisTime = System.currentTimeMillis();
        Log.e("dongLock", "thisTime=" + thisTime);
        // A call within 800 ms of the last accepted one is dropped before the loading flag is set.
        if (isFastDoubleClick()) {
            Log.e("dongLock", "操作频繁，请稍后再试");
            return;
        }
        // Marked as loading before the call, so initExitAd won't start a second request while this
        // one runs.
        DeskAdStateChecker.setAdLoading("zhuge_lockscreen", true);



        NiuAdEngine.getAdsManger().loadAd(mActivity.get(), "zhuge_lockscreen", new AdLoadCallback(this));
    }

    //快速双击判断
    private boolean isFastDoubleClick() {
        // Only a positive gap under 800 ms counts as too fast, and the timestamp moves only on
        // accepted calls. Example: calls at 0, 500 and 900 ms give gaps of 500 (rejected) and 900
        // (accepted).
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            Log.w("dkk", "--------------------快速点击");
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 切换功能
     */
    public void setSwitch() {
        //添加信息可显控制

        if (realTimeWeatherBean != null && tvWeatherTemp != null && tvWeatherState != null && tvCity != null && lyRightWeath != null) {
            // Rounded to whole degrees with a degree sign; for example, 21.6 shows as 22°.
            tvWeatherTemp.setText(Math.round(realTimeWeatherBean.getTemperature()) + "\u00B0");//温度
            tvWeatherState.setText(realTimeWeatherBean.getWeatherDesc());//天气
            tvCity.setText(realTimeWeatherBean.cityName);//城市
            lyRightWeath.setVisibility(VISIBLE);
        }
        // Passes true to the slide-lock state when any switch is on or any load succeeded,
        // otherwise false.
        if (isAdInfo || isBDInfo || isAdSucess || isLoadingSucess) {//任何一种开启或加载成功
            DeskAdStateChecker.setSlideLockState(shlLockView, true);
        } else {
            DeskAdStateChecker.setSlideLockState(shlLockView, false);
        }
    }

    /**
     * 根据广告开关和加载结果显示广告容器
     */
    public final void isOpenAd() {
        // The container shows only when the ad switch is on and an ad has been placed.
        if (isAdInfo&&isAdSucess ){
            mAdContainer.setVisibility(VISIBLE);
        }else {
            mAdContainer.setVisibility(GONE);
        }
        // When all four flags are false, the slide-lock state is set to false; otherwise it is
        // left as it was.
        if (!isAdInfo && !isBDInfo && !isAdSucess && !isLoadingSucess) {
            DeskAdStateChecker.setSlideLockState(shlLockView, false);
        }
    }

    /**
     * 根据资讯开关显示资讯视图
     */
    private void isOpenBaiDu() {
        // With the feed on, the container is shown, and the bottom slide view appears only on the
        // first pass where the ad switch is also on. With the feed off, both are hidden unless
        // pinned.
        if (isBDInfo) {
            if (isAdInfo&&!isFirst){
                isFirst = true;
                shlLockViewBottom.setVisibility(VISIBLE);
            }else {
                shlLockViewBottom.setVisibility(GONE);
            }

            vWebLock.setVisibility(VISIBLE);
        }else {
            if (!hasXiding){
                shlLockViewBottom.setVisibility(GONE);
                vWebLock.setVisibility(GONE);
            }
        }
        if (!isAdInfo && !isBDInfo && !isAdSucess && !isLoadingSucess) {
            DeskAdStateChecker.setSlideLockState(shlLockView, false);
        }
    }


    private void feedLoadUrl() {
        isOpenBaiDu();
        // Visibility is applied on every resume, but the fragment is reported, created and
        // attached only the first time.
        if (lockCategoryFragment == null) {
            //上报信息流资讯列表显示次数
            NPStatisticHelper.lockScreenShow("info");
            lockCategoryFragment = setBDFragment(mActivity.get(), true, new BdLockActionListener(this));
        }
    }


    public BaseMdBzFragment setBDFragment(FragmentActivity activity, boolean isFeedPage, BaseMdBzFragment.IZxActionListener listener) {
        // Each call gets a new fragment from the SDK and replaces whatever is in v_web_lock, even
        // after the activity's state is saved.
        lockCategoryFragment = MidasAdSdk.getLockNewsFragment("YOUR_LOCK_NEWS_APP_ID", false);
        if (listener != null) {
            lockCategoryFragment.setMidasLockActionListener(listener);
        }
        if (activity != null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.v_web_lock, lockCategoryFragment).commitAllowingStateLoss();
        }
        return lockCategoryFragment;
    }

    /**
     * This view's own callbacks are empty; the feed fragment receives a BdLockActionListener from
     * feedLoadUrl.
     */
    @Override
    public void onImpl() {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onExist() {

    }
}
