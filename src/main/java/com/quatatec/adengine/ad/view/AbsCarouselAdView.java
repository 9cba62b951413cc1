/*
 * Base for a carousel that shows several ads of one position in turn. The first ad starts it
 * through initInflateAdView, later ads join through appendAdView, and startFlipping and
 * stopFlipping run the rotation.
 */
package com.quatatec.adengine.ad.view;

import android.content.Context;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * A view that rotates several ad views of one position.
 */
public abstract class AbsCarouselAdView extends CommAdView {

    /** Whether the rotation may run; set by requestStartFlipping. */
    public boolean isFlipping;

    public AbsCarouselAdView(Context context) {
        super(context);
    }

    /** Starts a new rotation with the first ad's view; false when it can't show. */
    public abstract boolean initInflateAdView(AdInfo adInfo, CommAdView commAdView);

    /** Adds a further ad's view to the rotation. */
    public abstract void appendAdView(AdInfo adInfo, CommAdView adView);

    /**
     * The base method only stores the flag and starts nothing; subclasses override it to act on
     * the flag and the switch argument.
     */
    public void requestStartFlipping(boolean flipping, boolean isSwitch) {
        isFlipping = flipping;
    }

    public abstract void startFlipping();

    public abstract void stopFlipping();
}
