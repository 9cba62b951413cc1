/*
 * Each kind carries a lowercase key string, which is written to AdInfo's mAdType;
 * IAdRequestManager has one request method per kind.
 */
package com.lorvivia.sdk.ad.entity;

/**
 * The kinds of ad the Midas SDK serves.
 */
public enum AdType {
    SPLASH("splash"), BANNER("banner"), INTERACTION("interaction"), FULL_SCREEN_VIDEO("full_screen_video"),
    REWARD_VIDEO("reward_video"), NATIVE_TEMPLATE("native_template"), SELF_RENDER("self_render"), BUOY("buoy");

    public final String adType;

    AdType(String adType) {
        this.adType = adType;
    }
}
