/*
 * Slides views vertically by animating translationY for tips, a top bar and a top ad. Show
 * animations run from minus the view's height, or a fixed 100 dp for the ad, down to 0; hide
 * animations run from 0 up to minus the height, and hide/show move a view 50 pixels down and back.
 * Static fields hold the last show animators and two flags that hides set, and these let later
 * calls detect an animation still in progress and return without starting another.
 */
package com.pelvivel.jk.weather.modules.home;

import android.view.View;

import com.agile.frame.utils.DeviceUtils;
import com.pelvivel.jk.weather.app.MainApp;

import e.k.a.a.l.j.HideTipsListener;
import e.k.a.a.l.j.ShowTipsListener;
import e.k.a.a.l.j.HideTopListener;
import e.k.a.a.l.j.ShowTopListener;
import e.k.a.a.l.j.HideAdTopListener;
import e.k.a.a.l.j.ShowAdTopListener;
import android.animation.ObjectAnimator;

public class AnimUtils {

    /**
     * Moves the view 50 pixels below its laid-out position in 200 ms; show reverses this, from 50
     * back to 0 in 300 ms.
     */
    public static void hide(View view) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, 50);
        translationY.setDuration(200);
        translationY.start();
    }

    /**
     * Static so that showTips, showTop and showAdTop can check whether their own previous
     * animation is still running and skip a new one.
     */
    public static ObjectAnimator translationY;
    public static ObjectAnimator translationTop;
    public static ObjectAnimator translationAdTop;

    /**
     * hideTop sets isRunning and hideAdTop sets isAdRunning to true; only hideAdTop reads its
     * flag, and nothing in this class sets either back to false.
     */
    public static boolean isRunning;
    public static boolean isAdRunning;

    /**
     * Returns false for a null view or while the previous tip animation runs, true once a new one
     * has started; for example, a 120 px view slides from -120 to 0 over 500 ms.
     */
    public static boolean showTips(final View view) {
        if (view == null) return false;

        if (translationY != null && translationY.isRunning()) {
            return false;
        }
        // getHeight is 0 before layout, giving an animation from 0 to 0 with no visible movement.
        final int height = view.getHeight();
        translationY = ObjectAnimator.ofFloat(view, "translationY", -height, 0);
        translationY.setDuration(500);
        translationY.addListener(new ShowTipsListener(view, height));
        translationY.start();
        return true;
    }

    public static void hideTips(final View view) {
        if (view == null) return;
        final int height = view.getHeight();
        // This local animator is not stored in the static field, so hideTips neither blocks nor is
        // blocked by showTips.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, -height);
        translationY.setDuration(500);
        translationY.start();
        translationY.addListener(new HideTipsListener(view, height));
    }

    public static void show(View view) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 50, 0);
        translationY.setDuration(300);
        translationY.start();
    }

    public static void hideTop(View view) {
        if (view == null) return;
        final int height = view.getHeight();
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, -height);
        translationY.setDuration(300);
        isRunning = true;
        translationY.start();
        translationY.addListener(new HideTopListener(view, height));
    }

    /**
     * Synchronized on the class, the same lock as showAdTop; a call while the previous top
     * animation is running returns without restarting it.
     */
    public static synchronized void showTop(View view) {
        if (view == null) return;
        if (translationTop != null && translationTop.isRunning()) {
            return;
        }
        final int height = view.getHeight();
        translationTop = ObjectAnimator.ofFloat(view, "translationY", -height, 0);
        translationTop.setDuration(500);
        translationTop.start();
        translationTop.addListener(new ShowTopListener(view, height));
    }

    public static synchronized void showAdTop(View view) {
        if (view == null) return;
        if (translationAdTop != null && translationAdTop.isRunning()) {
            return;
        }
        // The ad slides in from a fixed 100 dp above, converted to pixels, not from its own
        // height; the end value is the 0 dp conversion.
        final int height = (int) DeviceUtils.dpToPixel(MainApp.getContext(), 100f);
        translationAdTop = ObjectAnimator.ofFloat(view, "translationY", -height, (int) DeviceUtils.dpToPixel(MainApp.getContext(), 0f));
        translationAdTop.setDuration(500);
        translationAdTop.start();
        translationAdTop.addListener(new ShowAdTopListener(view, height));
    }

    public static void hideAdTop(View view) {
        if (view == null) return;
        // Once hideAdTop has run, isAdRunning stays true within this class, so later calls return
        // here without animating.
        if (isAdRunning) {
            return;
        }
        final int height = view.getHeight();
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, -height);
        translationY.setDuration(300);
        isAdRunning = true;
        translationY.start();
        translationY.addListener(new HideAdTopListener(view, height));
    }
}
