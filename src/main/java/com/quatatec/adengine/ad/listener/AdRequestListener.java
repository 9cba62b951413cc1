/*
 * Two callbacks that report one request's outcome: the loaded ad's info, or an error code with its
 * message.
 */
package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * The result of one request manager's request.
 */
public interface AdRequestListener {

    void adSuccess(AdInfo adInfo);

    void adError(AdInfo adInfo, int errorCode, String errorMessage);
}
