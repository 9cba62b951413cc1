/*
 * One abstract method per AdType. Each takes the request's AdInfo and the callback to report to,
 * and returns nothing, so results arrive only through the callback. A network's manager must
 * implement all eight.
 */
package com.lorvivia.sdk.ad.listener;

import com.lorvivia.sdk.ad.entity.AdInfo;

/**
 * One network's requests, by ad type.
 */
public abstract class IAdRequestManager {

    public abstract void requestSelfRenderAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestSplashAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestInteractionAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestBannerAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestBuoyAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestNativeTemplateAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestFullScreenVideoAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestRewardVideoAd(AdInfo adInfo, AbsAdCallBack callBack);
}
