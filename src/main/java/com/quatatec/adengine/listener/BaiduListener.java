/*
 * Callback contract for a Baidu content-feed request; errors and empty results both pass the
 * message first and the numeric code second.
 */
package com.quatatec.adengine.listener;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

/**
 * Baidu content (CPU) feed callbacks.
 */
public interface BaiduListener {

    void onAdLoaded(List<IBasicCPUData> list);

    void onAdError(String message, int code);

    void onNoAd(String message, int code);

    void onAdClick();

    void onAdStatusChanged(String status);

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();
}
