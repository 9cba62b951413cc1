/*
 * Named subclass for picture-only positions; its display and close come from
 * SelfInteractionPurePicAdView.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;

/**
 * A self-run ad that is only its picture, with the close.
 */
public class SelfPurePicView extends SelfInteractionPurePicAdView {

    public SelfPurePicView(Activity activity) {
        super(activity);
    }
}
