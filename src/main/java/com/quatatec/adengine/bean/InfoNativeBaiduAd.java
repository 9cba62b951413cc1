/*
 * Info-stream entry that carries a Baidu NativeResponse along with the type, position id and top
 * label kept by InfoStreamAd.
 */
package com.quatatec.adengine.bean;

import com.baidu.mobads.sdk.api.NativeResponse;

public class InfoNativeBaiduAd extends InfoStreamAd {
    public NativeResponse nativeResponse;

    public InfoNativeBaiduAd(int type, String positionalId, NativeResponse data, String topLabel) {
        super(type, positionalId, topLabel);
        this.nativeResponse = data;
    }
}
