/*
 * Points a listener at the request and callback that its later events should report to.
 */
package com.lorvivia.sdk.ad.inmobi.listener;

import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

/**
 * The listener of a cached InMobi splash, told which request and callback it now reports to.
 */
public interface IMBSplashListener {

    void setAbsAdCallBack(AdInfo adInfo, AbsAdCallBack callBack);
}
