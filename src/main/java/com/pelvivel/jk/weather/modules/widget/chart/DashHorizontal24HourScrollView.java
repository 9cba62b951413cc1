/*
 * Overlays a horizontal scroll view with dashed vertical lines that split its content into equal
 * columns. onMeasure reads the content width and the number of children in a nested row. onDraw
 * then draws one line at each inner column boundary from those two values.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class DashHorizontal24HourScrollView  extends HorizontalScrollView {

    /**
     * Static, so every instance shares the count last set by any onMeasure; it is also a divisor
     * in onDraw, so the row needs at least one child.
     */
    public static int LENGTH = 24;
    public int width;
    public float     mDensity = getResources().getDisplayMetrics().density;
    public final Paint paint = new Paint();

    public DashHorizontal24HourScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f * mDensity + 0.5f);
        paint.setColor(Color.parseColor("#1AF7F7F7"));
        paint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < LENGTH; i++) {
            if (i == 0) {
                continue;
            }
            Path path = new Path();
            // Integer division comes first: width 2400 with 24 columns gives 2400 / 48 = 50, so
            // lines fall at 100, 200, …, 2300; i = 0 is skipped, which leaves the left edge bare.
            path.moveTo(width / (2 * LENGTH) * 2 * i, 0);
            path.lineTo(width / (2 * LENGTH) * 2 * i, getHeight());
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Expects the child to be a RelativeLayout holding a LinearLayout whose first child is
        // another LinearLayout; any other layout throws ClassCastException.
        LinearLayout rl = (LinearLayout) ((RelativeLayout) getChildAt(0)).getChildAt(0);
        LinearLayout ll = (LinearLayout) rl.getChildAt(0);
        LENGTH = ll.getChildCount();
        width = rl.getMeasuredWidth();
    }
}
