/*
 * Loads a single native feed ad through the Mob SDK's NativeAdLoader and reports it to an
 * AdRequestListener. requestAd accepts only feed styles and hands them to getAdByBigImg, which
 * builds the listener first and then starts the loader. The loaded ad is kept only if it has image
 * URLs and a title or description. It is then stored on the AdInfo, adaptive feed styles are
 * mapped by image count, and adSuccess is called. Exposure events go to the listener stored on the
 * AdInfo itself.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.mob.adsdk.nativ.feeds.MobNativeAd;
import com.mob.adsdk.nativ.feeds.NativeAdListener;
import com.mob.adsdk.nativ.feeds.NativeAdLoader;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.utils.CodeFactory;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

import unnamed.LogUtils;

/**
 * @desc   : Mob聚合SDK 的广告入口请求拦截类。
 */
public class MobSdkRequestManager extends SdkRequestManager {
    public static final int REQUEST_AD_COUNTS = 1;
    public final int MAX_DURATION = 30;

    public void getAdByBigImg(Activity activity, final AdInfo adInfo, final AdRequestListener listener) {

        // The slot's ad id is passed to the loader as its app key.
        String appKey = adInfo.getAdId();
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onAdLoaded(List<MobNativeAd> links) {
                LogUtils.info("GeekSdk", "MobSdkRequestManager->onAdLoaded()");
                // An empty result counts as a failure with code 1 and the text CodeFactory gives
                // for that code.
                if (CollectionUtils.isEmpty(links)) {
                    if (listener != null) {
                        listener.adError(adInfo, 1, CodeFactory.getError(1));
                    }
                } else {
                    // Only the first ad is used; any further ads in the list are ignored.
                    MobNativeAd mobNativeAd = links.get(0);
                    if (mobNativeAd != null) {
                        // An ad needs at least one image URL and either a title or a description,
                        // e.g. images with an empty title but a description still pass.
                        if (CollectionUtils.isEmpty(mobNativeAd.getImgUrls()) || (TextUtils.isEmpty(mobNativeAd.getTitle()) && TextUtils.isEmpty(mobNativeAd.getDesc()))) {
                            if (listener != null) {
                                listener.adError(adInfo, 1, CodeFactory.getError(1));
                            }
                            return;
                        }
                        adInfo.setMobNativeAd(mobNativeAd);

                        // Adaptive styles pick a layout by image count: three URLs give
                        // feed_pic_3small_152, one URL gives feed_pic_left_small_152.
                        if (adInfo.getAdStyle().equals("feed_self_adaption") || adInfo.getAdStyle().equals("feed_video_big_178")) {
                            if (!CollectionUtils.isEmpty(mobNativeAd.getImgUrls()) && mobNativeAd.getImgUrls().size() >= 2) {
                                LogUtils.debug("GeekSdk", "GeekSdk->请求到多张图片广告，3图样式展示");
                                adInfo.setAdStyle("feed_pic_3small_152");
                            } else {
                                LogUtils.debug("GeekSdk", "GeekSdk->请求到广告，左图右文展示");
                                adInfo.setAdStyle("feed_pic_left_small_152");
                            }
                        }
                        if (listener != null) {
                            listener.adSuccess(adInfo);
                        }
                    } else {
                        if (listener != null) {
                            listener.adError(adInfo, 1, CodeFactory.getError(1));
                        }
                    }
                }
            }

            @Override
            public void onAdError(int code, String message) {
                LogUtils.info("GeekSdk", "MobSdkRequestManager->loadNativeAd code:" + code + " message:" + message);
                if (listener != null) {
                    // The SDK's own error code and message are passed through unchanged.
                    listener.adError(adInfo, code, message);
                }
            }

            @Override
            public void onAdClosed() {
                LogUtils.info("GeekSdk", "MobSdkRequestManager->onAdClosed()");
            }

            @Override
            public void onAdExposure() {
                LogUtils.info("GeekSdk", "MobSdkRequestManager->onAdExposure()");
                // Exposure is reported to the listener held by the AdInfo, not to the request
                // listener.
                if (adInfo != null && adInfo.getAdListener() != null) {
                    adInfo.getAdListener().adExposed(adInfo);
                }
            }
        };

        int width = 0;
        int height = 0;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        // The loader receives zero-width, zero-height layout params along with the listener built
        // above.
        NativeAdLoader nativeAdLoader = new NativeAdLoader(activity, appKey, nativeAdListener, layoutParams);
        //加载原生广告
        nativeAdLoader.loadAd();

    }

    /**
     * 开始请求广告
     **/
    @Override
    public void requestAd(Activity activity, AdInfo mAdInfo, AdRequestListener listener) {
        if (activity == null) {
            listener.adError(mAdInfo, 1, "页面已销毁");
            return;
        }
        String adStyle = mAdInfo.getAdStyle();
        // No style revision runs here, so the style is checked exactly as the caller set it.
        if (AdConfig.isFeedAd(adStyle)) {
            // 封装<聚合SDK信息流>请求类
            getAdByBigImg(activity, mAdInfo, listener);
        } else if (listener != null) {
            listener.adError(mAdInfo, 2, "暂不支持该样式");
        }
    }
}
