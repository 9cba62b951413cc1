/*
 * Stand-in for the Pangle (CSJ) ad SDK's TTDrawFeedAd (com.bytedance.sdk.openadsdk): a full-screen
 * draw video ad. The stand-in never loads one.
 */
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
}
