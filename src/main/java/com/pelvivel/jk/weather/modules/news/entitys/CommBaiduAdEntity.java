/*
 * Holds, in two final fields, a Baidu NativeResponse and the code id it was requested with, so
 * both travel together as one ad item.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 * A loaded Baidu native ad with the ad id (code id) it was loaded for.
 */
public class CommBaiduAdEntity {
    /**
     * The fields are public and final, so callers can read a field or its getter alike.
     */
    public final String codeId;
    public final NativeResponse nativeResponse;

    public CommBaiduAdEntity(String codeId, NativeResponse nativeResponse) {
        this.codeId = codeId;
        this.nativeResponse = nativeResponse;
    }

    public String getCodeId() {
        return codeId;
    }

    public NativeResponse getNativeResponse() {
        return nativeResponse;
    }
}
