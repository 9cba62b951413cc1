/*
 * Stand-in for the GroMore (Pangle mediation) SDK's TTNativeAdListener (com.bytedance.msdk.api.nativeAd).
 */
package com.bytedance.msdk.api.nativeAd;

public interface TTNativeAdListener {
    void onAdClick();

    void onAdShow();
}
