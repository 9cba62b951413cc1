/*
 * Feed slot that also carries the SDK's media ad object; item id, id and source go to
 * InfoStreamAd, and the data is fixed once built.
 */
package com.quatatec.adengine.bean;

import com.qq.e.ads.nativ.NativeMediaADData;

/**
 * A GDT media ad in the news feed.
 */
public class InfoNativeMediaADData extends InfoStreamAd {
    private final NativeMediaADData nativeMediaADData;

    public InfoNativeMediaADData(int itemId, String id, NativeMediaADData data, String requestSource) {
        super(itemId, id, requestSource);
        this.nativeMediaADData = data;
    }

    public NativeMediaADData getNativeMediaADData() {
        return nativeMediaADData;
    }
}
