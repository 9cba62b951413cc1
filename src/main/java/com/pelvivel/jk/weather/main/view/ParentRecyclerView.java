/*
 * Shares vertical drags between this list and nested ChildRecyclerViews through the
 * NestedScrollingParent2 callbacks. onStartNestedScroll accepts only vertical scrolls from a
 * ChildRecyclerView, onNestedPreScroll lets this list move first, and onNestedScroll takes the
 * child's leftover movement toward the top. Every scroll of this list passes through onScrolled,
 * which updates totalDy and calls notifyScroll. reset reports its result through the same
 * notifyScroll path.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A page's vertical list whose last row holds ChildRecyclerViews (the news pages). A drag in a
 * child scrolls this list first, until it can scroll no further down (the child's row fills the
 * screen); then the child scrolls. Dragging back down, the child returns to its top before this
 * list moves. It reports its scrolled distance to the change listener and, to the enable
 * listener, whether it is at its very top (where pull-to-refresh may start).
 */
public class ParentRecyclerView extends RecyclerView implements NestedScrollingParent2 {
    /**
     * Running sum of dy from onScrolled. It is forced to 0 whenever the list cannot scroll further
     * up.
     */
    public int totalDy;
    public ChangeListener mChangeListener;
    public EnableListener mEnableListener;
    /**
     * Last top state sent to the enable listener. Because it starts as true, no call happens until
     * the list first leaves the top.
     */
    private boolean atTop = true;

    public ParentRecyclerView(Context context) {
        this(context, null);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setChangeListener(ChangeListener listener) {
        mChangeListener = listener;
    }

    public void setEnableListener(EnableListener listener) {
        mEnableListener = listener;
    }

    /** Whether any part of the row at this position is on the screen. */
    public boolean isVisibleItem(int position) {
        LayoutManager manager = getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager linear = (LinearLayoutManager) manager;
        int first = linear.findFirstVisibleItemPosition();
        // first is NO_POSITION when no rows are laid out, so nothing counts as visible. For
        // example, with rows 2 to 5 on screen, position 3 gives true and 6 gives false.
        return first != NO_POSITION && position >= first && position <= linear.findLastVisibleItemPosition();
    }

    /** Back to the top, the children's lists too. */
    public void reset() {
        resetChildren(this);
        scrollToPosition(0);
        totalDy = 0;
        notifyScroll();
    }

    /**
     * Walks the view tree depth first, but does not descend into a ChildRecyclerView once one is
     * found; it only scrolls that list to its first row.
     */
    private static void resetChildren(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ChildRecyclerView) {
                ((ChildRecyclerView) child).scrollToPosition(0);
            } else if (child instanceof ViewGroup) {
                resetChildren((ViewGroup) child);
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Clamping at the top discards any drift in the summed dy, so listeners see exactly 0
        // there.
        totalDy += dy;
        if (!canScrollVertically(-1)) {
            totalDy = 0;
        }
        notifyScroll();
    }

    private void notifyScroll() {
        if (mChangeListener != null) {
            mChangeListener.onChange(totalDy);
        }
        // The enable listener hears only changes of the top state, while the change listener hears
        // every call.
        boolean top = !canScrollVertically(-1);
        if (top != atTop) {
            atTop = top;
            if (mEnableListener != null) {
                mEnableListener.onEnable(top);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return target instanceof ChildRecyclerView && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // A positive dy scrolls toward the end, and this list takes it while it can still scroll
        // down. A negative dy goes to this list only once the child is at its own top. The whole
        // dy is then marked consumed, so the child does not move in that step.
        boolean up = dy > 0 && canScrollVertically(1);
        boolean down = dy < 0 && !target.canScrollVertically(-1) && canScrollVertically(-1);
        if (up || down) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Runs after the child has scrolled. A drag or fling toward the top that the child could
        // not use, because it had already reached its top, moves this list instead. Leftover
        // movement toward the end is dropped.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
        }
    }

    /** The list's scrolled distance from its top, in pixels. */
    public interface ChangeListener {
        void onChange(int totalDy);
    }

    /** Whether the list is at its very top. */
    public interface EnableListener {
        void onEnable(boolean enable);
    }
}
