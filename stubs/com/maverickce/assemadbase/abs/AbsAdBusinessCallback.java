/*
 * Stand-in for the Midas ad aggregator SDK's AbsAdBusinessCallback (com.maverickce.assemadbase.abs):
 * the events of one ad request; the app overrides those it needs.
 */
package com.maverickce.assemadbase.abs;

import com.maverickce.assemadbase.model.AdInfoModel;

public abstract class AbsAdBusinessCallback {

    public void onAdLoaded(AdInfoModel adInfoModel) {
    }

    public void onAdLoadError(String code, String msg) {
    }

    public void onAdExposure(AdInfoModel adInfoModel) {
    }

    public void onAdClick(AdInfoModel adInfoModel) {
    }

    public void onAdClose(AdInfoModel adInfoModel) {
    }

    public void onAdVideoComplete(AdInfoModel adInfoModel) {
    }
}
