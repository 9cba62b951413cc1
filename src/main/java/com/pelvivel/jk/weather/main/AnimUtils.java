/*
 * Slides views vertically with one-off 300, 200 or 500 ms translationY animations. show and hide
 * move between a 50-pixel downward offset and rest. The tips variants travel a full view height:
 * they enter from below and leave upward.
 */
package com.pelvivel.jk.weather.main;

import android.view.View;

import android.animation.ObjectAnimator;

public class AnimUtils {
    public static void show(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 50.0f, 0.0f);
        animator.setDuration(300L);
        animator.start();
    }

    public static void hide(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0.0f, 50.0f);
        animator.setDuration(200L);
        animator.start();
    }

    public static void showTips(View view) {
        // The height is read at call time, so a view that has not been laid out yet reports 0 and
        // does not visibly move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0.0f);
        animator.setDuration(500L);
        animator.start();
    }

    public static void hideTips(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0.0f, -view.getHeight());
        animator.setDuration(500L);
        animator.start();
    }
}
