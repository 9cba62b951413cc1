/*
 * Reads FloatAnimManager's shared mNeedHide flag when the show animation ends and runs at most one
 * pending hide.
 */
package com.pelvivel.jk.weather.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelvivel.jk.weather.utils.FloatAnimManager;

/**
 * The end of FloatAnimManager's slide in: a hide asked for meanwhile runs now.
 */
public class FloatShowAnimListener extends AnimatorListenerAdapter {
    private final FloatAnimManager mManager;

    public FloatShowAnimListener(FloatAnimManager manager) {
        mManager = manager;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (mManager.mNeedHide) {
            // Cleared before hideAnim is called, so the same request is not replayed when a later
            // show ends.
            mManager.mNeedHide = false;
            mManager.hideAnim();
        }
    }
}
