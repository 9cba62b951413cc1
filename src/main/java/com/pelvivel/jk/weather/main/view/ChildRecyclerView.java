/*
 * Nested scrolling is the only behaviour added. Both constructors lead to the two-argument one,
 * which switches it on.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a ParentRecyclerView's last row (a news page). Its vertical drags go first to
 * the parent through nested scrolling, so the parent scrolls until this list reaches the top of
 * the screen; then this list scrolls.
 */
public class ChildRecyclerView extends RecyclerView {

    public ChildRecyclerView(Context context) {
        this(context, null);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, the parent would not get this list's drags first.
        setNestedScrollingEnabled(true);
    }
}
