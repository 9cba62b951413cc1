/*
 * Reads and resets FloatAnimManager's shared mNeedShow flag when the hide animation ends, after
 * making mFloatLlyt invisible.
 */
package com.pelvivel.jk.weather.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pelvivel.jk.weather.utils.FloatAnimManager;

/**
 * The end of FloatAnimManager's slide out: the view is hidden (keeping its place), and a show
 * asked for meanwhile runs now.
 */
public class FloatHideAnimListener extends AnimatorListenerAdapter {
    private final FloatAnimManager mManager;

    public FloatHideAnimListener(FloatAnimManager manager) {
        mManager = manager;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        mManager.mFloatLlyt.setVisibility(View.INVISIBLE);
        if (mManager.mNeedShow) {
            // Cleared before showAnim is called, so the same pending request is not run again when
            // a later hide ends.
            mManager.mNeedShow = false;
            mManager.showAnim();
        }
    }
}
