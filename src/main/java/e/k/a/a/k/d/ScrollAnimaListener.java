/*
 * Sets ScrollHelper.isScrollAnimaRun to true when the animation starts and to false when it ends.
 * Android also calls onAnimationEnd after a cancel, so a cancelled animation clears the flag as
 * well.
 */
package e.k.a.a.k.d;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelvivel.jk.weather.main.helper.ScrollHelper;

/**
 * Marks ScrollHelper's scroll animation as running from its start to its end or cancel.
 */
public class ScrollAnimaListener extends AnimatorListenerAdapter {
    private final ScrollHelper helper;

    public ScrollAnimaListener(ScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        helper.isScrollAnimaRun = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.isScrollAnimaRun = false;
    }
}
