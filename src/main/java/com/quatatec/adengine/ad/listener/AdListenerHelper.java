/*
 * Base listener that gives every callback a default, so subclasses override only what they need:
 * exposure and click do nothing, errors are logged with their code and message, and close, skip
 * and status changes are passed to AdCallbackUtils together with this listener.
 */
package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

import unnamed.AdCallbackUtils;
import unnamed.LogUtils;

/**
 * <p>
 * 此抽象类主要用于减少AdListener方法的重写
 * <p>
 *
 */
public abstract class AdListenerHelper implements AdListener{

    @Override
    public void adExposed(AdInfo adItemDTO) {

    }

    @Override
    public void adClicked(AdInfo adItemDTO) {

    }


    @Override
    public void adError(AdInfo adItemDTO, int errorCode, String errorMessage) {
        LogUtils.error("AdListenerHelper","====errorCode==="+errorCode
                +"===errorMsg==="+errorMessage);
    }

    @Override
    public void adClose(AdInfo adItemDTO) {
        AdCallbackUtils.onAdClose(this,adItemDTO);
    }

    @Override
    public void adSkipped(AdInfo adItemDTO) {
        AdCallbackUtils.onAdSkipped(this,adItemDTO);
    }

    @Override
    public void onADStatusChanged(AdInfo adItemDTO) {
        AdCallbackUtils.onAdStatusChanged(this,adItemDTO);
    }
}
