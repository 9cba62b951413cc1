/*
 * Sends every click, whichever view it came from, to MainWeatherView.gotoTop; the listener keeps a
 * reference to the view for as long as it lives.
 */
package com.weather.app.main.view.handler;

import android.view.View;

import com.pelvivel.jk.weather.main.view.MainWeatherView;

/**
 * The news title's back button of the older home page: back to the weather at the page's top.
 */
public class NewsBackClickListener implements View.OnClickListener {
    private final MainWeatherView mView;

    public NewsBackClickListener(MainWeatherView view) {
        mView = view;
    }

    @Override
    public void onClick(View v) {
        mView.gotoTop();
    }
}
