/*
 * Gives a splash style to launch-position ads: a cold- or hot-start ad whose style is neither
 * full- nor half-screen is rewritten in place.
 */
package com.quatatec.adengine.helps;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * 广告样式亡羊补牢代码
 */
public class AdStyleReviseHelper {

    public static final String TAG = "AdStyleReviseHelper";

    /**
     * 检查是否缺失开屏类型广告样式
     */
    public static void reviseStyle(AdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        try {
            String adStyle = adInfo.getAdStyle();
            // Example: a "zhuge_start_cold" ad with a null style becomes "open_half_screen"; an
            // "open_full_screen" one is untouched.
            if (("zhuge_start_cold".equals(adInfo.getPosition())
                    || "zhuge_start_hot".equals(adInfo.getPosition()))
                    && !"open_full_screen".equals(adStyle)
                    && !"open_half_screen".equals(adStyle)) {
                adInfo.setAdStyle("open_half_screen");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
