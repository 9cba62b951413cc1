/*
 * Loads ads through MAdSDK for one AdInfo and reports the result to an AdRequestListener.
 * requestAd first revises the style, then sends feed styles to getImageAd and the two open-screen
 * styles to getAdBySplashAd; any other style fails with code 2. Both loaders fill an MAdInfoModel
 * with the ad id, activity and a type code, then on success write the results onto the same AdInfo
 * before calling adSuccess, and on failure pass the SDK code on as an int. Open-screen exposure,
 * click, skip and close events go to the inherited mAdListener, which is read only when each event
 * fires.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.helps.AdStyleReviseHelper;
import com.quatatec.adengine.utils.CodeFactory;
import com.quatatec.mad.msdk.MAdInfoModel;
import com.quatatec.mad.msdk.MAdSDK;
import com.quatatec.mad.msdk.MadCallBack;
import unnamed.LogUtils;

import java.util.List;

/**
 * madRequestManager 负责穿山甲代码位请求
 */
public class MSdkRequestManager extends SdkRequestManager {

    @Override
    public void requestAd(Activity mActivity, AdInfo adInfo, AdRequestListener requestListener) {
        // The style is revised before it is read, so the routing below uses the revised value, not
        // the one the caller set.
        AdStyleReviseHelper.reviseStyle(adInfo);
        String adStyle = adInfo.getAdStyle();

        if (AdConfig.isFeedAd(adStyle)) {
            getImageAd(mActivity, adInfo, requestListener);
        } else if ("open_full_screen".equals(adStyle) || "open_half_screen".equals(adStyle)) {
            getAdBySplashAd(mActivity, adInfo, requestListener);
        } else {
            // Unsupported styles fail at once, without calling the SDK; with a null listener the
            // request simply ends.
            if (requestListener != null) {
                requestListener.adError(adInfo, 2, "暂不支持该样式");
            }
        }

    }


    /**
     * 缓存原生广告图片文件
     */
    private void cacheImage(TTNativeAd ttNativeAd) {
        // Both URLs are needed. A null ad or either empty URL skips caching, and errors from
        // cacheImg are only printed, so a failed cache never stops the ad from being delivered.
        if (ttNativeAd == null) {
            return;
        }
        String imageUrl = ttNativeAd.getImageUrl();
        String iconUrl = ttNativeAd.getIconUrl();

        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(iconUrl)) {
            return;
        }

        try {
            cacheImg(imageUrl, iconUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 开屏加载
     */
    private void getAdBySplashAd(Activity mActivity, final AdInfo adInfo, final AdRequestListener requestListener) {

        final String adId = adInfo.getAdId();

        MAdInfoModel mAdInfoModel = new MAdInfoModel();
        mAdInfoModel.mAdUnitId = adId;
        mAdInfoModel.mActivity = mActivity;
        // Type code 202 is used for the open-screen load; getImageAd sends 206 instead.
        mAdInfoModel.adType = 202;

        MAdSDK.loadAd(mAdInfoModel, new MadCallBack() {
            @Override
            public void onAdLoadSuccess(MAdInfoModel MAdInfoModel) {
                LogUtils.d("MSDK_Ad", "==madRequest===M sdk===" + "广告  请求成功" + "==" + adInfo.getPosition());

                if (MAdInfoModel == null) {
                    requestListener.adError(adInfo, 900, CodeFactory.getError(900));
                    return;
                }


                // Only the two open-screen styles take the SDK's templateView as the view to show.
                // The style is read from adInfo at callback time, not from the value captured in
                // requestAd.
                if ("open_full_screen".equals(adInfo.getAdStyle()) ||
                        "open_half_screen".equals(adInfo.getAdStyle())) {
                    adInfo.setAdView(MAdInfoModel.templateView);
                }

                if (requestListener != null) {
                    // An exception thrown inside the listener's adSuccess is caught and printed,
                    // so it does not travel back into the SDK callback.
                    try {
                        requestListener.adSuccess(adInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAdLoadError(String code, String message) {

                LogUtils.d("MSDK_Ad", "==madRequest===M sdk===" + "广告  请求失败" + "==" + adInfo.getPosition());
                if (requestListener != null) {

                    // A numeric code is passed through as is, for example "40001" becomes 40001; a
                    // code that is not a number, such as "timeout", becomes -1.
                    int realCode = -1;
                    try {
                        realCode = Integer.parseInt(code);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    requestListener.adError(adInfo, realCode, message);
                }

            }


            @Override
            public void onAdExposure(MAdInfoModel mAdInfoModel) {
                LogUtils.d("MSDK_Ad", "==madRequest===M sdk===" + "广告  曝光" + "==" + adInfo.getPosition());

                if (mAdListener != null) {
                    mAdListener.adExposed(adInfo);
                }
            }

            @Override
            public void onAdClick(MAdInfoModel mAdInfoModel) {
                LogUtils.d("MSDK_Ad", "==madRequest===M sdk===" + "广告  点击" + "==" + adInfo.getPosition());

                if (mAdListener != null) {
                    mAdListener.adClicked(adInfo);
                }
            }

            @Override
            public void onAdSkip(MAdInfoModel mAdInfoModel) {
                // A skip is reported through adClose, the same call as a real close, so listeners
                // see both events in the same way.
                LogUtils.d("MSDK_Ad", "==madRequest===M sdk===" + "跳过" + "  " + "关闭" + "==" + adInfo.getPosition());

                if (mAdListener != null) {
                    mAdListener.adClose(adInfo);
                }
            }

            @Override
            public void onAdClose(MAdInfoModel mAdInfoModel) {
                LogUtils.d("MSDK_Ad", "==madRequest===M sdk===" + "广告  关闭" + "==" + adInfo.getPosition());
                if (mAdListener != null) {
                    mAdListener.adClose(adInfo);
                }
            }
        });


    }

    /**
     * 信息流广告
     */
    public void getImageAd(Activity mActivity, final AdInfo adInfo, final AdRequestListener requestListener) {

        String adId = adInfo.getAdId();
        MAdInfoModel mAdInfoModel = new MAdInfoModel();
        mAdInfoModel.mAdUnitId = adId;
        mAdInfoModel.mActivity = mActivity;
        mAdInfoModel.adType = 206;

        MAdSDK.loadAd(mAdInfoModel, new MadCallBack() {
            @Override
            public void onAdLoadSuccess(MAdInfoModel MAdInfoModel) {
                LogUtils.d("MSDK_Ad", "==madRequest===M sdk===" + "广告  请求成功" + "==" + adInfo.getPosition());

                // A null model, or a model without a native ad, fails with code 900 and the
                // message CodeFactory gives for it.
                if (MAdInfoModel == null) {
                    requestListener.adError(adInfo, 900, CodeFactory.getError(900));
                    return;
                }

                TTNativeAd ttNativeAd = MAdInfoModel.ttNativeAd;
                if (ttNativeAd == null) {
                    requestListener.adError(adInfo, 900, CodeFactory.getError(900));
                    return;
                }

                // Only ads with neither a title nor a description are rejected, with code 110; an
                // empty title with a description still passes.
                if (TextUtils.isEmpty(ttNativeAd.getTitle()) && TextUtils.isEmpty(ttNativeAd.getDescription())) {
                    if (requestListener != null) {
                        requestListener.adError(adInfo, 110, CodeFactory.getError(110));
                    }
                    return;
                }

                // Caching starts only after the text check passes and before adSuccess is called.
                cacheImage(ttNativeAd);

                adInfo.setAdTitle(ttNativeAd.getTitle());

                //按图片模式修正自适应样式
                if (adInfo.getAdStyle().equals("feed_self_adaption")
                        || adInfo.getAdStyle().equals("feed_video_big_178")) {
                    // Mode 3 gives feed_pic_big_178 and mode 5 gives feed_video_big_178. For other
                    // modes the image count decides: 1 or 2 images give feed_pic_left_small_152, 3
                    // or more give feed_pic_3small_152, and 0 images leaves the style unchanged.
                    if (ttNativeAd.getAdImageMode() == 3) {
                        adInfo.setAdStyle("feed_pic_big_178");
                    } else if (ttNativeAd.getAdImageMode() == 5) {
                        adInfo.setAdStyle("feed_video_big_178");
                    } else {
                        List<String> imageList = ttNativeAd.getImageList();
                        int imgCount = imageList.size();
                        if (imgCount > 0 && imgCount < 3) {
                            adInfo.setAdStyle("feed_pic_left_small_152");
                        } else if (imgCount >= 3) {
                            adInfo.setAdStyle("feed_pic_3small_152");
                        }
                    }
                }

                // Interaction type 4 maps to click type 1; every other value maps to 2.
                if (4 == ttNativeAd.getInteractionType()) {
                    adInfo.setAdClickType(1);
                } else {
                    adInfo.setAdClickType(2);
                }

                // Both the native ad and the whole model are stored on adInfo, so the views that
                // bind the ad later can reach them.
                adInfo.setMPlanNativeAd(ttNativeAd);

                adInfo.setMAdInfoModel(MAdInfoModel);

                if (requestListener != null) {

                    requestListener.adSuccess(adInfo);
                }

            }

            @Override
            public void onAdLoadError(String code, String message) {

                LogUtils.d("MSDK_Ad", "==madRequest===M sdk===" + "广告  请求失败" + "==" + adInfo.getPosition());

                if (requestListener != null) {

                    int realCode = -1;
                    try {
                        realCode = Integer.parseInt(code);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    requestListener.adError(adInfo, realCode, message);
                }

            }

        });

    }
}
