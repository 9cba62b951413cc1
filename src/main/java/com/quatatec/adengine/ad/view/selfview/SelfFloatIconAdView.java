/*
 * Named subclass for floating-icon positions; its display and close come from
 * SelfInteractionPurePicAdView.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;

/**
 * A floating icon of a self-run ad: its picture with the close.
 */
public class SelfFloatIconAdView extends SelfInteractionPurePicAdView {

    public SelfFloatIconAdView(Activity activity) {
        super(activity);
    }
}
