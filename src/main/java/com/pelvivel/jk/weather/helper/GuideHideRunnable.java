/*
 * Hides one view when run, as a timed end for a guide.
 */
package com.pelvivel.jk.weather.helper;

import android.view.View;

/**
 * Hides a guide once its showing time has passed.
 */
public class GuideHideRunnable implements Runnable {
    private final View mView;

    public GuideHideRunnable(View view) {
        mView = view;
    }

    @Override
    public void run() {
        // GONE also frees the guide's layout space, unlike INVISIBLE; running it again changes
        // nothing.
        mView.setVisibility(View.GONE);
    }
}
