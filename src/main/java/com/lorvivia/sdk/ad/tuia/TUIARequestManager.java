/*
 * Request entry point for this ad source, where only the buoy type is served. Every other ad type
 * is refused at once by reporting BUSINESS_AD_NO_AD_TYPE to the callback, so callers get an error
 * instead of waiting. The buoy request does no loading of its own: it marks the AdInfo as ready
 * and leaves creating and loading the FoxWallView to TUIAProxy.showAd.
 */
package com.lorvivia.sdk.ad.tuia;

import android.text.TextUtils;

import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.ad.listener.IAdRequestManager;

import unnamed.AdErrorCode;

/**
 * Description:托拉拽广告管理 <br/>
 * <br/>
 */


public class TUIARequestManager extends IAdRequestManager {

    @Override
    public void requestSelfRenderAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        mAbsAdCallBack.onAdError(adInfo, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.code, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.message);
    }

    @Override
    public void requestSplashAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        mAbsAdCallBack.onAdError(adInfo, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.code, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.message);
    }

    @Override
    public void requestInteractionAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        mAbsAdCallBack.onAdError(adInfo, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.code, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.message);
    }

    @Override
    public void requestBannerAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        mAbsAdCallBack.onAdError(adInfo, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.code, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.message);
    }

    @Override
    public void requestBuoyAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        try {
            // Success is reported only when the strategy carries a non-empty ad id, the same id
            // showAd later parses as the slot number for loadAd.
            if (!TextUtils.isEmpty(adInfo.mParallelStrategy.adId)) {
                // The AdInfo goes into its own cache slot, so the cached object for this source is
                // the request itself rather than anything returned by a loader.
                adInfo.mCacheObject = adInfo;
                mAbsAdCallBack.onAdLoadSuccess(adInfo);
            }
        } catch (Exception e) {
            // Any exception, such as a null mParallelStrategy, becomes AD_TUI_A_LOAD_ERROR instead
            // of escaping to the caller.
            mAbsAdCallBack.onAdError(adInfo, AdErrorCode.AD_TUI_A_LOAD_ERROR.code, AdErrorCode.AD_TUI_A_LOAD_ERROR.message);
        }
    }

    @Override
    public void requestNativeTemplateAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        mAbsAdCallBack.onAdError(adInfo, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.code, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.message);
    }

    @Override
    public void requestFullScreenVideoAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        mAbsAdCallBack.onAdError(adInfo, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.code, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.message);
    }

    @Override
    public void requestRewardVideoAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        mAbsAdCallBack.onAdError(adInfo, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.code, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.message);
    }
}
