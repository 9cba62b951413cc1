/*
 * A ViewPager that settles touch conflicts with its parent and reports window lifecycle events to
 * an optional ViewStatusListener2. On ACTION_DOWN it claims the gesture. On ACTION_MOVE it lets
 * the parent intercept only when the pager cannot scroll in the dominant direction. On ACTION_UP
 * or ACTION_CANCEL it releases the gesture. It records whether it is attached or detached, so a
 * listener set later gets that state replayed right away.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.qq.e.comm.util.GDTLogger;

import unnamed.ViewStatusListener2;

public class NewsViewPager extends ViewPager {

    /**
     * Pixel position of the last ACTION_DOWN, truncated to int, which each ACTION_MOVE is compared
     * with.
     */
    public int startX;
    public int startY;

    /**
     * Attachment state of the window: INIT until the first attach, then it follows each attach and
     * detach.
     */
    public ViewStatus viewStatus = ViewStatus.INIT;

    public ViewStatusListener2 statusListener;

    public NewsViewPager(@NonNull Context context) {
        this(context, null);
    }

    //两个参数的构造方法, 通过super去找父类的构造方法
    public NewsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener sees every event before the pager handles it, including events the switch
        // below ignores.
        if (null != statusListener) {
            statusListener.onDispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            // Claiming the gesture at down stops a scrolling parent from taking it over at the
            // first move.
            case MotionEvent.ACTION_DOWN:
                //记录按下的坐标点
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                //请求父控件不拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // Worked case: down at (100,200) and move to (40,210) gives dx 60 > dy 10, so the move
            // counts as horizontal and canScrollHorizontally(60) asks whether the pager can go
            // forward. If it can, the parent stays blocked; on the last page it cannot, so the
            // parent may intercept. A mostly vertical move does the same check with
            // canScrollVertically.
            case MotionEvent.ACTION_MOVE:
                //记录移动的坐标点
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                //判断X和Y的移动的差值
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    //左右滑动
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    //上下滑动
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;
            // Both cancel and up hand interception back to the parent, so the next gesture starts
            // with the parent unblocked.
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The event is always passed to ViewPager afterwards, so paging works whatever the parent
        // was told.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The state is recorded before the listener is notified, so a listener set later gets the same
     * state replayed.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        GDTLogger.d("NativeAdContainer onAttachedToWindow");
        viewStatus = ViewStatus.ATTACHED;
        if (null != statusListener) {
            statusListener.onAttachToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GDTLogger.d("NativeAdContainer onDetachedFromWindow");
        viewStatus = ViewStatus.DETACHED;
        if (null != statusListener) {
            statusListener.onDetachFromWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        GDTLogger.d("onWindowFocusChanged: hasWindowFocus: " + hasWindowFocus);
        if (null != statusListener) {
            statusListener.onWindowFocusChanged(hasWindowFocus);
        }

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        GDTLogger.d("onWindowVisibilityChanged: visibility: " + visibility);
        if (null != statusListener) {
            statusListener.onWindowVisibilityChanged(visibility);
        }
    }

    /**
     * Replays the current attach state to a new listener: ATTACHED triggers onAttachToWindow,
     * DETACHED triggers onDetachFromWindow, and INIT triggers nothing. Focus and visibility
     * changes are not replayed. Passing null stops all callbacks.
     */
    public void setViewStatusListener(ViewStatusListener2 listener) {
        this.statusListener = listener;
        if (null != statusListener) {
            switch (viewStatus) {
                case INIT:
                    break;
                case ATTACHED:
                    statusListener.onAttachToWindow();
                    break;
                case DETACHED:
                    statusListener.onDetachFromWindow();
                    break;
            }
        }
    }

    /**
     * Window attachment state used to replay events to listeners that are set late.
     */
    enum ViewStatus {
        INIT,
        ATTACHED,
        DETACHED,
        ;
    }
}
