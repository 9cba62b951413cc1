/*
 * NestedScrollView that claims a touch gesture only once it is clearly vertical. Travel is summed
 * from ACTION_DOWN onward. A move is intercepted when vertical travel beats horizontal and passes
 * touch slop, and then either needScroll is set or the pull listener reports no refresh, at top,
 * and a downward finger. Children can't veto this, and needScroll also gates nested scrolling.
 */
package com.pelvivel.multiscroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import support.ui.scroll.PullListener;

/** 判断手势上下滑动来是否拦截事件*/
public class JudgeNestedScrollView extends NestedScrollView {
    public JudgeNestedScrollView(Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Minimum vertical travel, in pixels, before a move can count as a scroll.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * When true, onInterceptTouchEvent never intercepts, so children get every event.
     */
    public boolean disabled = false;

    public int touchSlop;
    /**
     * Absolute travel summed over every move since the last ACTION_DOWN, so back-and-forth motion
     * still adds up.
     */
    public float accumulatedDx;
    public float accumulatedDy;
    public float lastX;
    public float lastY;
    public boolean needScroll = true;
    public PullListener pullListener;

    @SuppressLint("NewApi")
    public boolean isAtTop() {
        if (Build.VERSION.SDK_INT >= 14) {
            return !canScrollVertically(-1);
        } else {
            return getScrollY() <= 0;
        }
    }

    /**
     * Left empty so children can't switch off interception here, and the request is not passed on
     * to this view's parents either.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disabled) {
            return false;
        }

        // a move gesture is decided here and never passed on to the parent implementation
        boolean determined = false;
        // The decision uses the value read at entry, even if a listener changes needScroll during
        // the gesture.
        boolean needScrollCache = needScroll;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                accumulatedDx = 0;
                accumulatedDy = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:

                determined = true;
                float curX = ev.getX();
                float curY = ev.getY();

                // True when the finger moved down the screen since the previous event.
                boolean toward = curY > lastY;
                accumulatedDx += Math.abs(curX - lastX);
                accumulatedDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;

                // Example with touchSlop 8: moves of (3,4) then (2,6) give dx 5 and dy 10, and 5 <
                // 10 and 10 >= 8, so the checks below run.
                if (accumulatedDx >= accumulatedDy) {
                    break;
                }

                if (accumulatedDy < touchSlop) {
                    break;
                }

                if (needScrollCache){
                    return true;
                } else {
                    // With needScroll off, only a downward pull at the top, while the listener
                    // says refresh is not possible, is taken by this view.
                    if (pullListener != null && !pullListener.canRefresh() && pullListener.isScrollTop() && toward){
                        return true;
                    }
                }

                break;
        }

        // Only non-move actions reach the superclass, which keeps its own touch state; a move that
        // isn't intercepted returns false.
        if (!determined) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;

    }

    //是否可以滑动
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    public void setPullListener(PullListener pullListener) {
        this.pullListener = pullListener;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        Log.e("dkk", "===============================onStartNestedScroll");
        // Refusing here stops a nested child from scrolling this view while needScroll is false.
        if (!needScroll) {
            return false;
        }
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }
}
