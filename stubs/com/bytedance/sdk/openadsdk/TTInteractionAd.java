/*
 * Stand-in for the Pangle (CSJ) ad SDK's TTInteractionAd (com.bytedance.sdk.openadsdk): an
 * interstitial ad, only held in a field by the app. The stand-in never loads one.
 */
package com.bytedance.sdk.openadsdk;

public interface TTInteractionAd {
}
