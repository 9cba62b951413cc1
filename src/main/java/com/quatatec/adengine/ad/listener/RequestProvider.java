/*
 * Maps an ad's info to the AdRequestManager that will load it.
 */
package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * Hands out the request manager of an ad's source.
 */
public interface RequestProvider {

    AdRequestManager produce(AdInfo adInfo);
}
