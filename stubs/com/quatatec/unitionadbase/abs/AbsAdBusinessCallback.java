/*
 * Stand-in for the maker's ad aggregator SDK's AbsAdBusinessCallback (com.quatatec.unitionadbase.abs),
 * not served by a registry: the events of one ad request, the same as its Midas copy
 * (com.maverickce.assemadbase.abs.AbsAdBusinessCallback).
 */
package com.quatatec.unitionadbase.abs;

import com.quatatec.unitionadbase.model.AdInfoModel;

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
