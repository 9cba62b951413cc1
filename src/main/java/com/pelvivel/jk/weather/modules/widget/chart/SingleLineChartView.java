/*
 * Maps an int array to points, with x at the centre of equal-width cells and y scaled from the
 * smallest value (bottom) to the largest (top). onDraw joins the points with a grey line, then
 * draws a dot at each one, coloured from a parallel array.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * One line over a row of cells (the air-quality tab's 15 days): a point per value at the middle of
 * its cell, higher for a higher value, in the colour given for it, joined by a line.
 */
public class SingleLineChartView extends View {
    /**
     * Both arrays are kept as given. The setters don't call invalidate, so new data shows at the
     * next redraw.
     */
    public int[] mTempDay = new int[0];
    public int[] mPointColorDay = new int[0];
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public SingleLineChartView(Context context) {
        this(context, null);
    }

    public SingleLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.parseColor("#B0B0B0"));
        pointPaint.setStyle(Paint.Style.FILL);
    }

    /** The values, one per cell. */
    public void setTempDay(int[] tempDay) {
        mTempDay = tempDay == null ? new int[0] : tempDay;
    }

    /** The colour of each value's point. */
    public void setmPointColorDay(int[] colors) {
        mPointColorDay = colors == null ? new int[0] : colors;
    }

    /** Where the value at index i is drawn: x then y. */
    public float[] pointAt(int i) {
        int n = mTempDay.length;
        // Every call rescans all the values for the range, so drawing n points does n × n work; i
        // must be a valid index.
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int value : mTempDay) {
            max = Math.max(max, value);
            min = Math.min(min, value);
        }
        float radius = 4 * getResources().getDisplayMetrics().density;
        // A margin of two dot radii at the top and bottom keeps the dots from being cut off.
        float top = radius * 2;
        float span = Math.max(1, getHeight() - top * 2);
        float x = (i + 0.5f) * getWidth() / Math.max(1, n);
        // Example: values {10, 20, 30} with width 300, height 100 and density 1 give margin 8 and
        // span 84, so x is 50, 150, 250 and y is 92, 50, 8. Equal values all sit at mid-height.
        float y = max == min ? getHeight() / 2f : top + span * (max - mTempDay[i]) / (float) (max - min);
        return new float[]{x, y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTempDay.length == 0) {
            return;
        }
        path.reset();
        for (int i = 0; i < mTempDay.length; i++) {
            float[] point = pointAt(i);
            if (i == 0) {
                path.moveTo(point[0], point[1]);
            } else {
                path.lineTo(point[0], point[1]);
            }
        }
        canvas.drawPath(path, linePaint);
        float radius = 4 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < mTempDay.length; i++) {
            float[] point = pointAt(i);
            // A dot without a colour takes the line's colour; the dots are drawn after the line,
            // so they cover it.
            pointPaint.setColor(i < mPointColorDay.length ? mPointColorDay[i] : linePaint.getColor());
            canvas.drawCircle(point[0], point[1], radius, pointPaint);
        }
    }
}
