/*
 * Stand-in for the Pangle (CSJ) ad SDK's TTAdNative (com.bytedance.sdk.openadsdk): every load
 * ends, on the main thread, in the listener's onError with the SDK's no-fill code.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {
    public static final int NO_AD = 20001;

    public void loadNativeAd(AdSlot adSlot, final NativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadFeedAd(AdSlot adSlot, final FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }
}
