/*
 * A class rather than an interface, so callers override only the events they need; the SDK calls
 * these with the request's AdInfo.
 */
package com.lorvivia.sdk.ad.listener;

import android.view.View;

import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

import java.util.List;

/**
 * What the Midas SDK tells of a request; every event does nothing unless overridden.
 */
public class AbsAdCallBack {

    public void onAdLoadSuccess(AdInfo adInfo) {
    }

    public void onReadyToShow(AdInfo adInfo) {
    }

    public void onAdShow(AdInfo adInfo) {
    }

    public void onAdClicked(AdInfo adInfo) {
    }

    public void onAdClose(AdInfo adInfo) {
    }

    /**
     * A load failure for the request; MidasAdSdk reports every request here and then through
     * onShowError, with the same code and message.
     */
    public void onAdError(AdInfo adInfo, int code, String message) {
    }

    public void onShowError(int code, String message) {
    }

    /** A self-render request's ads, for the app to lay out. */
    public void callBackRenderList(AdInfo adInfo, List<SelfRenderBean> list) {
    }

    /** A template request's rendered view. */
    public void callBackNativeTemplateView(AdInfo adInfo, View view) {
    }
}
