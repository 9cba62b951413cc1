/*
 * The deferred half of the top ad's delayed show, holding the view and the showing time until it
 * runs.
 */
package com.pelvivel.jk.weather.helper;

import android.view.View;

/**
 * Shows the top ad once its delay has passed.
 */
public class TopAdShowRunnable implements Runnable {
    private final FloatTopAdHelper mHelper;
    private final int mIntervalS;
    private final View mView;

    public TopAdShowRunnable(FloatTopAdHelper helper, int intervalS, View view) {
        mHelper = helper;
        mIntervalS = intervalS;
        mView = view;
    }

    @Override
    public void run() {
        // The delay is passed as 0 because it has already been waited out; the stored interval
        // becomes the showing time.
        mHelper.showAd(mView, 0, mIntervalS);
    }
}
