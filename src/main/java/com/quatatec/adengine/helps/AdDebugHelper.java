/*
 * Decides whether an ad position may be requested by matching it against a fixed whitelist of
 * position strings; every other value is rejected.
 */
package com.quatatec.adengine.helps;

import android.text.TextUtils;

/**
 *   是否为允许请求的广告位
 */
public class AdDebugHelper {
    public static boolean canRequestAdPosition(String adPosition) {
        // The match is exact and case-sensitive against fifteen literals, and TextUtils.equals
        // treats null as unequal to each, so a null or empty position returns false, as does any
        // position not added to this chain.
        if (TextUtils.equals(adPosition, "zhuge_24h_below")
                || TextUtils.equals(adPosition, "zhuge_home02_15day")
                || TextUtils.equals(adPosition, "zhuge_start_cold")
                || TextUtils.equals(adPosition, "zhuge_start_hot")
                || TextUtils.equals(adPosition, "zhuge_yidiannews_AD1")
                || TextUtils.equals(adPosition, "zhuge_yidiannews_AD2")
                || TextUtils.equals(adPosition, "zhuge_yidiannews_AD3")
                || TextUtils.equals(adPosition, "zhuge_yidiannews_AD4")
                || TextUtils.equals(adPosition, "zhuge_yidiannews_AD5")
                || TextUtils.equals(adPosition, "zhuge_home_title")
                || TextUtils.equals(adPosition, "zhuge_home_bottomfloat")
                || TextUtils.equals(adPosition, "zhuge_home_insert_221")
                || TextUtils.equals(adPosition, "zhuge_launcher_insert_221")
                || TextUtils.equals(adPosition, "zhuge_hometop")
                || TextUtils.equals(adPosition, "zhuge_home_bottom_insert")) {
            return true;
        }
        return false;
    }
}
