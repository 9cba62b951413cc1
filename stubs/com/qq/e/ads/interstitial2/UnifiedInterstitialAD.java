/*
 * Stand-in for the GDT / Youlianghui ad SDK's UnifiedInterstitialAD (com.qq.e.ads.interstitial2):
 * every load ends, on the main thread, in the listener's onNoAD with the SDK's no-fill code;
 * show does nothing, as no ad is loaded.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    public static final int NO_AD = 5004;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "no ad")));
    }

    public void show() {
    }

    public void showAsPopupWindow() {
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public void close() {
    }

    public void destroy() {
    }
}
