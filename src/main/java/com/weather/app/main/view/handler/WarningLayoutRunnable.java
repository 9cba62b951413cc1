/*
 * Sets the bar visible when either the network tip or the permission tip is visible and hides it
 * otherwise, so run it after changing either tip.
 */
package com.weather.app.main.view.handler;

import android.view.View;

import com.pelvivel.jk.weather.main.view.MainWeatherView;

/**
 * The older home page's tips bar shows while one of its tips (no network, no location permission)
 * does.
 */
public class WarningLayoutRunnable implements Runnable {
    private final MainWeatherView mView;

    public WarningLayoutRunnable(MainWeatherView view) {
        mView = view;
    }

    @Override
    public void run() {
        // Only the bar is checked for null here; networkTv and permisionTv must be bound whenever
        // the bar is.
        if (mView.warningRLyt == null) {
            return;
        }
        boolean tip = mView.networkTv.getVisibility() == View.VISIBLE || mView.permisionTv.getVisibility() == View.VISIBLE;
        mView.warningRLyt.setVisibility(tip ? View.VISIBLE : View.GONE);
    }
}
