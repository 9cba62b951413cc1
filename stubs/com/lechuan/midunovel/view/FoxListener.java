/*
 * Stand-in for the TuiA (Fox) ad SDK's FoxListener (com.lechuan.midunovel.view): the events of a
 * FoxWallView.
 */
package com.lechuan.midunovel.view;

public interface FoxListener {
    void onReceiveAd();

    void onFailedToReceiveAd();

    void onLoadFailed();

    void onCloseClick();

    void onAdExposure();

    void onAdActivityClose(String data);

    void onAdClick();
}
