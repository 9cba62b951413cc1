/*
 * Stand-in for the Baidu Mobads SDK's BaiduNativeManager (com.baidu.mobads.sdk.api): every feed
 * request ends, on the main thread, in the listener's onNativeFail with the SDK's no-fill code
 * (the app's onNoAd does nothing, its onNativeFail runs the fallback).
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BaiduNativeManager {
    public static final int NO_AD = 3040;

    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeFail(NO_AD, "no ad"));
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
