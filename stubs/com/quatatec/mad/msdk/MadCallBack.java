/*
 * Stand-in for the maker's GroMore wrapper SDK's MadCallBack (com.quatatec.mad.msdk): the events of
 * one ad request; the app overrides those it needs.
 */
package com.quatatec.mad.msdk;

public abstract class MadCallBack {

    public abstract void onAdLoadSuccess(MAdInfoModel model);

    public abstract void onAdLoadError(String code, String message);

    public void onAdExposure(MAdInfoModel model) {
    }

    public void onAdClick(MAdInfoModel model) {
    }

    public void onAdSkip(MAdInfoModel model) {
    }

    public void onAdClose(MAdInfoModel model) {
    }
}
