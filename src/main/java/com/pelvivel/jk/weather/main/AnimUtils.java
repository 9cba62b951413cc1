package com.pelvivel.jk.weather.main;

import android.view.View;

import e.r.a.g_2;

public class AnimUtils {
    public static void show(View view) {
        // Starts 50 px below its layout position and ends at rest.
        g_2 animator = g_2.a(view, "translationY", 50.0f, 0.0f);
        animator.d_4(300L);
        animator.m();
    }

    public static void hide(View view) {
        g_2 animator = g_2.a(view, "translationY", 0.0f, 50.0f);
        animator.d_4(200L);
        animator.m();
    }

    public static void showTips(View view) {
        // Uses the current height. Before layout the height is 0, so the view does not move.
        g_2 animator = g_2.a(view, "translationY", view.getHeight(), 0.0f);
        animator.d_4(500L);
        animator.m();
    }

    public static void hideTips(View view) {
        // Ends one full height above its position, which moves it out past its top edge.
        g_2 animator = g_2.a(view, "translationY", 0.0f, -view.getHeight());
        animator.d_4(500L);
        animator.m();
    }
}
