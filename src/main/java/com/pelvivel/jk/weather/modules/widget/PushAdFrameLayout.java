/*
 * Watches the touches dispatched to the frame and remembers where a press began; a release far
 * enough above that point calls onSlideUp. Every event is still passed on to the children.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The frame of a push-style ad at the top of the screen. A swipe upwards across it (also over the
 * ad itself) is told to the callback, which puts the ad away.
 */
public class PushAdFrameLayout extends FrameLayout {

    public interface CallbackTouch {
        void onSlideUp();
    }

    private CallbackTouch mCallbackTouch;
    private float mDownY;

    public PushAdFrameLayout(Context context) {
        super(context);
    }

    public PushAdFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallbackTouch(CallbackTouch callbackTouch) {
        mCallbackTouch = callbackTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates keep the distance right even if the frame moves. Example: with a
        // touch slop of 8 px, down at y 500 and up at y 480 is 20 px upwards, so onSlideUp runs;
        // up at 495 does not.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getRawY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mCallbackTouch != null
                && mDownY - ev.getRawY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            mCallbackTouch.onSlideUp();
        }
        return super.dispatchTouchEvent(ev);
    }
}
