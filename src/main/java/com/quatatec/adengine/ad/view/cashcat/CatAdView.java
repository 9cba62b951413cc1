/*
 * Base for one source's views; it is built from an Activity and adds nothing else to CommAdView.
 */
package com.quatatec.adengine.ad.view.cashcat;

import android.app.Activity;

import com.quatatec.adengine.ad.view.CommAdView;

/**
 * The base of the BianXianMao ("cash cat") views.
 */
public class CatAdView extends CommAdView {

    public CatAdView(Activity activity) {
        super(activity);
    }
}
