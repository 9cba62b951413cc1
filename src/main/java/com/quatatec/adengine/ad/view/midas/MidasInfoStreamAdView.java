/*
 * Gives the feed binder three no-argument triggers that report exposure, click and close of the
 * bound mAdInfo through CommAdView.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;

/**
 * A Midas feed view that AbsMidasView binds; the SDK's events reach the listener through it.
 */
public class MidasInfoStreamAdView extends MidasAdView {

    public MidasInfoStreamAdView(Context context) {
        super(context);
    }

    public void setAdExposed() {
        adExposed(mAdInfo);
    }

    public void setAdClicked() {
        adClicked(mAdInfo);
    }

    public void setAdClosed() {
        // Goes through CommAdView.adClose, so the close statistic is also recorded.
        adClose(mAdInfo);
    }
}
