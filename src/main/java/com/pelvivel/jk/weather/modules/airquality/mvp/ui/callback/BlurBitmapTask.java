/*
 * Sets the given drawable on the activity's ivBlur view when run, so the update can be posted to
 * run later as a Runnable.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.callback;

import android.graphics.drawable.Drawable;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;

/**
 * Puts a background picture into the older air-quality detail screen's blurred view.
 */
public class BlurBitmapTask implements Runnable {
    public final AirQutalityActivity mActivity;
    public final Drawable mDrawable;

    public BlurBitmapTask(AirQutalityActivity activity, Drawable drawable) {
        mActivity = activity;
        mDrawable = drawable;
    }

    @Override
    public void run() {
        // If the view field is null by the time this runs, the drawable is dropped without an
        // error.
        if (mActivity.ivBlur != null) {
            mActivity.ivBlur.setImageDrawable(mDrawable);
        }
    }
}
