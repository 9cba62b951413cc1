/*
 * Requests Pangle feed ads for one AdInfo: it checks the activity, corrects the style, accepts
 * only feed styles, loads through the SDK and hands the ads back on the AdInfo through the
 * AdRequestListener.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.config.TTAdManagerHolder;
import com.quatatec.adengine.helps.AdStyleReviseHelper;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

/**
 * Pangle ("chuanshanjia") feed ads.
 */
public class CsjSdkRequestManager extends SdkRequestManager {

    @Override
    public void requestAd(Activity activity, AdInfo adInfo, AdRequestListener listener) {
        // Code 1 for a destroyed page; AdsManager then tries the next ad.
        if (activity == null) {
            listener.adError(adInfo, 1, "页面已销毁");
            return;
        }
        // The style is corrected before the check below, so a style it changes can still pass as a
        // feed ad.
        AdStyleReviseHelper.reviseStyle(adInfo);
        // Code 2 for non-feed styles, so a position with other styles falls through to its next
        // source.
        if (!AdConfig.isFeedAd(adInfo.getAdStyle())) {
            listener.adError(adInfo, 2, "暂不支持该样式");
            return;
        }
        // The codeId is the configured ad id; images are asked for at 640×320 with deep links
        // allowed.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adInfo.getAdId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .build();
        // The SDK answers through this listener after loading, not within this call.
        TTAdManagerHolder.get().createAdNative(activity).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's own code and message go to AdsManager unchanged.
                listener.adError(adInfo, code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty or null result counts as a failure with code 1.
                if (CollectionUtils.isEmpty(ads)) {
                    listener.adError(adInfo, 1, "穿山甲无广告");
                    return;
                }
                // The whole list is kept on the AdInfo for the view, and the first ad supplies the
                // title.
                adInfo.setTtFeedAdList(ads);
                adInfo.setAdTitle(ads.get(0).getTitle());
                listener.adSuccess(adInfo);
            }
        });
    }
}
