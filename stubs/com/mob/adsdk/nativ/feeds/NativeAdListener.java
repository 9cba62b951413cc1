/*
 * Stand-in for the MobTech ad SDK's NativeAdListener (com.mob.adsdk.nativ.feeds).
 */
package com.mob.adsdk.nativ.feeds;

import java.util.List;

public interface NativeAdListener {
    void onAdLoaded(List<MobNativeAd> ads);

    void onAdError(int code, String message);

    void onAdClosed();

    void onAdExposure();
}
