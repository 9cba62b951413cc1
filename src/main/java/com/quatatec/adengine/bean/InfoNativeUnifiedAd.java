/*
 * Feed slot that also carries the SDK's native ad object; item id, id and source go to
 * InfoStreamAd, and the data is fixed once built.
 */
package com.quatatec.adengine.bean;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A GDT native ad in the news feed.
 */
public class InfoNativeUnifiedAd extends InfoStreamAd {
    private final NativeUnifiedADData nativeUnifiedADData;

    public InfoNativeUnifiedAd(int itemId, String id, NativeUnifiedADData data, String requestSource) {
        super(itemId, id, requestSource);
        this.nativeUnifiedADData = data;
    }

    public NativeUnifiedADData getNativeUnifiedADData() {
        return nativeUnifiedADData;
    }
}
