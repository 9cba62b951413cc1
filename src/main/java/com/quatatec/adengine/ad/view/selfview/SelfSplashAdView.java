/*
 * Named subclass for the splash position; its display and close come from
 * SelfInteractionPurePicAdView.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;

/**
 * The splash's self-run ad: its picture, full size, with the close.
 */
public class SelfSplashAdView extends SelfInteractionPurePicAdView {

    public SelfSplashAdView(Activity activity) {
        super(activity);
    }
}
