/*
 * Bridges the location-failure dialog's two buttons to the activity: one opens city selection
 * through goToSelectCity, the other restarts location through the presenter and is skipped when
 * mPresenter is null.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.main.listener.LocationCallback;

/**
 * The older home page's location-failure dialog: add a city by hand, or locate again.
 */
public class LocationDialogCallback implements LocationCallback {
    private final HomeMainActivity mActivity;

    public LocationDialogCallback(HomeMainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void clickAddCity() {
        mActivity.goToSelectCity();
    }

    @Override
    public void clickRetry() {
        if (mActivity.mPresenter != null) {
            mActivity.mPresenter.requestLocation();
        }
    }
}
