/*
 * Holds a text-link ad's flipper and starts or stops its rotation without harm when repeated. Both
 * calls do nothing until whoever builds the lines has set textChainFlipper.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.content.Context;
import android.widget.ViewFlipper;

/**
 * Text-link ad of this source: its lines rotate in a ViewFlipper while the page shows.
 */
public class YlhTextChainAdView extends YlhAdView {
    public ViewFlipper textChainFlipper;

    public YlhTextChainAdView(Context context) {
        super(context);
    }

    /** Rotates only with more than one line, and only when not rotating already. */
    public void startFlipping() {
        if (textChainFlipper != null && textChainFlipper.getChildCount() > 1 && !textChainFlipper.isFlipping()) {
            textChainFlipper.startFlipping();
        }
    }

    /**
     * Calling this when already stopped, or before the flipper is set, does nothing.
     */
    public void stopFlipping() {
        if (textChainFlipper != null && textChainFlipper.isFlipping()) {
            textChainFlipper.stopFlipping();
        }
    }
}
