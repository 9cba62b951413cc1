/*
 * loadAd wraps the parameter in a new AdInfo and, on a later turn of the main looper, reports that
 * request as failed to the callback.
 */
package com.lorvivia.sdk;

import android.os.Handler;
import android.os.Looper;

import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.config.AdParameter;

import unnamed.AdErrorCode;

/**
 * The Midas SDK's entry. A request is served by the network slots of the position's strategy;
 * the app receives no strategy from its server, so every request ends in the SDK's error for a
 * position without an ad type.
 */
public class MidasAdSdk {
    /**
     * One manager for the whole process, returned by every getAdsManger call.
     */
    private static final AdsManager ADS_MANAGER = new AdsManager();

    public static AdsManager getAdsManger() {
        return ADS_MANAGER;
    }

    public static class AdsManager {

        public void loadAd(AdParameter parameter, AbsAdCallBack callBack) {
            AdInfo adInfo = new AdInfo();
            adInfo.mAdParameter = parameter;
            // Posted rather than called directly, so the callbacks always run on the main thread
            // and only after loadAd has returned, even when loadAd is called from the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // onAdError, which carries the request, always comes before onShowError, and both
                // carry the same code and message.
                callBack.onAdError(adInfo, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.code, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.message);
                callBack.onShowError(AdErrorCode.BUSINESS_AD_NO_AD_TYPE.code, AdErrorCode.BUSINESS_AD_NO_AD_TYPE.message);
            });
        }
    }
}
