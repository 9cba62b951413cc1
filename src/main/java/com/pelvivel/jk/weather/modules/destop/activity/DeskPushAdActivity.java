/*
 * Shows an already-loaded ad from the static mAdInfo in a floating top layout, handing its view to
 * TopAdHelper for display and auto-dismissal. Whoever starts the page must set mAdInfo first.
 * onCreate and onNewIntent both run showLastAd, which finishes the page when the desk-ad switch is
 * off, DeskAdStateChecker reports a block, or there is no ad view. The static mInstance lets
 * finishAc close the live page from elsewhere, and onDestroy clears both statics so a later launch
 * without a fresh ad finishes at once. onResume and onPause keep the DeskPushUtils foreground flag
 * in step with this page.
 */
package com.pelvivel.jk.weather.modules.destop.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.PushAdFrameLayout;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.deskpushpage.util.DeskPushUtils;
import com.quatatec.statistic.AdStatisticUtil;

import java.lang.reflect.Field;

import unnamed.DeskAdStateChecker;
import unnamed.DeskConfigManager;
import unnamed.LogUtils;
import unnamed.TopAdHelper;

@Deprecated
public class DeskPushAdActivity extends FragmentActivity {

    public static final String XZB_TAG = "xzbTestActivity";
    public static final String TAG = "DeskTranslucentActivity";
    /**
     * Lets the static finishAc reach the live page; set in onCreate and cleared in finishAc and
     * onDestroy.
     */
    public static DeskPushAdActivity mInstance = null;

    public PushAdFrameLayout pushAdFrameLayout;
    public FrameLayout mRootView;
    /**
     * Shared by every instance and read on each create or new intent, so it must hold the ad
     * before the page is started or re-delivered an intent.
     */
    public static AdInfo mAdInfo;//广告信息
    public TopAdHelper mTopAdHelper = null;

    /**
     * Nulls mInstance right after finishing, so a second call before onDestroy does nothing.
     */
    public static void finishAc() {
        if (mInstance != null) {
            mInstance.finish();
            mInstance = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.d(XZB_TAG, "DeskTranslucentActivity->onCreate()");
        // Must come before super.onCreate, because on API 26 that call checks the orientation held
        // in the activity info.
        if (Build.VERSION.SDK_INT == 26) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        mInstance = this;
        setContentView(R.layout.activity_desk_push_layout);
        pushAdFrameLayout = findViewById(R.id.zx_activity_top_float_layout);
        mRootView = findViewById(R.id.desk_push_layout_root);
        // A tap on the root background outside the ad closes the page.
        mRootView.setOnClickListener(v -> finish());
        if (DeskConfigManager.getInstance().isDeskAdDisabled()) {//开关关闭
            finish();
            return;
        }

        showLastAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the ad's id and title for the "desk_page" event on every resume, so coming back
        // to the page counts again.
        if (mAdInfo != null) {
            AdStatisticUtil.getParameterDataBean("desk_page", mAdInfo.getAdId(), mAdInfo.getAdTitle(), "ylh");
        }
        hideBottomMenu();
        // Set on every resume and cleared in onPause, so the pair must stay balanced.
        DeskPushUtils.getInstance().setForegrounding(true, "DeskPushAdActivity ");
    }

    @Override
    public void onPause() {
        super.onPause();
        DeskPushUtils.getInstance().setForegrounding(false, "DeskPushAdActivity");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d(XZB_TAG, "DeskTranslucentActivity->onNewIntent()");
        // A new intent reruns the same checks and shows whatever mAdInfo holds now, building a
        // fresh helper.
        showLastAd();
    }

    private void showLastAd() {
        //检查开关
        boolean deskAdDisabled = DeskConfigManager.getInstance().isDeskAdDisabled();
        if (deskAdDisabled || DeskAdStateChecker.isBlocked()) {
            finish();
            return;
        }


        LogUtils.d(XZB_TAG, "DeskTranslucentActivity->showLastAd()");
        // A missing ad, layout or view ends the page rather than leaving an empty overlay.
        if (mAdInfo != null && pushAdFrameLayout != null) {
            View adView = mAdInfo.getAdView();
            if (adView == null) {
                finish();
                return;
            }
            if (adView.getParent()!=null){//该view可能已被添加过，先从原父布局移除
                ((ViewGroup)adView.getParent()).removeView(adView);
            }
            //获取自动消失广告时间
            AdsenseExtra extra = mAdInfo.getAdsenseExtra();
            // Stays 0 when the ad has no extra.
            int autoOffTime = 0;
            if (extra != null) {
                autoOffTime = extra.getAutoOffTime();
            }
            // Built for each show and bound to pushAdFrameLayout; its close callback finishes this
            // page.
            mTopAdHelper = new TopAdHelper(this, pushAdFrameLayout);
            mTopAdHelper.setCloseListener(() -> closeActivity());
            mTopAdHelper.show(adView, 0, autoOffTime);
        } else {
            finish();
        }
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing transition uses the fade animations.
        overridePendingTransition(R.anim.jrl_fade_in, R.anim.jrl_fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the helper from the latest show is held here and released.
        if (mTopAdHelper != null) {
            mTopAdHelper.release();
        }
        mAdInfo = null;
        mInstance = null;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == 26) {
            // Android 8.0 上忽略设置屏幕方向
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Reads the private mActivityInfo by reflection and sets screenOrientation to -1, the
     * unspecified value; any failure is only printed and creation carries on.
     */
    private void fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onResume so the bars are hidden again each time the page returns; from API 19
     * on, sticky immersive mode lets a swipe show the bars only briefly.
     */
    public void hideBottomMenu() {
        if (Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}
