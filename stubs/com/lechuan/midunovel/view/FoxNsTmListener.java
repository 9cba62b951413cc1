/*
 * Stand-in for the TuiA (Fox) ad SDK's FoxNsTmListener (com.lechuan.midunovel.view): the events of
 * a FoxCustomerTm.
 */
package com.lechuan.midunovel.view;

public interface FoxNsTmListener {
    void onReceiveAd(String data);

    void onFailedToReceiveAd();

    void onAdActivityClose(String data);
}
