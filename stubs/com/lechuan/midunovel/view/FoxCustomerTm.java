/*
 * Stand-in for the TuiA (Fox) ad SDK's FoxCustomerTm (com.lechuan.midunovel.view), the
 * self-rendered ad: every load ends, on the main thread, in the listener's onFailedToReceiveAd
 * (the app sets the listener right after loadAd).
 */
package com.lechuan.midunovel.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FoxCustomerTm {
    private FoxNsTmListener listener;

    public FoxCustomerTm(Context context) {
    }

    public void setAdListener(FoxNsTmListener listener) {
        this.listener = listener;
    }

    public void loadAd(int slotId, String deviceId) {
        // The listener is read when the posted task runs, not when loadAd is called, so a listener
        // set just after loadAd still gets the failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailedToReceiveAd();
            }
        });
    }
}
