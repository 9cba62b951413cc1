/*
 * Loads Baidu native feed ads for an AdInfo and reports the outcome through an AdRequestListener.
 * requestAd first revises the style. It then sends feed styles to getAdByBigImg, reports splash
 * styles as an immediate success, ignores a few styles and reports an error for the rest.
 * getAdByBigImg fills the AdInfo from the first returned response, possibly rewriting its style,
 * before calling adSuccess. The class is also a FeedAdListener itself; those callbacks use the
 * adInfo and adRequestListener fields, which must be set through the setters before a load uses
 * this instance as its listener.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.helps.AdStyleReviseHelper;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

import unnamed.LogUtils;

public class BdSdkRequestManager extends SdkRequestManager implements BaiduNativeManager.FeedAdListener {
    public AdInfo adInfo;
    public AdRequestListener adRequestListener;
    public final int MAX_DURATION = 30;
    /**
     * Passed as the error code when a load returns no usable ad.
     */
    public static final int REQUEST_AD_COUNTS = 1;

    /**
     * Caches the main image and the icon when present; any exception is printed and swallowed, so
     * caching never stops the callback that called it.
     */
    private void caheImage(NativeResponse nrAd) {
        String imageUrl = nrAd.getImageUrl();
        String logoUrl = nrAd.getIconUrl();
        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                cacheImg(imageUrl);
            }
            if (!TextUtils.isEmpty(logoUrl)) {
                cacheImg(logoUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No load is made for splash styles; the unchanged info is reported as a success at once.
     */
    private void getAdBySplashAd(Activity activity, AdInfo info, AdRequestListener listener) {
        if (listener != null) {
            listener.adSuccess(info);
        }
    }

    public void getAdByBigImg(Activity activity,
                              final AdInfo adInfo,
                              final AdRequestListener listener) {
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                //向请求添加自定义参数
                .addExtra("sex", "1")
                .addExtra("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3")
                .addExtra("page_title", "测试书名")
                .addExtra("page_content_id", "10930484090")
                .addExtra("page_content_category", "一级分类/二级分类")
                .addExtra("page_content_label", "标签1/标签2/标签3")
                .build();
        // The ad id at request time is kept, so results arriving after adInfo's id has changed are
        // dropped without a callback.
        final String bdAdId = adInfo.getAdId();
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(activity, bdAdId);

        mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> adList) {
                // An empty or null list is reported as an error, unless the id no longer matches.
                if (CollectionUtils.isEmpty(adList)) {
                    if (listener != null) {
                        if (!TextUtils.equals(bdAdId, adInfo.getAdId())) {
                            return;
                        }
                        listener.adError(adInfo, REQUEST_AD_COUNTS, "广告数据为空");
                    }
                    return;
                }

                // Only the first response supplies the display fields.
                NativeResponse nrAd = adList.get(0);
                if (nrAd == null || (TextUtils.isEmpty(nrAd.getTitle()) && TextUtils.isEmpty(nrAd.getDesc()))) {
                    if (listener != null && TextUtils.equals(bdAdId, adInfo.getAdId())) {
                        listener.adError(adInfo, REQUEST_AD_COUNTS, "广告数据为空");
                    }
                    return;
                }
                if (nrAd != null) {
                    // A null first response, or one with neither title nor description, is
                    // reported above like an empty result.
                    if (!TextUtils.isEmpty(nrAd.getTitle()) || !TextUtils.isEmpty(nrAd.getDesc())) {
                        caheImage(nrAd);
                        String adText = nrAd.getTitle();
                        adInfo.setAdTitle(adText);
                        // Click type is 1 when the ad needs an app download, otherwise 2.
                        if (nrAd.isNeedDownloadApp()) {
                            adInfo.setAdClickType(1);
                        } else {
                            adInfo.setAdClickType(2);
                        }
                        // Text-chain styles keep the whole list, not just the first response.
                        if ("icon_text_chain".equals(adInfo.getAdStyle()) || "icon_text_chain2".equals(adInfo.getAdStyle())) {
                            adInfo.setNativeResponseList(adList);
                        }
                        // Adaptive and video feed styles are narrowed by content: two or more
                        // multi-pic URLs give feed_pic_3small_152; otherwise a non-empty image URL
                        // gives feed_pic_big_178; otherwise the style stays. For example, 3 URLs
                        // yield the three-image style.
                        if (adInfo.getAdStyle().equals("feed_self_adaption") || adInfo.getAdStyle().equals("feed_video_big_178")) {
                            List<String> multiPicUrls = nrAd.getMultiPicUrls();
                            if (multiPicUrls != null && multiPicUrls.size() >= 2) {
                                adInfo.setAdStyle("feed_pic_3small_152");
                            } else {
                                if (!TextUtils.isEmpty(nrAd.getImageUrl())) {
                                    adInfo.setAdStyle("feed_pic_big_178");
                                }
                            }
                        }
                        // The response is attached before adSuccess, so the listener can render
                        // from it.
                        adInfo.setNativeResponse(nrAd);
                        if (listener != null) {
                            if (!TextUtils.equals(bdAdId, adInfo.getAdId())) {
                                return;
                            }
                            listener.adSuccess(adInfo);
                        }
                    }
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                LogUtils.e("GeekSdk", "GeekSdk->getAdByBigImg()->onNativeFail()" + "请求百度失败,Error:" + errorCode);
                if (listener != null) {
                    // Failure and no-ad callbacks pass the SDK's own code and message through,
                    // without the id check used on success.
                    listener.adError(adInfo, errorCode, message);
                }

            }

            @Override
            public void onNoAd(int i, String s) {
                if (listener != null) {
                    listener.adError(adInfo, i, s);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    /**
     * The instance-level callback reports code 1 on an empty list or a null first response.
     * Otherwise it attaches the first response to the adInfo field, if set, and reports success.
     */
    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        if (CollectionUtils.isEmpty(list)) {
            if (adRequestListener != null) {
                adRequestListener.adError(adInfo, 1, "没请求到广告数据");
            }
            return;
        }
        NativeResponse nativeResponse = list.get(0);
        if (nativeResponse == null) {
            if (adRequestListener != null) {
                adRequestListener.adError(adInfo, 1, "没请求到广告数据");
            }
            return;
        }

        if (adInfo != null) {
            adInfo.setNativeResponse(nativeResponse);
        }

        if (adRequestListener != null) {
            adRequestListener.adSuccess(adInfo);
        }
    }

    /**
     * The remaining instance callbacks are empty, so a failure on a load that uses this instance
     * as listener produces no callback.
     */
    @Override
    public void onNativeFail(int i, String s) {

    }

    @Override
    public void onNoAd(int i, String s) {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onLpClosed() {

    }

    public void setAdRequestListener(AdRequestListener adRequestListener) {
        this.adRequestListener = adRequestListener;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void requestAd(Activity activity, AdInfo adInfo, AdRequestListener listener) {
        // A null activity ends the request silently, with no callback.
        if (activity == null) {
            return;
        }

        // The style is revised first because the routing below reads the revised style.
        AdStyleReviseHelper.reviseStyle(adInfo);
        String adStyle = adInfo.getAdStyle();
        // Every style accepted by AdConfig.isFeedAd loads a native feed ad.
        if (AdConfig.isFeedAd(adStyle)) {
            getAdByBigImg(activity, adInfo, listener);
        } else if ("open_full_screen".equals(adStyle) || "open_half_screen".equals(adStyle)) {
            getAdBySplashAd(activity, adInfo, listener);
        } else if ("FULL_SCREEN_VIDEO".equals(adStyle) || "CUSTOM_CP_01".equals(adStyle)
                || "FULLSCREEN_CP_01".equals(adStyle) || "CP".equals(adStyle) || "FEED_TEMPLATE".equals(adStyle)) {
            // 这些样式在此不做请求，也不回调错误
        } else {
            // Any other style is reported with error code 2.
            if (listener != null) {
                listener.adError(adInfo, 2, "暂不支持该样式");
            }
        }
    }
}
