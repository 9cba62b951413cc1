/*
 * Keeps a tab indicator's touch gestures from being taken by scrolling ancestors: each event it
 * receives asks its parents not to intercept before normal dispatch.
 */
package com.pelvivel.jk.weather.utils.rewrite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The news tabs' indicator in the home list: its touches stay with it, so swiping along the tabs
 * does not scroll the list.
 */
public class NoScrollMagicIndicator extends MagicIndicator {
    public NoScrollMagicIndicator(Context context) {
        super(context);
    }

    public NoScrollMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The parent is null before the view is attached.
        if (getParent() != null) {
            // Runs on every event, because a ViewGroup clears this request when a new gesture
            // starts.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
