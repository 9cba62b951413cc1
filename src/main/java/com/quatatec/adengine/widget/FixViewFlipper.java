/*
 * Detach records the flipping state in mWasFlipping and attach reads it back; the two overrides
 * share only that field.
 */
package com.quatatec.adengine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * A ViewFlipper that keeps flipping when it is taken off the window and put back (a list row
 * scrolled away and back): it stops with the window and starts again where it was flipping.
 */
public class FixViewFlipper extends ViewFlipper {
    private boolean mWasFlipping;

    public FixViewFlipper(Context context) {
        super(context);
    }

    public FixViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Read before super and before the catch's stopFlipping, which clears the state that
        // isFlipping reports.
        mWasFlipping = isFlipping();
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            // A flipper in a recycled list row may have lost its receiver already.
            stopFlipping();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With one child or none there is nothing to flip to, so the flipper stays stopped.
        if (mWasFlipping && getChildCount() > 1) {
            startFlipping();
        }
    }
}
