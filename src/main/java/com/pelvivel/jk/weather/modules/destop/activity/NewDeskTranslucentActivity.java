/*
 * Loads an ad for the "zhuge_launcher_insert_221" position and shows it in fl_ads_layout, in a
 * window that passes outside touches to the window beneath. onCreate applies the API 26
 * orientation fix, sets the layout, window flag and transparent status bar, then starts the load
 * with a TranslucentAdLoadListener that receives this page. showAd is the public entry that places
 * a loaded ad, and it finishes the page when the ad, layout or view is missing. Resume and pause
 * report to Umeng and to the DeskPushUtils foreground flag; menu is swallowed and back closes the
 * page with a fade.
 */
package com.pelvivel.jk.weather.modules.destop.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.R;
import com.umeng.analytics.MobclickAgent;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.deskpushpage.util.DeskPushUtils;

import unnamed.ActivityOrientationHelper;
import unnamed.AdStateCallBack;
import unnamed.DeskAdHelper;
import unnamed.LogUtils;
import unnamed.StatusBarUtils2;
import unnamed.TranslucentAdLoadListener;

public class NewDeskTranslucentActivity extends FragmentActivity{

    public static final String XZB_TAG = "xzbTestActivity";
    public static final String TAG = "TranslucentActivity";

    public View rlRootLayout;
    public FrameLayout flAdsLayout;
    public DeskAdHelper mDeskAdHelper;
    public static AdStateCallBack mAdStateCallBack;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.activity = this;
        // Android 8.0 上修复透明Activity的屏幕方向
        if (Build.VERSION.SDK_INT == 26) {
            // The helper decides whether the fix applies; it must run before super.onCreate, which
            // on API 26 checks the requested orientation.
            if (ActivityOrientationHelper.needsOrientationFix(this)) {
                ActivityOrientationHelper.applyOrientationFix(this);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desk_interaction);
        // Outside touches pass through to the window beneath, while this window keeps focus and
        // touches so the ad can be clicked and back can close it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        StatusBarUtils2.setTransparentStatusBar(this);
        LogUtils.d(XZB_TAG, "TranslucentActivity->onCreate: ");
        mDeskAdHelper = new DeskAdHelper();
        initView();
        loadAd();
    }

    private void initView() {
        flAdsLayout = findViewById(R.id.fl_ads_layout);
        // rl_root_layout keeps the visibility set in the layout file until showAd makes it
        // visible.
        rlRootLayout = findViewById(R.id.rl_root_layout);
    }

    private void loadAd(){
        // This page serves both as the loading context and, through the listener, as the target
        // for the result.
        NiuAdEngine.getAdsManger().loadAd(activity, "zhuge_launcher_insert_221", new TranslucentAdLoadListener(this));
    }

    /**
     * An instance method, so callers need a reference to this page to close it.
     */
    public void finishAc() {
        finish();
    }

    public final void showAd(AdInfo adInfo){
        if (adInfo != null && flAdsLayout != null) {
            View adView = adInfo.getAdView();
            if (adView==null){
                finish();
                return;
            }
            // Clears any earlier ad first, so a repeated show leaves a single child.
            flAdsLayout.removeAllViews();
            if (adView.getParent()!=null){//该view可能已被添加过，先从原父布局移除
                ((ViewGroup)adView.getParent()).removeView(adView);
            }
            // addView throws for a view that still has another parent, hence the removal above.
            flAdsLayout.addView(adView);
            rlRootLayout.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(XZB_TAG, "TranslucentActivity->onResume: ");
        // Umeng session tracking needs onResume and onPause paired with the page's own callbacks.
        MobclickAgent.onResume(this);
        DeskPushUtils.getInstance().setForegrounding(true,"DeskTranslucentActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(XZB_TAG, "TranslucentActivity->onPause: ");
        MobclickAgent.onPause(this);
        DeskPushUtils.getInstance().setForegrounding(false,"DeskTranslucentActivity");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d(XZB_TAG, "TranslucentActivity->onKeyDown: ");
        // Menu is consumed and ignored; back finishes with the fade instead of the default
        // handling; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Runs before the fade override so every close path, including back and failed shows, uses
        // the same animations.
        super.finish();
        overridePendingTransition(R.anim.jrl_fade_in, R.anim.jrl_fade_out);
    }

}
