/*
 * Source-specific loader: requestAd loads an ad and answers through the given AdRequestListener,
 * requestPreLoad loads ahead with no callback, and setAdListener receives the later display
 * events.
 */
package com.quatatec.adengine.ad.listener;

import android.app.Activity;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * One ad source's request: load an ad for the info, or preload it.
 */
public interface AdRequestManager {

    void requestAd(Activity activity, AdInfo adInfo, AdRequestListener listener);

    void requestPreLoad(Activity activity, AdInfo adInfo);

    void setAdListener(AdListener adListener);
}
