/*
 * Holds, in two final fields, a Youlianghui NativeUnifiedADData and the code id it was requested
 * with, so both travel together as one ad item.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A loaded Youlianghui (GDT) native ad with the ad id (code id) it was loaded for.
 */
public class CommYouLiangHuiAdEntity {
    /**
     * Set once in the constructor; a null value is not rejected.
     */
    public final String codeId;
    public final NativeUnifiedADData nativeUnifiedADData;

    public CommYouLiangHuiAdEntity(String codeId, NativeUnifiedADData nativeUnifiedADData) {
        this.codeId = codeId;
        this.nativeUnifiedADData = nativeUnifiedADData;
    }

    public String getCodeId() {
        return codeId;
    }

    public NativeUnifiedADData getNativeUnifiedADData() {
        return nativeUnifiedADData;
    }
}
