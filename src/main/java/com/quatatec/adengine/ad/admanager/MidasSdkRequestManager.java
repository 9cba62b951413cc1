/*
 * Requests ads through the MidasAdSdk aggregation SDK and turns its callbacks into updates on an
 * AdInfo. requestAd revises the style and rejects a destroyed page, then sends feed and
 * open-screen styles to loadMidasAd; requestPreLoad warms only reward-video slots. When the SDK
 * reports a load, the callback copies the view, title, click type and model into the AdInfo,
 * remaps adaptive feed styles from the returned pattern type, then calls adSuccess; load errors go
 * to adError. Exposure, click and close events are forwarded to the mAdListener field. A preload
 * id on the AdInfo is preloaded, and its cached state is refreshed on error and on close.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;

import com.maverickce.assemadbase.abs.AbsAdBusinessCallback;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.maverickce.assemadbase.model.AdPatternType;
import com.maverickce.assemadproxy.MidasAdSdk;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.helps.AdStyleReviseHelper;

import unnamed.LogUtils;

/**
 * @desc   : Midas聚合SDK 的广告入口请求拦截类。
 */
public class MidasSdkRequestManager extends SdkRequestManager {

    /**
     * 封装 Midas 聚合SDK 请求类
     */
    public void loadMidasAd(Activity activity, final AdInfo mAdInfo, final AdRequestListener listener) {
        // The anonymous callback captures the AdInfo and request listener, so every field set
        // inside it lands on the caller's AdInfo object; the preload at the end runs once loadAd
        // returns, without waiting for this callback.
        MidasAdSdk.loadAd(mAdInfo.getAdId(), new AbsAdBusinessCallback() {

            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                super.onAdLoaded(adInfoModel);
                LogUtils.debug("MidasAdImplView", "->MidasAdImplView->onAdLoaded()->广告加载成功,位置：" + mAdInfo.getPosition());

                // A null model produces neither adSuccess nor adError, so the request listener
                // hears nothing for that load.
                if (adInfoModel != null) {
                    if ("open_full_screen".equals(mAdInfo.getAdStyle()) || "open_half_screen".equals(mAdInfo.getAdStyle())) {
                        // Open-screen styles keep the view built by the SDK, while the feed styles
                        // below only get their style string rewritten.
                        mAdInfo.setAdView(adInfoModel.view);
                    } else if ("feed_self_adaption".equals(mAdInfo.getAdStyle()) || "feed_video_big_178".equals(mAdInfo.getAdStyle())) {
                        //修改广告样式
                        if (adInfoModel.adPatternType == AdPatternType.BIG_IMG_TYPE) {
                            // Adaptive styles become a concrete layout, e.g. feed_self_adaption
                            // with SMALL_IMG_TYPE becomes feed_pic_left_small_152; any other
                            // pattern type leaves the style unchanged.
                            mAdInfo.setAdStyle("feed_pic_big_178"); //大图
                        } else if (adInfoModel.adPatternType == AdPatternType.SMALL_IMG_TYPE) {
                            mAdInfo.setAdStyle("feed_pic_left_small_152");  //左图右文
                        } else if (adInfoModel.adPatternType == AdPatternType.THREE_IMG_TYPE) {
                            mAdInfo.setAdStyle("feed_pic_3small_152");  //三小图
                        } else if (adInfoModel.adPatternType == AdPatternType.VIDEO_TYPE) {
                            mAdInfo.setAdStyle("feed_video_big_178");   //大视频
                        }
                    }
                    mAdInfo.setAdTitle(adInfoModel.title);
                    //1.下载广告；2.web广告
                    if (adInfoModel.isDownloadType) {
                        mAdInfo.setAdClickType(1);
                    } else {
                        mAdInfo.setAdClickType(2);
                    }
                    mAdInfo.setAdInfoModel(adInfoModel);
                    if (listener != null) {
                        // An exception thrown by the listener is printed and swallowed, so it does
                        // not propagate back into the SDK callback.
                        try {
                            listener.adSuccess(mAdInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                super.onAdLoadError(code, msg);
                LogUtils.debug("MidasAdImplView", "->MidasAdImplView->onAdLoadError()->请求穿山甲失败,ErrorCode:" + code + ",ErrorMsg:" + msg + ",位置：" + mAdInfo.getPosition());
                if (!TextUtils.isEmpty(mAdInfo.getPreAdId())) {
                    // After a failed load the AdInfo records whether the SDK holds a cached ad for
                    // the preload id.
                    mAdInfo.setHasCachedAd(MidasAdSdk.hasCached(mAdInfo.getPreAdId()));
                }
                if (listener != null) {
                    // The SDK reports the code as text: a non-numeric code such as "abc" leaves
                    // -1, while "40001" becomes 40001.
                    int codeInt = -1;
                    try {
                        codeInt = Integer.parseInt(code);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    listener.adError(mAdInfo, codeInt, msg);
                }
            }

            @Override
            public void onAdVideoComplete(AdInfoModel adInfoModel) {
                super.onAdVideoComplete(adInfoModel);
                LogUtils.debug("MidasAdImplView", "->MidasAdImplView->onAdVideoComplete()");
            }

            @Override
            public void onAdExposure(AdInfoModel adInfoModel) {
                super.onAdExposure(adInfoModel);
                LogUtils.debug("MidasAdImplView", "->MidasAdImplView->onAdExposure()");
                // Interaction events go to the mAdListener field rather than the request listener,
                // so nothing is forwarded while that field is null.
                if (mAdListener != null) {
                    mAdListener.adExposed(mAdInfo);
                }
            }

            @Override
            public void onAdClick(AdInfoModel adInfoModel) {
                super.onAdClick(adInfoModel);
                LogUtils.debug("MidasAdImplView", "->MidasAdImplView->onAdClick()");
                if (mAdListener != null) {
                    mAdListener.adClicked(mAdInfo);
                }

            }

            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
                super.onAdClose(adInfoModel);
                LogUtils.debug("MidasAdImplView", "->MidasAdImplView->onAdClose()");
                // The cached flag for the preload id is read again before the close is forwarded,
                // so the listener sees the state at close time.
                if (!TextUtils.isEmpty(mAdInfo.getPreAdId())) {
                    mAdInfo.setHasCachedAd(MidasAdSdk.hasCached(mAdInfo.getPreAdId()));
                }
                if (mAdListener != null) {
                    mAdListener.adClose(mAdInfo);
                }
            }
        });
        //如果有预设预加载ID,需要设置预加载。
        if (!TextUtils.isEmpty(mAdInfo.getPreAdId())) {
            MidasAdSdk.preLoad(mAdInfo.getPreAdId());
        }
    }

    /**
     * 开始请求广告
     **/
    @Override
    public void requestAd(Activity activity, AdInfo mAdInfo, AdRequestListener listener) {
        // A null activity ends the request at once with code 1 and no SDK call.
        if (activity == null) {
            listener.adError(mAdInfo, 1, "页面已销毁");
            return;
        }

        // The style is revised first because every branch below compares the revised value.
        AdStyleReviseHelper.reviseStyle(mAdInfo);
        String adStyle = mAdInfo.getAdStyle();
        // Feed and open-screen styles share one request path; their differences are handled in the
        // onAdLoaded callback.
        if (AdConfig.isFeedAd(adStyle)) {
            loadMidasAd(activity, mAdInfo, listener);
        } else if ("open_full_screen".equals(adStyle) || "open_half_screen".equals(adStyle)) {
            loadMidasAd(activity, mAdInfo, listener);
        } else if ("feed_video_big_178".equals(adStyle) ||
                "CUSTOM_CP_01".equals(adStyle) ||
        "FULLSCREEN_CP_01".equals(adStyle) || "CP".equals(adStyle) || "FEED_TEMPLATE".equals(adStyle)) {
            //格式兼容，暂不做处理
        } else if (listener != null) {
            // Only styles outside every branch above get code 2; the compatibility styles in the
            // preceding branch end with no listener call.
            listener.adError(mAdInfo, 2, "暂不支持该样式");
        }
    }

    /**
     * 预加载 :  仅加载不做任何渲染操作
     **/
    @Override
    public void requestPreLoad(Activity activity, AdInfo mAdInfo) {
        if (activity == null) {
            return;
        }
        // Only REWARD_VIDEO slots are preloaded, using the main ad id; any other style does
        // nothing.
        if ("REWARD_VIDEO".equals(mAdInfo.getAdStyle())) {
            MidasAdSdk.preLoad(mAdInfo.getAdId());
        }
    }
}
