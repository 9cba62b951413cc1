/*
 * Named subclass for floating-banner positions; its display and close come from
 * SelfInteractionPurePicAdView.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;

/**
 * A floating banner of a self-run ad: its picture with the close.
 */
public class SelfFloatBannerAdView extends SelfInteractionPurePicAdView {

    public SelfFloatBannerAdView(Activity activity) {
        super(activity);
    }
}
