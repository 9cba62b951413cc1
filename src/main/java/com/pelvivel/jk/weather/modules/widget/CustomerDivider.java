/*
 * Adds horizontal spacing around items in a RecyclerView. The first item gets dp_12 on the left
 * and dp_5 on the right, the last gets dp_5 left and dp_12 right, and all others get dp_5 on both
 * sides, so neighbours sit dp_5 plus dp_5 apart.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;

import unnamed.AppContextHolder;

public class CustomerDivider extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int itemPosition = parent.getChildLayoutPosition(view);
        // Needs an adapter to be set on the parent; with a single item, position 0 takes the
        // first-item branch.
        final int itemCount = parent.getAdapter().getItemCount();
        int firstPosition = 0;
        int lastPostion = itemCount - 1;

        if (itemPosition == firstPosition) {
            // Sizes come from the application context's resources rather than the parent's.
            outRect.left = AppContextHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_12);
            outRect.right = AppContextHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_5);
        } else {
            outRect.left = AppContextHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_5);
            if (itemPosition >= lastPostion) {
                outRect.right = AppContextHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_12);
            } else {
                outRect.right = AppContextHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_5);
            }
        }
    }

}
