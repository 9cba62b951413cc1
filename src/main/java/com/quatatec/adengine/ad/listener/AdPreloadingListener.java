/*
 * Two callbacks that report a preload's outcome: success with the ad's info, or failure with a
 * code and message.
 */
package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * The result of a preload.
 */
public interface AdPreloadingListener {

    void preloadSuccess(AdInfo adInfo);

    void preloadError(AdInfo adInfo, int errorCode, String errorMessage);
}
