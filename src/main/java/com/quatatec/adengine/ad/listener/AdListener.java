package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * What an ad load reports back. Only the members the app's listeners implement, until the ad
 * engine lands.
 */
public interface AdListener {
    void adSuccess(AdInfo adInfo);

    void adExposed(AdInfo adInfo);

    void adClicked(AdInfo adInfo);

    void adError(AdInfo adInfo, int errorCode, String errorMessage);

    void adClose(AdInfo adInfo);

    void adSkipped(AdInfo adInfo);

    void onADStatusChanged(AdInfo adInfo);
}
