/*
 * Reports every touch event that reaches the frame to one listener, then dispatches it normally.
 * The listener only observes and never changes which view handles the touch.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The container of a page's float ad; it tells its listener of each touch it gets.
 */
public class FloatAdLayout extends FrameLayout {
    public OnFloatTouchListener mFloatTouchListener;

    public FloatAdLayout(Context context) {
        super(context);
    }

    public FloatAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFloatTouchListener(OnFloatTouchListener listener) {
        mFloatTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before the children see the event, for every action (down, move, up), even
        // when a child later consumes it.
        if (mFloatTouchListener != null) {
            mFloatTouchListener.onFloatTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnFloatTouchListener {
        void onFloatTouch(MotionEvent event);
    }
}
