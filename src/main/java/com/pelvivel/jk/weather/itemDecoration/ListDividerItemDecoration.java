/*
 * Reserves room for the divider in getItemOffsets and paints it into that room in onDraw. Both ask
 * hasDivider, so the space and the line always agree.
 */
package com.pelvivel.jk.weather.itemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A line of the given thickness and colour after the rows of a vertical list (or beside the
 * columns of a horizontal one), inset by the margin at its start. With rows named by
 * setNeedDrawItems only those get it; the last row gets it only when asked.
 */
public class ListDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Thickness in pixels, used as the bottom offset of vertical rows or the right offset of
     * horizontal columns.
     */
    private final int mHeight;
    private final int mMarginStart;
    /**
     * Compared with LinearLayoutManager.VERTICAL; any other value is laid out and drawn as
     * horizontal.
     */
    private final int mOrientation;
    private final Paint mPaint = new Paint();
    /**
     * On by default, so the last item has a divider until setmShowLastDivider(false) is called.
     */
    private boolean mShowLastDivider = true;
    /**
     * Holds adapter positions; null or an empty list means every position.
     */
    private List<Integer> mNeedDrawItems;

    public ListDividerItemDecoration(int height, int marginStart, int color, int orientation) {
        mHeight = height;
        mMarginStart = marginStart;
        mOrientation = orientation;
        mPaint.setColor(color);
    }

    public void setmShowLastDivider(boolean showLastDivider) {
        mShowLastDivider = showLastDivider;
    }

    /**
     * The list is kept, not copied, so later changes to it take effect at the next layout or draw.
     */
    public void setNeedDrawItems(List<Integer> needDrawItems) {
        mNeedDrawItems = needDrawItems;
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Removed children report NO_POSITION and get no divider. The last-item test uses the
        // adapter's item count.
        if (position == RecyclerView.NO_POSITION || (!mShowLastDivider && position == count - 1)) {
            return false;
        }
        // The int position is boxed, so contains compares Integer values. For example, a list of 0
        // and 2 gives dividers under rows 0 and 2 only.
        return mNeedDrawItems == null || mNeedDrawItems.isEmpty() || mNeedDrawItems.contains(position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                outRect.bottom = mHeight;
            } else {
                outRect.right = mHeight;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, so rows off screen cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // For a vertical list with margin 16 and thickness 2, the line runs from the left
                // padding plus 16 to the right padding edge, and from the child's bottom to 2 px
                // below it.
                canvas.drawRect(parent.getPaddingLeft() + mMarginStart, child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + mHeight, mPaint);
            } else {
                canvas.drawRect(child.getRight(), parent.getPaddingTop() + mMarginStart,
                        child.getRight() + mHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
