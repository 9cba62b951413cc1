/*
 * Named subclass for top-of-page push positions; its display and close come from
 * SelfInteractionPurePicAdView.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;

/**
 * A self-run ad at the top of the page: its picture with the close.
 */
public class SelfFloatPushPicAdView extends SelfInteractionPurePicAdView {

    public SelfFloatPushPicAdView(Activity activity) {
        super(activity);
    }
}
