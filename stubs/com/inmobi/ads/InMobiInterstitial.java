/*
 * Stand-in for the InMobi ads SDK's InMobiInterstitial (com.inmobi.ads): a loaded interstitial or
 * reward ad. The app only takes one from its ad cache, and the stand-in never loads one.
 */
package com.inmobi.ads;

public interface InMobiInterstitial {
    void show();
}
