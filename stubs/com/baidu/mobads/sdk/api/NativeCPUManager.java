/*
 * Stand-in for the Baidu Mobads SDK's NativeCPUManager (com.baidu.mobads.sdk.api): every content
 * (CPU) request ends, on the main thread, in the listener's onAdError.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Request options, timeout and page size are dropped, loadAd ignores its arguments, and onNoAd and
 * onAdLoaded are never called.
 */
public class NativeCPUManager {
    public static final int NO_AD = 3040;
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void setPageSize(int size) {
    }

    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no ad", NO_AD));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);

        void onNoAd(String msg, int errorCode);

        void onAdStatusChanged(String appPackageName);

        void onAdClick();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
