/*
 * Common base of one source's ad views; it adds nothing to CommAdView beyond a context
 * constructor.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;

import com.quatatec.adengine.ad.view.CommAdView;

/**
 * The base of the Baidu ad views (the ad is AdInfo.getNativeResponse()).
 */
public class BdAdView extends CommAdView {

    public BdAdView(Context context) {
        super(context);
    }
}
