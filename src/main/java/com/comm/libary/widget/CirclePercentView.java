/*
 * Draws two stroked arcs on one inset rectangle: first a full circle for the track, then an arc
 * from the top whose sweep is the percentage of 360 degrees. Every setter invalidates, so the next
 * draw shows the change.
 */
package com.comm.libary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled to a percentage (0 to 100, the "percentage" property an animator drives) in the
 * progress colour over a light track.
 */
public class CirclePercentView extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mPercentage;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Six density-independent pixels, shared by both paints; at density 3, for example, the
        // stroke is 18 px wide.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.parseColor("#33FFFFFF"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.GREEN);
    }

    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    public float getPercentage() {
        return mPercentage;
    }

    public void setPercentage(float percentage) {
        // Clamped to the range 0 to 100, so 150 draws a full ring and -5 draws none.
        mPercentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the stroke stays inside the view: with an 18 px stroke on a
        // 200 px view, the arc's box runs from 9 to 191.
        float half = mTrackPaint.getStrokeWidth() / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(mRect, 0, 360, false, mTrackPaint);
        // Starts at -90 degrees, which is the top, and sweeps clockwise: 25 percent gives 90
        // degrees, ending at the right.
        canvas.drawArc(mRect, -90, 360 * mPercentage / 100, false, mProgressPaint);
    }
}
