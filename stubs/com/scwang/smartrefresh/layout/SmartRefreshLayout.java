/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry
 * serves: a frame around one content view. Pulling the content down while it is at its top (or
 * autoRefresh) opens the header and calls the refresh listener; pulling it up at its end calls the
 * load-more listener. It stays refreshing or loading until the app finishes it. Loading more on
 * merely reaching the end (auto load more) is not done.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int headerHeight;
    private final int touchSlop;
    private RefreshHeader header;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean disableContentWhenRefresh;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private boolean dragging;
    private boolean draggingDown;
    private float downX;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                if (header == null) header = (RefreshHeader) child;
            } else if (content == null) {
                content = child;
            }
        }
        setRefreshHeader(header != null ? header : new RefreshHeader(getContext()));
    }

    public void setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null && header != refreshHeader) {
            removeView(header);
        }
        header = refreshHeader;
        if (header.getParent() != this) {
            addView(header);
        }
        header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        moveTo(offset);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * Setting a listener here does not turn load more on; only setEnableLoadMore(true) does. In
     * SmartRefreshLayout, setting a load-more listener also enables load more, unless it was set
     * by hand.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /**
     * This stub stores the flag but never reads it, so reaching the end of the content never
     * starts loading on its own. SmartRefreshLayout, with auto load more on, starts loading when
     * the content scrolls to its end.
     */
    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    /** While refreshing or loading, the content takes no touches. */
    public void setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
    }

    /** Opens the header and, posted, calls the refresh listener; false when refresh is off or busy. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        moveTo(headerHeight);
        header.onStateChanged(RefreshHeader.STATE_REFRESHING);
        handler.post(this::notifyRefresh);
        return true;
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    public void finishRefresh(boolean success) {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        header.onStateChanged(success ? RefreshHeader.STATE_FINISHED : RefreshHeader.STATE_FAILED);
        moveTo(0);
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    /**
     * This stub ignores success and shows nothing for it. SmartRefreshLayout's footer shows a
     * failed state when success is false.
     */
    public void finishLoadMore(boolean success) {
        loading = false;
    }

    /** Ends the loading; pulling up loads no more until refresh. */
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    private void notifyRefresh() {
        noMoreData = false;
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void moveTo(float y) {
        offset = y;
        if (header != null) {
            header.setTranslationY(Math.max(0, y) - headerHeight);
        }
        if (content != null) {
            content.setTranslationY(y);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || loading) {
            return disableContentWhenRefresh;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    boolean down = dy > 0;
                    if (down ? enableRefresh && !canScroll(content, -1, downX, downY)
                            : enableLoadMore && !noMoreData && loadMoreListener != null && !canScroll(content, 1, downX, downY)) {
                        dragging = true;
                        draggingDown = down;
                        header.onStateChanged(RefreshHeader.STATE_PULL);
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loading) {
            return disableContentWhenRefresh;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return onInterceptTouchEvent(ev);
                }
                float pull = (ev.getY() - downY) / 2;
                moveTo(draggingDown ? Math.max(0, pull) : Math.min(0, pull));
                header.onStateChanged(offset >= headerHeight ? RefreshHeader.STATE_RELEASE : RefreshHeader.STATE_PULL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && offset >= headerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    moveTo(headerHeight);
                    header.onStateChanged(RefreshHeader.STATE_REFRESHING);
                    notifyRefresh();
                } else if (dragging && offset <= -headerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // No footer is shown here: the content springs back to its place and the
                    // listener is called. SmartRefreshLayout instead holds a footer open below the
                    // content until the loading is finished.
                    loading = true;
                    moveTo(0);
                    loadMoreListener.onLoadMore(this);
                } else {
                    moveTo(0);
                }
                dragging = false;
                return true;
            default:
                return dragging;
        }
    }

    /** Whether the view, or one of its views under (x, y), can still scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float gx = x + group.getScrollX();
            float gy = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && gx >= child.getLeft() && gx < child.getRight()
                        && gy >= child.getTop() && gy < child.getBottom()
                        && canScroll(child, direction, gx - child.getLeft(), gy - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }
}
