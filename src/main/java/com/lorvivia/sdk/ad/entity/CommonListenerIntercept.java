/*
 * Holds the request and the app's callback given at construction, so a network listener reports
 * its events against the right request.
 */
package com.lorvivia.sdk.ad.entity;

import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

/**
 * The base of a network's listener: the request it serves and the app's callback.
 */
public class CommonListenerIntercept {
    public AdInfo mAdInfo;
    public AbsAdCallBack mAbsAdCallBack;
    /** True once the cached ad is being shown, so a failure is a show failure, not a load one. */
    public boolean isToShowStatus;

    public CommonListenerIntercept(AdInfo adInfo, AbsAdCallBack absAdCallBack) {
        mAdInfo = adInfo;
        mAbsAdCallBack = absAdCallBack;
    }
}
