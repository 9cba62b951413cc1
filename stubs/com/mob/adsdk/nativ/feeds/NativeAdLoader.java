/*
 * Stand-in for the MobTech ad SDK's NativeAdLoader (com.mob.adsdk.nativ.feeds), which is not
 * served by a registry: every load ends, on the main thread, in the listener's onAdError with
 * the SDK's no-fill code.
 */
package com.mob.adsdk.nativ.feeds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class NativeAdLoader {
    public static final int NO_AD = 1001;
    private final NativeAdListener listener;

    public NativeAdLoader(Activity activity, String posId, NativeAdListener listener, FrameLayout.LayoutParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError(NO_AD, "no ad"));
    }
}
