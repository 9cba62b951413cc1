/*
 * Feed slot that also carries the SDK's feed ad object; item id, id and source go to InfoStreamAd,
 * and the ad is fixed once built.
 */
package com.quatatec.adengine.bean;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * A Pangle feed ad in the news feed.
 */
public class InfoTTFeedAd extends InfoStreamAd {
    private final TTFeedAd ttFeedAd;

    public InfoTTFeedAd(int itemId, String id, TTFeedAd ttFeedAd, String requestSource) {
        super(itemId, id, requestSource);
        this.ttFeedAd = ttFeedAd;
    }

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }
}
