/*
 * Forwards its window events to one optional ViewStatusListener2: attach, detach, window
 * visibility and focus changes, and every touch that reaches it. Each window callback lets
 * FrameLayout handle the event first and only then informs the listener. A touch is reported
 * before it is dispatched to the children. With no listener set, it behaves as a plain
 * FrameLayout.
 */
package com.pelvivel.jk.weather.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.ViewStatusListener2;

/**
 * A frame an ad is shown in, that tells its listener when it enters or leaves the window, changes
 * visibility or focus, and of each touch.
 */
public class AdContainer extends FrameLayout {
    /**
     * Holds a single listener: setting another replaces it, and setting null stops the reports.
     */
    public ViewStatusListener2 mViewStatusListener;

    public AdContainer(Context context) {
        super(context);
    }

    public AdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewStatusListener(ViewStatusListener2 listener) {
        mViewStatusListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewStatusListener != null) {
            mViewStatusListener.onAttachToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mViewStatusListener != null) {
            mViewStatusListener.onDetachFromWindow();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (mViewStatusListener != null) {
            mViewStatusListener.onWindowVisibilityChanged(visibility);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (mViewStatusListener != null) {
            mViewStatusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener sees every event of a gesture, whether or not a child consumes it, and
        // cannot change the dispatch result, which always comes from super.
        if (mViewStatusListener != null) {
            mViewStatusListener.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
