/*
 * Bridges the ad engine's callbacks for the top ad to FloatTopAdHelper. A success passes the view
 * and its timings to showAd, and a close calls hideAd.
 */
package com.pelvivel.jk.weather.helper;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;
import com.quatatec.adengine.bean.AdsenseExtra;

/**
 * The top ad's request: a loaded ad is shown after the position's delay and for its showing time
 * (both in seconds, from the position's extra); a closed one is put away.
 */
public class TopAdLoadListener extends AdListenerHelper {
    private final FloatTopAdHelper mHelper;

    public TopAdLoadListener(FloatTopAdHelper helper) {
        mHelper = helper;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        AdsenseExtra extra = adInfo.getAdsenseExtra();
        // Without an extra, both the delay and the showing time are passed as 0. The argument
        // order is view, then delay, then showing time.
        mHelper.showAd(adInfo.getAdView(), extra == null ? 0 : extra.getDelayShowTime(), extra == null ? 0 : extra.getAutoOffTime());
    }

    @Override
    public void adClose(AdInfo adInfo) {
        mHelper.hideAd();
    }
}
