/*
 * Parses the two "HH:mm" times into minutes of the day, works out once how far the present time
 * lies between them, and stores that fraction. onDraw then draws the half-oval outline, a filled
 * wedge for the fraction, and both labels.
 */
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
 * The sun's arc from sunrise (left) to sunset (right), the part already passed drawn solid, with
 * the two times ("HH:mm") written below its ends.
 */
public class SunRiseSetView extends View {
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPassedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private String mSunrise = "";
    private String mSunset = "";
    /**
     * The fraction of daylight passed, from 0 to 1. It is computed only in setSunRiseSet, so it
     * stays fixed until that is called again.
     */
    private float mProgress;

    public SunRiseSetView(Context context) {
        this(context, null);
    }

    public SunRiseSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(density);
        mArcPaint.setColor(Color.parseColor("#80FFFFFF"));
        mPassedPaint.setStyle(Paint.Style.FILL);
        mPassedPaint.setColor(Color.parseColor("#55FFD54F"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(12 * density);
    }

    /** The day's times, "HH:mm"; the passed part is worked out from the time now. */
    public void setSunRiseSet(String sunrise, String sunset) {
        mSunrise = sunrise == null ? "" : sunrise;
        mSunset = sunset == null ? "" : sunset;
        int rise = minutes(mSunrise);
        int set = minutes(mSunset);
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Example: 06:00 is 360 and 18:00 is 1080, so at 12:00 (720) the fraction is 360 / 720 =
        // 0.5. It clamps to 0 before sunrise and to 1 after sunset; an unreadable sunrise, or a
        // sunset not after sunrise, gives 0.
        mProgress = rise < 0 || set <= rise ? 0 : Math.max(0, Math.min(1, (current - rise) / (float) (set - rise)));
        setContentDescription(mSunrise + "-" + mSunset);
        invalidate();
    }

    /**
     * Returns minutes since midnight, or -1 when a part is missing (no colon gives an index error)
     * or is not a number; both exceptions are RuntimeExceptions.
     */
    private static int minutes(String time) {
        String[] parts = time.split(":");
        try {
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float text = mTextPaint.getTextSize() * 1.5f;
        // The sides are inset by 1.5 text heights, and the bottom is chosen so the oval's centre,
        // and so the arc's ends, sit one inset above the bottom edge, leaving the label row free.
        mRect.set(text, text / 2, getWidth() - text, 2 * (getHeight() - text) - text / 2);
        // Angles run clockwise from the right, so 180 is the left end and a 180-degree sweep
        // passes over the top; useCenter true fills a wedge from the centre.
        canvas.drawArc(mRect, 180, 180 * mProgress, true, mPassedPaint);
        canvas.drawArc(mRect, 180, 180, false, mArcPaint);
        canvas.drawText(mSunrise, 0, getHeight() - 4, mTextPaint);
        canvas.drawText(mSunset, getWidth() - mTextPaint.measureText(mSunset), getHeight() - 4, mTextPaint);
    }
}
