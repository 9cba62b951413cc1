/*
 * Draws one stroked polyline from an int array, with points spread evenly from the left edge to
 * the right edge and heights in proportion to the largest value. setData and setUI each trigger a
 * redraw.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The minute rain curve of the next two hours: one point per value (rain x 100), scaled to the
 * largest one, over the width; setUI colours it for the kind of precipitation.
 */
public class MinWaterLayout extends View {
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    /**
     * setData stores the caller's array itself rather than a copy; an empty array means nothing is
     * drawn.
     */
    public int[] data = new int[0];
    public String weatherType;

    public MinWaterLayout(Context context) {
        this(context, null);
    }

    public MinWaterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4f);
        linePaint.setColor(Color.parseColor("#FF2F7FD8"));
    }

    public void setData(int[] data) {
        this.data = data == null ? new int[0] : data;
        invalidate();
    }

    /** "SNOW" draws the curve light grey, anything else (rain) blue. */
    public void setUI(String weatherType) {
        this.weatherType = weatherType;
        linePaint.setColor(weatherType != null && weatherType.contains("SNOW") ? Color.parseColor("#FFB0BEC5") : Color.parseColor("#FF2F7FD8"));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A line needs at least two points, and a width of 0 means the view is not laid out yet.
        if (data.length < 2 || getWidth() == 0) {
            return;
        }
        // Starting at 1 avoids dividing by zero when every value is 0; such data draws a flat line
        // along the bottom.
        int max = 1;
        for (int value : data) {
            max = Math.max(max, value);
        }
        float step = getWidth() / (float) (data.length - 1);
        float height = getHeight() - linePaint.getStrokeWidth();
        path.reset();
        for (int i = 0; i < data.length; i++) {
            // Example: data {0, 50, 100}, width 200 and height 104 give max 100, step 100 and a
            // usable height of 100, so y is 104, 54 and 4; the stroke width is kept free at the
            // top.
            float y = getHeight() - height * data[i] / max;
            if (i == 0) {
                path.moveTo(0, y);
            } else {
                path.lineTo(i * step, y);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
