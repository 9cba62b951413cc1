/*
 * Shows an already-loaded ad from the static mAdInfo inside fl_ads_layout, keeping the root layout
 * hidden until the view is in place. onCreate sets up the views and then calls showLastAd, which
 * also runs on each new intent and finishes the page when the desk-ad switch is off,
 * DeskAdStateChecker reports a block, or no ad view exists. The static mInstance lets finishAc
 * close the live page from elsewhere, and onDestroy clears it and mAdInfo. Resume and pause report
 * to the Umeng agent and to the DeskPushUtils foreground flag. Menu is swallowed and back closes
 * the page.
 */
package com.pelvivel.jk.weather.modules.destop.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.R;
import com.umeng.analytics.MobclickAgent;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.deskpushpage.util.DeskPushUtils;

import unnamed.ActivityOrientationHelper;
import unnamed.DeskAdStateChecker;
import unnamed.DeskConfigManager;
import unnamed.LogUtils;
import unnamed.StatusBarUtils2;

@Deprecated
public class DeskTranslucentActivity extends FragmentActivity {
    public static final String SOURCE_TYPE_KEY = "sourceType";

    public static final String XZB_TAG = "xzbTestActivity";
    public static final String TAG = "DeskTranslucentActivity";
    public static AdInfo mAdInfo;//广告信息
    public View rlRootLayout;
    public FrameLayout flAdsLayout;
    public static DeskTranslucentActivity mInstance = null;

    public static void finishAc() {
        if (mInstance != null) {
            mInstance.finish();
            mInstance = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.d(XZB_TAG, "DeskTranslucentActivity->onCreate()");
        // Set before any early finish, so finishAc can see this page from the start.
        mInstance = this;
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
        StatusBarUtils2.setTransparentStatusBar(this);

        // Returning here skips initView and showLastAd, so the page closes without ever showing
        // its layout.
        if (DeskConfigManager.getInstance().isDeskAdDisabled()) {
            finish();
            return;
        }

        initView();
        showLastAd();
    }

    private void initView() {
        flAdsLayout = findViewById(R.id.fl_ads_layout);
        rlRootLayout = findViewById(R.id.rl_root_layout);
        // Stays hidden until showLastAd has attached an ad, so no empty frame is shown.
        rlRootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtils.d(XZB_TAG, "DeskTranslucentActivity->onNewIntent()");
        showLastAd();
    }

    private void showLastAd() {
        LogUtils.d(XZB_TAG, "DeskTranslucentActivity->showLastAd()");
        boolean deskAdDisabled = DeskConfigManager.getInstance().isDeskAdDisabled();
        // Checked on every new intent as well, so a switch turned off after onCreate still closes
        // the page.
        if (deskAdDisabled || DeskAdStateChecker.isBlocked()) {
            finish();
            return;
        }
        if (mAdInfo != null && flAdsLayout != null) {
            View adView = mAdInfo.getAdView();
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
        LogUtils.d(XZB_TAG, "DeskTranslucentActivity->onResume: ");
        // Umeng session tracking needs onResume and onPause paired with the page's own callbacks.
        MobclickAgent.onResume(this);
        DeskPushUtils.getInstance().setForegrounding(true, "DeskTranslucentActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(XZB_TAG, "DeskTranslucentActivity->onPause: ");
        MobclickAgent.onPause(this);
        DeskPushUtils.getInstance().setForegrounding(false,"DeskTranslucentActivity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(XZB_TAG, "DeskTranslucentActivity->onDestroy: ");
        // Clearing the statics stops finishAc and later launches from touching this destroyed page
        // or its old ad.
        mAdInfo = null;
        mInstance = null;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so both the back key and failed shows close with the fade
        // animations.
        overridePendingTransition(R.anim.jrl_fade_in, R.anim.jrl_fade_out);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d(XZB_TAG, "DeskTranslucentActivity->onKeyDown: ");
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

}
