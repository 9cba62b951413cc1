/*
 * Stand-in for the BianXianMao (CashCat) ad SDK's BDAdvanceFloatIconAd (com.bianxianmao.sdk), which
 * is not served by a registry: every load ends, on the main thread, in the listener's onAdFailed
 * (the app sets the listener right after loadAd) and adds nothing to the container.
 */
package com.bianxianmao.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class BDAdvanceFloatIconAd {
    private BDAdvanceFloatIconListener listener;

    public BDAdvanceFloatIconAd(Activity activity, ViewGroup container, String adId) {
    }

    public void setBdAdvanceFloatIconListener(BDAdvanceFloatIconListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed();
            }
        });
    }
}
