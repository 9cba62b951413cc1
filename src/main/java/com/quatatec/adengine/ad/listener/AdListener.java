/*
 * Callbacks through which one requested ad position reports its whole lifecycle, each carrying
 * that ad's AdInfo: load success or error, exposure, click, close, skip and status change.
 */
package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * What a screen hears of the ad it asked for at one position.
 */
public interface AdListener {

    void adSuccess(AdInfo adInfo);

    void adExposed(AdInfo adInfo);

    void adClicked(AdInfo adInfo);

    void adClose(AdInfo adInfo);

    void adError(AdInfo adInfo, int errorCode, String errorMessage);

    void adSkipped(AdInfo adInfo);

    void onADStatusChanged(AdInfo adInfo);
}
