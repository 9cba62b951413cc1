/*
 * Computes each cell's offsets from its column and row alone, so RecyclerView adds the gaps
 * without any drawing.
 */
package com.pelvivel.jk.weather.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: the given spacing (px) between columns and below every
 * row but the last.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpacing;

    public GridSpacingItemDecoration(int spacing) {
        mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any layout manager other than a grid is treated as one column. Left and right then come
        // out as 0, and only the bottom gap is set.
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Each cell takes column*spacing/span on the left and the rest of its share on the right.
        // With spacing 30 and 3 columns, the columns get 0/20, 10/10 and 20/0, so every gap
        // between neighbours is 30.
        int column = position % spanCount;
        outRect.left = column * mSpacing / spanCount;
        outRect.right = mSpacing - (column + 1) * mSpacing / spanCount;
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 7 items in 3 columns, the last row is (7-1)/3 = 2, so item 6 gets no bottom gap
        // while item 5 keeps it.
        boolean lastRow = position / spanCount == (count - 1) / spanCount;
        outRect.bottom = lastRow ? 0 : mSpacing;
    }
}
