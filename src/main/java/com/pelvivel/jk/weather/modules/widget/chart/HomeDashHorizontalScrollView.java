/*
 * When enabled, draws dashed vertical lines down the full height at the left edge of each cell
 * after the first, in the first row of its content. The layout must nest the content, and then a
 * row of cells, as view groups.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * The home page's 15-day chart, scrolled sideways: optionally a dashed line between its day
 * columns (the day cells of the first row of the content).
 */
public class HomeDashHorizontalScrollView extends HorizontalScrollView {
    public boolean mNeedDrawDashLine = true;
    public final Paint paint = new Paint();

    public HomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#33999999"));
        // Dashes are 4 px on and 4 px off, one density-independent pixel wide.
        paint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }

    public void setNeedDrawDashLine(boolean needDrawDashLine) {
        mNeedDrawDashLine = needDrawDashLine;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With the flag off, or with content of any other shape, no lines are drawn and nothing
        // fails.
        if (!mNeedDrawDashLine || getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        if (content.getChildCount() == 0 || !(content.getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup days = (ViewGroup) content.getChildAt(0);
        for (int i = 1; i < days.getChildCount(); i++) {
            // Lefts are relative to the row, so the lines line up only while the row and the
            // content start at the left edge; onDraw runs before the children draw, so the lines
            // sit behind them.
            float x = days.getChildAt(i).getLeft();
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }
}
