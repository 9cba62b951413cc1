/*
 * Base for one source's feed views, adding two helpers that draw random numbers from one shared
 * Random.
 */
package com.quatatec.adengine.ad.view.chjview;

import android.content.Context;

import com.quatatec.adengine.ad.view.CommAdView;

import java.util.Random;

/**
 * The base of the Pangle feed views (the ad is AdInfo.getTtFeedAd()); the counts some of them
 * show are made up, as the ad carries none.
 */
public class CHJAdView extends CommAdView {
    private static final Random RANDOM = new Random();

    public CHJAdView(Context context) {
        super(context);
    }

    /** A view count from 2000 to 8000. */
    public int getRandowViewCount() {
        // nextInt(6001) yields 0 to 6000, so the sum spans 2000 to 8000 inclusive.
        return 2000 + RANDOM.nextInt(6001);
    }

    /** Minutes ago, from 1 to 59. */
    public int getRandowTime() {
        // nextInt(59) yields 0 to 58; adding 1 gives 1 to 59.
        return 1 + RANDOM.nextInt(59);
    }
}
