/*
 * Adapts the engine's seven AdListener callbacks to a two-method listener that subclasses
 * implement.
 */
package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.entity.QuatatecAdInfo;

import java.util.Collections;
import java.util.List;

/**
 * An ad load's outcome in the SDK's form: the loaded ads, or the failure's message. The engine's
 * AdListener callbacks are turned into these two; shows, clicks and closes are not reported.
 */
public abstract class SdkLoadAdListener implements AdListener {
    public abstract void onAdLoaded(List<? extends QuatatecAdInfo> adList);

    public abstract void onAdFailed(String errorMsg);

    @Override
    public void adSuccess(AdInfo adInfo) {
        // A success always carries exactly one ad, wrapped in an immutable single-element list, so
        // a receiver cannot add to it.
        onAdLoaded(Collections.singletonList(adInfo));
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        // The error code is dropped, so onAdFailed can tell failures apart only by their message.
        onAdFailed(errorMessage);
    }

    /**
     * The display callbacks below have empty bodies; a subclass that needs one of these events
     * overrides it.
     */
    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
    }

    @Override
    public void adSkipped(AdInfo adInfo) {
    }

    @Override
    public void onADStatusChanged(AdInfo adInfo) {
    }
}
