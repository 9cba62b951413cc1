/*
 * Connects the InMobi SDK to the shared ad layer. It initialises the SDK for each new app id,
 * turns a loaded InMobiNative into SelfRenderBean entries, and shows a cached ad object according
 * to the AdInfo ad type. showAd reads the object that loading left in mCacheObject (and, for
 * templates, mExtraCacheObject) and casts it to the class that matches mAdType. It then either
 * attaches the ad to the caller's container or hands it back through AbsAdCallBack. The static
 * sInMoBiLocalAppId is shared state that makes a repeated non-forced init with the same id do
 * nothing.
 */
package com.lorvivia.sdk.ad.inmobi.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.sdk.InMobiSdk;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.AdPatternType;
import com.lorvivia.sdk.ad.entity.AdType;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.inmobi.listener.IMBSplashListener;
import com.lorvivia.sdk.ad.inmobi.widget.CountDownView;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.ad.utils.AdUtils;
import com.lorvivia.sdk.ad.widget.EmptyView;
import com.lorvivia.sdk.ad.widget.LogoLabelLayout;
import com.lorvivia.sdk.ad.widget.TemplateView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdErrorCode;
import unnamed.AppHelper;
import unnamed.Logger;
import unnamed.SpUtils;

public class IMBProxy {
    /**
     * Last non-empty app id passed to init(String, boolean). It is set in finally, so it updates
     * even when SDK init throws, and a later non-forced call with the same id skips init.
     */
    public static String sInMoBiLocalAppId;

    /**
     * With force true the SDK is initialised on every call and the id is not saved. Otherwise init
     * runs only when appId differs from the remembered id, and the id is then saved under
     * "im_mo_bi_app_id_key". Example: init("a", false) twice initialises once, and a following
     * init("a", true) initialises again. A null or empty id does nothing and leaves the remembered
     * id unchanged.
     */
    public static void init(String appId, boolean force) {
        if (!TextUtils.isEmpty(appId)) {
            try {
                if (force) {
                    init(appId);
                } else if (!TextUtils.equals(sInMoBiLocalAppId, appId)) {
                    init(appId);
                    SpUtils.save("im_mo_bi_app_id_key", appId);
                }
            } catch (Exception e) {
            } finally {
                // Exceptions from init or from saving are dropped, but this still records appId,
                // so the next non-forced call with the same id skips init.
                sInMoBiLocalAppId = appId;
            }
        }
    }

    public static void init(String appId) {
        if (!TextUtils.isEmpty(appId)) {
            InMobiSdk.init(AppHelper.getApplication(), appId);
        }
    }

    /**
     * Builds a one-element list that presents the native ad as a video-pattern self-render item.
     * The icon URL doubles as the main image and the only image-list entry, and those image fields
     * stay unset when the icon URL is empty.
     */
    public static List<SelfRenderBean> buildSelfRenderList(AdInfo inmobiPlatform, AbsAdCallBack callBack,
                            InMobiNative inmobiNative) {
        List<SelfRenderBean> renderBeans = new ArrayList<>();
        SelfRenderBean mixedAd = new SelfRenderBean();

        // The primary view is requested with null for both view arguments and the full screen
        // width as its width.
        final View videoView = (View) inmobiNative.getPrimaryViewOfWidth(AppHelper.getApplication(),
                null, null, AppHelper.getScreenWidth());
        mixedAd.setVideoView(videoView);
        mixedAd.setAdPatternType(AdPatternType.VIDEO_TYPE);

        // Title
        mixedAd.setTitle(inmobiNative.getAdTitle());

        // Description
        mixedAd.setDescription(inmobiNative.getAdDescription());

        //  btn_text
        mixedAd.setButtonText(inmobiNative.getAdCtaText());

        // icon
        String iconUrl = inmobiNative.getAdIconUrl();
        mixedAd.setIconUrl(iconUrl);

        // Img data for mixed ad.
        if (!TextUtils.isEmpty(iconUrl)) {
            mixedAd.setImgUrl(iconUrl);
            List<String> imgList = new ArrayList<>();
            imgList.add(iconUrl);
            mixedAd.setImgList(imgList);
        }

        mixedAd.setAdFrom(inmobiPlatform.mParallelStrategy.adUnion);
        mixedAd.setObject(inmobiNative, inmobiPlatform, callBack);

        // A LogoLabelLayout given a null logo is rendered to a bitmap, and that bitmap becomes the
        // bean's ad logo.
        LogoLabelLayout logoLabel = new LogoLabelLayout(AppHelper.getApplication());
        logoLabel.setAdLogo(null);
        Bitmap logo = logoLabel.toBitmap();
        mixedAd.setAdLogo(logo);
        renderBeans.add(mixedAd);
        return renderBeans;
    }

    /**
     * Dispatches on mAdType, and the cached object must match it: InMobiNative for splash and
     * banner, InMobiInterstitial for reward video, a View for native template, and a
     * List<SelfRenderBean> for self render. A mismatched object fails the cast, and a null
     * container fails in the splash and banner branches; either way the catch reports
     * AD_SHOW_FAILED through onAdError. Interaction, full-screen video and buoy types do nothing
     * here.
     */
    public static void showAd(final AdInfo inmobiPlatform, final AbsAdCallBack callBack) {
        try {
            String adType = inmobiPlatform.mAdType;
            ViewGroup viewContainer = inmobiPlatform.getAdParameter().getViewContainer();
            if (viewContainer != null) {
                viewContainer.setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals(adType, AdType.SPLASH.adType)) {// 开屏
                // Passes this call's platform and callback to the splash listener created at load
                // time, so its later events reach the current callback.
                if (inmobiPlatform.mCacheListener != null) {
                    ((IMBSplashListener) inmobiPlatform.mCacheListener).setAbsAdCallBack(inmobiPlatform, callBack);
                }
                final InMobiNative inMobiSplash = (InMobiNative) inmobiPlatform.mCacheObject;
                viewContainer.removeAllViews();

                // The wrapper is screen-wide and fills the parent's height. It is passed as both
                // view arguments when the primary view is built, then holds the ad and the
                // countdown.
                final RelativeLayout bannerLayout = new RelativeLayout(AppHelper.getApplication());
                bannerLayout.setLayoutParams(new ViewGroup.LayoutParams(AppHelper.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                View primaryAdView = inMobiSplash.getPrimaryViewOfWidth(AppHelper.getApplication(), bannerLayout,
                        bannerLayout, AppHelper.getScreenWidth());
                bannerLayout.addView(primaryAdView);

                final CountDownView roundCountDownBar = new CountDownView(AppHelper.getApplication());

                // The countdown is 40dp square, pinned to the top-right corner with 12dp margins,
                // and drawn over the ad.
                RelativeLayout.LayoutParams closeBtnLayoutParams = new RelativeLayout.LayoutParams(AppHelper.dp(40), AppHelper.dp(40));
                closeBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                closeBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                closeBtnLayoutParams.topMargin = AppHelper.dp(12);
                closeBtnLayoutParams.rightMargin = AppHelper.dp(12);
                bannerLayout.addView(roundCountDownBar, closeBtnLayoutParams);

                // A zero-size EmptyView rides in the container. When it is detached from the
                // window, the splash native is destroyed, which ties the ad's lifetime to the
                // container.
                EmptyView emptyView = new EmptyView(AppHelper.getApplication());
                emptyView.setOnWindowListener(new EmptyView.OnWindowListener() {
                    @Override
                    public void onAttached() {

                    }

                    @Override
                    public void onDetached() {
                        try {
                            if (inMobiSplash != null) {
                                inMobiSplash.destroy();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
                if (viewContainer != null) {
                    viewContainer.addView(emptyView, new ViewGroup.LayoutParams(0, 0));
                }
                viewContainer.addView(bannerLayout);
                roundCountDownBar.start();
                // A one-element array gives both lambdas a shared mutable flag. A tap sets it and
                // closes at once, so the countdown finishing later does not report a second close.
                final boolean[] isClosed = {false};
                roundCountDownBar.setOnClickListener(view -> {
                    isClosed[0] = true;
                    callBack.onAdClose(inmobiPlatform);
                });

                roundCountDownBar.setOnLoadingFinishListener(() -> {
                    // The automatic close fires only while the activity exists, is not finishing,
                    // and has not already been closed by a tap.
                    if (inmobiPlatform.mAdParameter.getActivity() != null && !inmobiPlatform.mAdParameter.getActivity().isFinishing() && !isClosed[0]) {
                        callBack.onAdClose(inmobiPlatform);
                    }
                });

                Logger.log("inMobiNative.isAppDownload() " + inMobiSplash.isAppDownload());
            } else if (TextUtils.equals(adType, AdType.BANNER.adType)) {// banner
                final InMobiNative inMobiBanner = (InMobiNative) inmobiPlatform.mCacheObject;
                viewContainer.removeAllViews();
                int screenWidth = AppHelper.getScreenWidth();
                // The banner prefers the container's measured width and falls back to the screen
                // width while that is 0. Example: a container measured at 720px on a 1080px screen
                // gives 720.
                if (viewContainer.getMeasuredWidth() > 0) {
                    screenWidth = viewContainer.getMeasuredWidth();
                }
                View primaryAdView = inMobiBanner.getPrimaryViewOfWidth(AppHelper.getApplication(), viewContainer,
                        viewContainer, screenWidth);
                viewContainer.addView(primaryAdView);
                Logger.log("inMobiNative.isAppDownload() " + inMobiBanner.isAppDownload());
            } else if (TextUtils.equals(adType, AdType.INTERACTION.adType)) {// 插屏
            } else if (TextUtils.equals(adType, AdType.FULL_SCREEN_VIDEO.adType)) {// 全屏视频
            } else if (TextUtils.equals(adType, AdType.REWARD_VIDEO.adType)) {// 激励视频
                final InMobiInterstitial inmobiInter = (InMobiInterstitial) inmobiPlatform.mCacheObject;
                inmobiInter.show();
            } else if (TextUtils.equals(adType, AdType.NATIVE_TEMPLATE.adType)) {// 模版
                View templateView = (View) inmobiPlatform.mCacheObject;
                // With a container, the template view is added directly, beside an EmptyView that
                // destroys the extra InMobiNative on detach. Without one, the view is wrapped in a
                // TemplateView that keeps that native, and is returned through
                // callBackNativeTemplateView for the caller to place.
                if (viewContainer != null) {
                    viewContainer.removeAllViews();
                    EmptyView emptyView = new EmptyView(AppHelper.getApplication());
                    emptyView.setOnWindowListener(new EmptyView.OnWindowListener() {
                        @Override
                        public void onAttached() {

                        }

                        @Override
                        public void onDetached() {
                            try {
                                if (inmobiPlatform.mExtraCacheObject != null && inmobiPlatform.mExtraCacheObject instanceof InMobiNative) {
                                    ((InMobiNative) inmobiPlatform.mExtraCacheObject).destroy();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                    viewContainer.addView(emptyView, new ViewGroup.LayoutParams(0, 0));
                    viewContainer.addView(templateView);
                } else {
                    TemplateView templateViewGroup = new TemplateView(AppHelper.getApplication());
                    templateViewGroup.addView(templateView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    if (inmobiPlatform.mExtraCacheObject != null && inmobiPlatform.mExtraCacheObject instanceof InMobiNative) {
                        templateViewGroup.setObject((InMobiNative) inmobiPlatform.mExtraCacheObject);
                    }
                    callBack.callBackNativeTemplateView(inmobiPlatform, templateViewGroup);
                }
            } else if (TextUtils.equals(adType, AdType.SELF_RENDER.adType)) {// 自渲染
                List<SelfRenderBean> renderBeans = (List<SelfRenderBean>) inmobiPlatform.mCacheObject;
                // The list is passed on, and the frequency-control count for the ad id raised,
                // only when the list is non-null and non-empty.
                if (renderBeans != null && renderBeans.size() > 0) {
                    callBack.callBackRenderList(inmobiPlatform, renderBeans);
                    AdUtils.increaseFrequencyControlCount(inmobiPlatform.mParallelStrategy.adId);
                }
            } else if (TextUtils.equals(adType, AdType.BUOY.adType)) {// 浮标
            }
        } catch (Exception e) {
            // Any exception in any branch, including a failed cast or a null container, ends here
            // as a show failure.
            AdErrorCode errorCode = AdErrorCode.AD_SHOW_FAILED;
            callBack.onAdError(inmobiPlatform, errorCode.errorCode, errorCode.errorMsg);
        }
    }
}
