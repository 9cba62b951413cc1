/*
 * Decides on each move whether ancestors may intercept, comparing the horizontal and vertical
 * travel since ACTION_DOWN, then always passes the event on to RecyclerView.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside a ViewPager2 page: while the finger moves mostly sideways the list
 * keeps the gesture (its parents do not take it), so the hours scroll instead of the pages.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private float mStartX;
    private float mStartY;

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mStartX = ev.getX();
            mStartY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - mStartX);
            float dy = Math.abs(ev.getY() - mStartY);
            // For example, 30 px sideways and 10 px down gives true and the list keeps the
            // gesture. A move of 10 and 10, or any move with more vertical travel, releases it so
            // the pager or a vertical parent may take it.
            getParent().requestDisallowInterceptTouchEvent(dx > dy);
        }
        return super.dispatchTouchEvent(ev);
    }
}
