package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * The day's arc from sunrise to sunset, with the sun at the share of daylight that has passed
 * (before sunrise at the left end, after sunset at the right end).
 */
public class SunRiseSetView extends View {
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    public String sunrise;
    public String sunset;
    /** The share of daylight passed, 0 to 1. */
    public float progress;

    public SunRiseSetView(Context context) {
        this(context, null);
    }

    public SunRiseSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3f);
        arcPaint.setColor(Color.parseColor("#80FFFFFF"));
        sunPaint.setColor(Color.parseColor("#FFC107"));
    }

    /** Sunrise and sunset as "HH:mm"; the sun is placed for the time now. */
    public void setSunRiseSet(String sunrise, String sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
        Calendar now = Calendar.getInstance();
        int rise = minutes(sunrise);
        int set = minutes(sunset);
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        progress = rise < 0 || set <= rise ? 0f : Math.max(0f, Math.min(1f, (current - rise) / (float) (set - rise)));
        invalidate();
    }

    public static int minutes(String time) {
        try {
            String[] parts = time.trim().split(":");
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth() / 2f, getHeight()) - 12f;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() - 6f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, 180f, 180f, false, arcPaint);
        double angle = Math.PI * (1 - progress);
        canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy - (float) (radius * Math.sin(angle)), 10f, sunPaint);
    }
}
