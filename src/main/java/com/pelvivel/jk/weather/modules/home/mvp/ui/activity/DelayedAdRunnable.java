/*
 * A runnable meant for a delayed post. When it fires it checks isPause and mainView again, since
 * either may have changed between posting and running.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

/**
 * Asks for the current city page's ads a while after the older home page showed its cities, when
 * the page is in front.
 */
public class DelayedAdRunnable implements Runnable {
    private final HomeMainActivity mActivity;

    public DelayedAdRunnable(HomeMainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        if (!mActivity.isPause && mActivity.mainView != null) {
            mActivity.mainView.requestHomeAd();
        }
    }
}
