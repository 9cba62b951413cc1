/*
 * On each frame, casts the animated value to Integer and scrolls mNestedScrollView to that y with
 * x kept at 0; this needs an int animator such as ValueAnimator.ofInt.
 */
package e.k.a.a.k.d;

import android.animation.ValueAnimator;

import com.pelvivel.jk.weather.main.helper.ScrollHelper;

/**
 * Moves ScrollHelper's scroll view to each value of its scroll animation.
 */
public class ScrollAnimaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ScrollHelper helper;

    public ScrollAnimaUpdateListener(ScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        helper.mNestedScrollView.scrollTo(0, (Integer) animation.getAnimatedValue());
    }
}
