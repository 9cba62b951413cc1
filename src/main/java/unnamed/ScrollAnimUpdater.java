/*
 * Animator update listener that sets the lock view's vertical scroll to each animated value and
 * keeps the horizontal scroll as it is.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.melnonia.base.BaseLockView;

/**
 * Moves the lock screen's scroll view along an animated offset.
 */
public class ScrollAnimUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final BaseLockView mLockView;

    public ScrollAnimUpdater(BaseLockView lockView) {
        mLockView = lockView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, such as an int animator does; any other type
        // fails the cast.
        mLockView.scrollView.scrollTo(mLockView.scrollView.getScrollX(), (Integer) animation.getAnimatedValue());
    }
}
