/*
 * Loads an ad itself for the "zhuge_desktop" position instead of reading a static, and shows it in
 * a floating top layout through TopAdHelper. onCreate sets the layout and window flags, then
 * starts the load with a PushAdLoadListener that receives this page. showAd is the public entry
 * for a loaded ad. It finishes when the ad, layout or view is missing, and otherwise passes the
 * view and its auto-off time to TopAdHelper. The helper's close callback, a tap on the root layout
 * and any failed show all end the page with a fade. Resume and pause keep the DeskPushUtils
 * foreground flag in step.
 */
package com.pelvivel.jk.weather.modules.destop.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.PushAdFrameLayout;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.deskpushpage.util.DeskPushUtils;

import java.lang.reflect.Field;

import unnamed.AdStateCallBack;
import unnamed.DeskAdHelper;
import unnamed.PushAdLoadListener;
import unnamed.TopAdHelper;

public class NewDeskPushAdActivity extends FragmentActivity{

    /**
     * The same object as this; passed to the ad engine as the loading context.
     */
    public Activity activity;
    public PushAdFrameLayout pushAdFrameLayout;
    public ViewGroup mRootView;
    public DeskAdHelper mDeskAdHelper;
    public TopAdHelper mTopAdHelper = null;
    public static AdStateCallBack mAdStateCallBack;
    /**
     * A field rather than a local, so it keeps its last value: starting at 0, an ad without extra
     * reuses whatever time an earlier showAd on this page set.
     */
    public int autoOffTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == 26) {
            // Must come before super.onCreate, because on API 26 that call checks the orientation
            // held in the activity info.
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        this.activity = this;
        setContentView(R.layout.activity_desk_push_layout);

        // The window takes no focus, and touches outside it pass on. Whatever lies beneath
        // the window's bounds keeps receiving input while the ad floats above it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        mDeskAdHelper = new DeskAdHelper();

        initView();
        loadAd();
    }

    private void initView(){
        pushAdFrameLayout = findViewById(R.id.zx_activity_top_float_layout);
        mRootView = findViewById(R.id.desk_push_layout_root);
        // A tap on the root background outside the ad closes the page.
        mRootView.setOnClickListener(v -> finish());
    }

    private void loadAd(){
        // This page serves both as the loading context and, through the listener, as the target
        // for the result.
        NiuAdEngine.getAdsManger().loadAd(activity, "zhuge_desktop", new PushAdLoadListener(this));
    }

    public final void showAd(AdInfo adInfo) {
        // A null ad or layout finishes the page instead of leaving an empty window.
        if (adInfo != null && pushAdFrameLayout != null) {
            View adView = adInfo.getAdView();
            if (adView==null){
                finish();
                return;
            }
            if (adView.getParent()!=null){//该view可能已被添加过，先从原父布局移除
                ((ViewGroup)adView.getParent()).removeView(adView);
            }
            //获取自动消失广告时间
            AdsenseExtra extra = adInfo.getAdsenseExtra();
            if (extra != null) {
                autoOffTime = extra.getAutoOffTime();
            }
            // A new helper for each call, bound to pushAdFrameLayout; its close callback finishes
            // this page.
            mTopAdHelper = new TopAdHelper(this, pushAdFrameLayout);
            mTopAdHelper.setCloseListener(() -> closeActivity());
            mTopAdHelper.show(adView, 0, autoOffTime);
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.jrl_fade_in, R.anim.jrl_fade_out);
    }

    public final void closeActivity() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideBottomMenu();
        // Sets the shared foreground flag on each resume and clears it on pause, so the pair must
        // stay balanced.
        DeskPushUtils.getInstance().setForegrounding(true, "DeskPushAdActivity ");
    }

    @Override
    public void onPause() {
        super.onPause();
        DeskPushUtils.getInstance().setForegrounding(false, "DeskPushAdActivity");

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
     * on, sticky immersive mode lets a swipe show them only briefly.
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
