/*
 * End listener for the lock screen's animated scroll; the direction is fixed when the listener is
 * built.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melnonia.base.BaseLockView;

/**
 * The end of an animated scroll of the lock screen: forward (up to the top bar) the news is stuck
 * there; either way scrolls are handled again.
 */
public class ScrollAnimListener extends AnimatorListenerAdapter {
    private final BaseLockView mLockView;
    private final boolean mForward;

    public ScrollAnimListener(BaseLockView lockView, boolean forward) {
        mLockView = lockView;
        mForward = forward;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (mForward) {
            // Only a forward scroll updates the title, passing true for both arguments.
            mLockView.updateTitle(true, true);
        }
        // Set at the end of every animation, so the lock view takes scroll gestures again
        // whichever way it moved.
        mLockView.canXiding = true;
    }
}
