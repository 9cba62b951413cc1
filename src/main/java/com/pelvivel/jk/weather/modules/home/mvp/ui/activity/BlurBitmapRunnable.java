/*
 * A runnable carrying a drawable resource id. When it runs, it sets that resource as the
 * background of the activity's ivWeatherBg view, and does nothing if that view is null.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

/**
 * Draws the older home page's weather background of the first screen.
 */
public class BlurBitmapRunnable implements Runnable {
    private final HomeMainActivity mActivity;
    private final int mResId;

    public BlurBitmapRunnable(HomeMainActivity activity, int resId) {
        mActivity = activity;
        mResId = resId;
    }

    @Override
    public void run() {
        if (mActivity.ivWeatherBg != null) {
            mActivity.ivWeatherBg.setBackgroundResource(mResId);
        }
    }
}
