/*
 * Named subclass for one text-link line; it takes its title-and-picture layout from
 * SelfInfoStreamZtywAdView.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;

/**
 * A text link of a self-run ad: its title beside its picture.
 */
public class SelfTextChainChildAdView extends SelfInfoStreamZtywAdView {

    public SelfTextChainChildAdView(Activity activity) {
        super(activity);
    }
}
