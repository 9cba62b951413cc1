/*
 * Routed web page screen built on BaseWebpageActivity. After the base onCreate it styles the
 * status bar, title bar and close button from the webPageEntity flags. It then exposes a
 * XiaoManInterface to the page's JavaScript under the name "android". onResume and onPause report
 * to MobclickAgent and send NPStatistic page start and end events keyed by currentPageId and
 * fromSourcePageId. onFinish may inject clear.js into one news host's pages, and getResources pins
 * the font scale to 1.0.
 */
package com.pelvivel.jk.weather.webPage.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.jsbridge.XiaoManInterface;
import com.pelvivel.webpage.web.activity.BaseWebpageActivity;
import com.umeng.analytics.MobclickAgent;
import com.quatatec.statistic.xnplus.NPStatistic;

import unnamed.ApkDownloader;
import unnamed.JsLoadAdUtils;
import unnamed.StatusBarFontUtil;
import unnamed.StatusBarUtils2;
import unnamed.ActivityInjector;
import unnamed.AssetFileUtil;
import unnamed.DensityUtils;

@Route(path = "/app/WebpageActivity")
public class WebpageActivity extends BaseWebpageActivity {

    /**
     * Intent extra key whose value is a drawable resource id for the close button.
     */
    public static final String CLOSE_IMG_KEY = "close_Img_Key";
    public ImmersionBar mImmersionBar;

    public XiaoManInterface xiaoManInterface;

    /**
     * Stays Integer.MIN_VALUE when the intent lacks the extra, and that value makes onCreate fall
     * back to R.mipmap.icon_close.
     */
    public int closeImg = Integer.MIN_VALUE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so setBack already holds the back resource from
        // jsLoadAdUtils when the base setup runs.
        jsLoadAdUtils = new JsLoadAdUtils(this);
        setBack(jsLoadAdUtils.backRes);

        super.onCreate(savedInstanceState);

        // Read only here, so an intent delivered later through onNewIntent does not change the
        // close icon.
        if (getIntent() != null) {
            closeImg = getIntent().getIntExtra(CLOSE_IMG_KEY, Integer.MIN_VALUE);
        }

        // This always returns true here, so the transparent ImmersionBar status bar is applied
        // first and any status colour set below overwrites it.
        if (isImmersionBarEnabled()) {
            initImmersionBar(webPageEntity.isDarkFont);
        }

        // User-read pages get a white status bar and a light title bar with dark title text.
        if (webPageEntity.isUserRead) {
            ActivityInjector.inject(this);

            StatusBarUtils2.setStatusBarColor(this, getResources().getColor(R.color.white), 0);
            StatusBarFontUtil.setLightMode(this, true, false);
            webBar.setBackgroundColor(getResources().getColor(R.color.color_FDFDFD));
            mTitleTv.setTextColor(Color.parseColor("#28292E"));
        }

        // isFullScreen is checked before isBlueStyle, so a page with both flags gets only the
        // full-screen styling.
        if (webPageEntity.isFullScreen) {
            StatusBarFontUtil.setLightMode(this, true, true);
            mTitleTv.setTextColor(getResources().getColor(R.color.color_262626));
            mLeftIv.setImageResource(R.mipmap.water_back);
        } else if (webPageEntity.isBlueStyle) {
            StatusBarUtils2.setStatusBarColor(this, getResources().getColor(R.color.status_bar_bg), 0);
            StatusBarFontUtil.setLightMode(this, true, false);
            webBar.setBackgroundColor(getResources().getColor(R.color.color_FDFDFD));
            mTitleTv.setTextColor(getResources().getColor(R.color.color_262626));
            mLeftIv.setImageResource(R.mipmap.water_back);
        }

        // These entity fields hold colour or drawable resource ids, with 0 meaning "not set".
        // Because they are applied after the style branches, they win. For example, isBlueStyle
        // with a nonzero titleColor ends with the title in titleColor, not color_262626.
        if (webPageEntity.titleColor != 0) {
            mTitleTv.setTextColor(getResources().getColor(webPageEntity.titleColor));
        }

        if (webPageEntity.titleBarColor != 0) {
            webBar.setBackgroundColor(getResources().getColor(webPageEntity.titleBarColor));
        }

        if (webPageEntity.backImg != 0) {
            mLeftIv.setImageResource(webPageEntity.backImg);
        }

        if (closeImg != Integer.MIN_VALUE) {
            mCloseButton.setImageResource(closeImg);
        } else {
            mCloseButton.setImageResource(R.mipmap.icon_close);
        }

        // Applied last among the status-bar calls, so a nonzero statusColor overrides both the
        // user-read white and the blue-style colour.
        if (webPageEntity.statusColor != 0) {
            StatusBarUtils2.setStatusBarColor(this, getResources().getColor(webPageEntity.statusColor), 0);
        }

        // The title's right margin is 40dp when the close button is shown so the title leaves room
        // for it, and 6dp when the button is gone. The cast assumes the title sits in a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams titleLp = (ConstraintLayout.LayoutParams) mTitleTv.getLayoutParams();
        if (webPageEntity.isShowCloseButton) {
            mCloseButton.setVisibility(View.VISIBLE);
            if (titleLp != null) {
                titleLp.rightMargin = DensityUtils.dp2px(MainApp.getContext(), 40.0F);
                mTitleTv.setLayoutParams(titleLp);
            }
        } else {
            mCloseButton.setVisibility(View.GONE);
            if (titleLp != null) {
                titleLp.rightMargin = DensityUtils.dp2px(MainApp.getContext(), 6.0F);
                mTitleTv.setLayoutParams(titleLp);
            }
        }

        // Needs webPageEntity.url, so it is created after the base onCreate. Page scripts reach it
        // through the "android" global.
        xiaoManInterface = new XiaoManInterface(this, mLWWebView, webPageEntity.url);
        mLWWebView.addJavascriptInterface(xiaoManInterface, "android");
    }

    private void backStatistic(boolean isClickBackBtn) {
        if (webPageEntity == null) {
            return;
        }

        String fromSourceId = webPageEntity.fromSourcePageId;
        String currentPageId = webPageEntity.currentPageId;

        if (!TextUtils.isEmpty(fromSourceId) && TextUtils.isEmpty(currentPageId)) {

        }
    }

    /**
     * Sends a page-end event only when both ids are non-empty, mirroring the check in
     * resumeStatistic so starts and ends stay paired.
     */
    private void pauseStatistic() {
        if (webPageEntity == null) {
            return;
        }

        String fromSourceId = webPageEntity.fromSourcePageId;
        String currentPageId = webPageEntity.currentPageId;

        if (TextUtils.isEmpty(fromSourceId) || TextUtils.isEmpty(currentPageId)) {

        } else {
            setPageEnd(currentPageId, fromSourceId);
        }
    }

    private void resumeStatistic() {
        if (webPageEntity == null) {
            return;
        }

        String fromSourceId = webPageEntity.fromSourcePageId;
        String currentPageId = webPageEntity.currentPageId;

        if (TextUtils.isEmpty(fromSourceId) || TextUtils.isEmpty(currentPageId)) {

        } else {
            setPageStart(currentPageId);
        }
    }

    /**
     * Only the eight listed ids are reported, and any other currentPageId is silently dropped. For
     * example, "co_page" from source "home" gives onViewPageEnd("co_page", "home"). A null id
     * would throw in the switch, which is why callers test isEmpty first.
     */
    private void setPageEnd(String currentPageId, String fromSourceId) {
        switch (currentPageId) {
            case "aqi_page":
                NPStatistic.onViewPageEnd("aqi_page", fromSourceId);
                break;
            case "pm2.5_page":
                NPStatistic.onViewPageEnd("pm2.5_page", fromSourceId);
                break;
            case "pm10_page":
                NPStatistic.onViewPageEnd("pm10_page", fromSourceId);
                break;
            case "so2_page":
                NPStatistic.onViewPageEnd("so2_page", fromSourceId);
                break;
            case "no2_page":
                NPStatistic.onViewPageEnd("no2_page", fromSourceId);
                break;
            case "co_page":
                NPStatistic.onViewPageEnd("co_page", fromSourceId);
                break;
            case "o3_page":
                NPStatistic.onViewPageEnd("o3_page", fromSourceId);
                break;
            case "typhoon_page":
                NPStatistic.onViewPageEnd("typhoon_page", fromSourceId);
                break;
            default:
                break;
        }
    }

    /**
     * Recognises the same id set as setPageEnd, so every reported start has a matching end.
     */
    private void setPageStart(String currentPageId) {
        switch (currentPageId) {
            case "aqi_page":
                NPStatistic.onViewPageStart("aqi_page");
                break;
            case "pm2.5_page":
                NPStatistic.onViewPageStart("pm2.5_page");
                break;
            case "pm10_page":
                NPStatistic.onViewPageStart("pm10_page");
                break;
            case "so2_page":
                NPStatistic.onViewPageStart("so2_page");
                break;
            case "no2_page":
                NPStatistic.onViewPageStart("no2_page");
                break;
            case "co_page":
                NPStatistic.onViewPageStart("co_page");
                break;
            case "o3_page":
                NPStatistic.onViewPageStart("o3_page");
                break;
            case "typhoon_page":
                NPStatistic.onViewPageStart("typhoon_page");
                break;
            default:
                break;
        }
    }

    @Override
    public int getDefaultVideoId() {
        return 0;
    }

    @Override
    public View getNoNetView() {
        return null;
    }

    public boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Keeps the ImmersionBar instance in mImmersionBar, where onDestroy clears it. The status bar
     * is made transparent with dark or light font according to the entity flag.
     */
    public void initImmersionBar(boolean isDarkFont) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(isDarkFont, 0.3f)
                .statusBarColor(R.color.transparent).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            // ImmersionBar 3 lets the bar go with the activity; only the reference is dropped.
            mImmersionBar = null;
        }
    }

    /**
     * The host check uses webPageEntity.url, the page the activity was opened with, not the url
     * argument. Navigating elsewhere inside that page still gets the cleanup.
     */
    @Override
    public void onFinish(String url) {
        if (webPageEntity == null) {
            return;
        }
        if (!webPageEntity.url.contains("yidianzixun.com")) {
            return;
        }
        if (!AppConfigHelper.isOpenThirdNewsAd()) {
            // clear.js is injected first because the next call, clearAd(), must already be defined
            // in the page by it.
            String js = AssetFileUtil.readAsset(this, "clear.js");
            injectJs(js);

            js = "clearAd()";
            injectJs(js);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Ends the NPStatistic page view each time the screen leaves the foreground, paired with
        // the start in onResume.
        pauseStatistic();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        resumeStatistic();
    }

    public JsLoadAdUtils jsLoadAdUtils;

    @Override
    public void downloadApk(String url) {
        super.downloadApk(url);
        // The base download handling runs first, and then ApkDownloader is asked to download the
        // same url as well.
        ApkDownloader.download(url);
    }

    /**
     * Every lookup forces fontScale to 1.0 and writes it back through updateConfiguration. As a
     * result, sp text keeps its default size even when the system font scale is 1.3.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        config.fontScale = 1.0f;

        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Makes the field focusable and focused, then sets the window's soft input state to always
     * visible so the keyboard opens for it.
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void goBackFinsh(boolean isClickBackBtn) {
        // Base back handling runs before the back statistic is taken.
        super.goBackFinsh(isClickBackBtn);
        backStatistic(isClickBackBtn);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
    }
}
