/*
 * Stand-in for the MobTech ad SDK's MobNativeAd (com.mob.adsdk.nativ.feeds): a loaded feed ad.
 * The stand-in never loads one.
 */
package com.mob.adsdk.nativ.feeds;

import java.util.List;

public interface MobNativeAd {
    String getTitle();

    String getDesc();

    List<String> getImgUrls();
}
