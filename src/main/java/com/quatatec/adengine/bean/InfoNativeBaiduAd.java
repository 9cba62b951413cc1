package com.quatatec.adengine.bean;

import b.f.d.a.f_2;

public class InfoNativeBaiduAd extends InfoStreamAd {
    public f_2 nativeResponse;

    /**
     * Keeps the native response next to the base type, position id and label.
     */
    public InfoNativeBaiduAd(int type, String positionalId, f_2 data, String topLabel) {
        super(type, positionalId, topLabel);
        this.nativeResponse = data;
    }
}
