/*
 * Picks a GroMore ad's picture URL in the same order YouLiangHuiHelp.first uses; a null ad yields
 * an empty string.
 */
package com.quatatec.adengine.helps;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;

/**
 * The picture a GroMore ad shows: its main image, else the first of its images, else its icon.
 */
public class MadHelp {

    public static String getImageUrl(TTNativeAd ad) {
        if (ad == null) {
            return "";
        }
        return YouLiangHuiHelp.first(ad.getImageUrl(), ad.getImageList(), ad.getIconUrl());
    }
}
