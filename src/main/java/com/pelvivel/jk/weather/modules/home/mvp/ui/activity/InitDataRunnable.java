/*
 * A deferred runnable that calls initDelayData only while the activity isn't finishing and its
 * presenter exists, so a page closed before the delay makes no requests.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

/**
 * The older home page's requests made once its first work is done (configs, cached cities,
 * upgrade check, push tags, top ad).
 */
public class InitDataRunnable implements Runnable {
    private final HomeMainActivity mActivity;

    public InitDataRunnable(HomeMainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        if (!mActivity.isFinishing() && mActivity.mPresenter != null) {
            mActivity.initDelayData();
        }
    }
}
