/*
 * Draws one or two temperature curves over 16 equal columns, with a point and a label at each
 * value. onDraw first sets the column centres and height. computeYAxisValues then maps day and
 * night temperatures onto one shared scale. drawChart draws the day series with labels above its
 * points and, unless setNotDouble(true), the night series with labels below. The value -1000 marks
 * a missing slot, and a slot missing in either series is skipped in both; slots before the index
 * given to setToday are drawn faded.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.pelvivel.jk.weather.R;

public class DoubleLineChartView extends View {
    public static final int LENGTH = 16;

    public float mDensity;

    public Paint mLinePaint;
    public Paint mPointPaint;
    public Paint mTextPaint;
    public Paint mVectorPaint;

    public float mTextSize;
    public float mRadius;
    public float mRadiusToday;
    public float mSpace;
    public float mTextSpace;

    public int mColorDay;
    public int mColorNight;
    public int mPointColorDay;
    public int mPointColorNight;

    /**
     * Column centres, filled in by setHeightAndXAxis on every draw.
     */
    public float[] mXAxis = new float[LENGTH];
    /**
     * Pixel y for each slot, or -1000 where that slot is skipped.
     */
    public float[] mYAxisDay = new float[LENGTH];
    public float[] mYAxisNight = new float[LENGTH];
    /**
     * Temperatures per slot, where -1000 means missing. Arrays set here may hold at most LENGTH
     * entries, the night array needs at least as many as the day array, and index 1 must exist
     * because computeYAxisValues reads it.
     */
    public int[] mTempDay = new int[LENGTH];
    public int[] mTempNight = new int[LENGTH];

    public int mHeight;
    /**
     * When true, only the day series is drawn and labels omit the degree sign.
     */
    public boolean isNotDouble;

    /**
     * Index of the current slot: earlier slots are faded, and this slot and later ones are drawn
     * in full.
     */
    public int today;

    public DoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DoubleLineChartView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mDensity = getResources().getDisplayMetrics().density;
        mTextSize = 13 * getResources().getDisplayMetrics().scaledDensity;
        mRadius = 3 * mDensity;
        mRadiusToday = 5 * mDensity;
        mSpace = 3 * mDensity;
        mTextSpace = 10 * mDensity;

        mColorDay = getResources().getColor(R.color.home_15day_line_color);
        mColorNight = getResources().getColor(R.color.home_15day_line2_color);
        mPointColorDay = getResources().getColor(R.color.home_15day_day_point_color);
        mPointColorNight = getResources().getColor(R.color.home_15day_night_point_color);

        int textColor = getResources().getColor(R.color.white);

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mDensity);
        mLinePaint.setStyle(Paint.Style.STROKE);

        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mVectorPaint = new Paint();
        mVectorPaint.setAntiAlias(true);
        mVectorPaint.setColor(Color.parseColor("#1AF7F7F7"));
        mVectorPaint.setStyle(Paint.Style.STROKE);
        mVectorPaint.setStrokeWidth(1f* mDensity + 0.5f);
        mVectorPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }

    /**
     * 设置Y轴点的坐标
     */
    private void computeYAxisValues() {
        int minTemp;
        int maxTemp;
        // The range is seeded from index 1, not 0; -1000 entries are skipped so they never widen
        // it.
        minTemp = mTempDay[1];
        maxTemp = mTempDay[1];
        for (int value : mTempDay) {
            if (value == -1000) {
                continue;
            }
            if (value < minTemp) {
                minTemp = value;
            }
            if (value > maxTemp) {
                maxTemp = value;
            }
        }
        int minTemp1 = mTempNight[1];
        int maxTemp1 = mTempNight[1];
        for (int value : mTempNight) {
            if (value == -1000) {
                continue;
            }
            if (value < minTemp1) {
                minTemp1 = value;
            }
            if (value > maxTemp1) {
                maxTemp1 = value;
            }
        }
        // Both series share one range, so day and night points sit on the same scale.
        minTemp = minTemp < minTemp1 ? minTemp : minTemp1;
        maxTemp = maxTemp > maxTemp1 ? maxTemp : maxTemp1;
        float lineHeight = maxTemp - minTemp;

        // Margin kept at both top and bottom so points and labels fit: the gap, the text size, the
        // text spacing and the point radius.
        float tempsMaxY = mSpace + mTextSize + mTextSpace + mRadius;
        float tempsMinY;
        // All values are equal, so every point goes to the vertical centre, since lineHeight / 2 +
        // tempsMaxY works out to mHeight / 2.
        if (lineHeight == 0) {
            lineHeight = mHeight - 2 * tempsMaxY;
            tempsMinY = lineHeight / 2 + tempsMaxY;

                for (int i = 0; i < mTempDay.length; i++) {
                    if (mTempDay[i] == -1000 || mTempNight[i] == -1000) {
                        mYAxisDay[i] = -1000;
                        mYAxisNight[i] = -1000;
                        continue;
                    }

                    mYAxisDay[i] = tempsMinY;
                    mYAxisNight[i] = tempsMinY;
                }


        } else {
            // Example: height 300, margin 40 and a range of 10 to 30 give scale 220 / 20 = 11, so
            // 30 maps to y 40, 10 to 260 and 20 to 150.
            float scale = (mHeight - 2 * tempsMaxY) / lineHeight;

                for (int i = 0; i < mTempDay.length; i++) {
                    if (mTempDay[i] == -1000 || mTempNight[i] == -1000) {
                        mYAxisDay[i] = -1000;
                        mYAxisNight[i] = -1000;
                        continue;
                    }
                    // Warmer values sit higher because screen y grows downward.
                    mYAxisDay[i] = mHeight - scale * (mTempDay[i] - minTemp) - tempsMaxY;
                    mYAxisNight[i] = mHeight - scale * (mTempNight[i] - minTemp) - tempsMaxY;
                }

        }
    }

    /**
     * 画折线
     */
    private void drawChart(
            Canvas cvs,
            int colorLine,
            int colorPoint,
            int[] tempsTxt,
            float[] tempsY,
            int flag) {
        // setColor also sets the alpha, which is why the per-segment alpha is applied after it
        // inside the loop.
        mLinePaint.setColor(colorLine);
        mPointPaint.setColor(colorPoint);

        Point startPoint = new Point();
        Point endPoint = new Point();
        for (int i = 0; i < tempsTxt.length; i++) {
            if (tempsY[i] == -1000) {
                continue;
            }
            // The last slot, index 15, has no following point, so it gets a point and a label but
            // no segment.
            if (i < 15) {
                startPoint.y = (int) tempsY[i];
                startPoint.x = (int) mXAxis[i];
                endPoint.y = (int) tempsY[i + 1];
                endPoint.x = (int) mXAxis[i + 1];

                // Control points at the horizontal midpoint, each at its own end's height, give
                // level tangents at every point so segments join smoothly.
                int midX = (startPoint.x + endPoint.x) / 2;
                Point point2 = new Point();
                Point point3 = new Point();
                point2.y = startPoint.y;
                point2.x = midX;
                point3.y = endPoint.y;
                point3.x = midX;
                Path tempPath = new Path();
                tempPath.moveTo(startPoint.x, startPoint.y);
                tempPath.cubicTo(point2.x, point2.y, point3.x, point3.y, endPoint.x, endPoint.y);
                // Segments that start before today are drawn at alpha 102 of 255.
                if (i < today) { // 设置线的透明度
                    mLinePaint.setAlpha(102);
                } else {
                    mLinePaint.setAlpha(255);
                }
                cvs.drawPath(tempPath, mLinePaint);
            }

            if (i == today) {
                mPointPaint.setColor(colorPoint);
                mPointPaint.setAlpha(255);
                cvs.drawCircle(mXAxis[i], tempsY[i], mRadius, mPointPaint);
            } else if (i < today) { // 以前天数设置透明度
                // setColor after setAlpha replaces that alpha, so past points take the resource
                // colour's own alpha.
                mPointPaint.setAlpha(255);
                mPointPaint.setColor(getContext().getResources().getColor(R.color.color_91A8BB));
                cvs.drawCircle(mXAxis[i], tempsY[i], mRadius, mPointPaint);
            } else {
                mPointPaint.setColor(colorPoint);
                mPointPaint.setAlpha(255);
                cvs.drawCircle(mXAxis[i], tempsY[i], mRadius, mPointPaint);
            }

            // 文本透明度设置
            if (i < today){
                mTextPaint.setAlpha(102);
                if (!isNotDouble) {
                    drawText(cvs, mTextPaint, i, tempsTxt, tempsY, flag);
                } else {
                    drawTextSingln(cvs, mTextPaint, i, tempsTxt, tempsY, flag);
                }
            } else {
                mTextPaint.setAlpha(255);
                if (!isNotDouble) {
                    drawText(cvs, mTextPaint, i, tempsTxt, tempsY, flag);
                } else {
                    drawTextSingln(cvs, mTextPaint, i, tempsTxt, tempsY, flag);
                }
            }
        }
    }

    /**
     * Flag 0 puts the label above the point, clear of its radius; flag 1 puts the baseline one
     * text size below the spacing so the glyphs sit under the point; any other flag draws nothing.
     */
    private void drawText(Canvas cvs, Paint textPaint, int i, int[] tempsTxt, float[] tempsY, int flag) {
        switch (flag) {
            case 0:
                cvs.drawText(
                        String.valueOf(tempsTxt[i] + "°"),
                        mXAxis[i],
                        tempsY[i] - mRadius - mTextSpace,
                        textPaint);
                break;
            case 1:
                cvs.drawText(
                        String.valueOf(tempsTxt[i] + "°"),
                        mXAxis[i],
                        tempsY[i] + mTextSpace + mTextSize,
                        textPaint);
                break;
            default:
        }
    }

    /**
     * Same placement as drawText, but without the degree sign.
     */
    private void drawTextSingln(Canvas cvs, Paint textPaint, int i, int[] tempsTxt, float[] tempsY, int flag) {
        switch (flag) {
            case 0:
                cvs.drawText(
                        String.valueOf(tempsTxt[i]),
                        mXAxis[i],
                        tempsY[i] - mRadius - mTextSpace,
                        textPaint);
                break;
            case 1:
                cvs.drawText(
                        String.valueOf(tempsTxt[i]),
                        mXAxis[i],
                        tempsY[i] + mTextSpace + mTextSize,
                        textPaint);
                break;
            default:
        }
    }

    /**
     * 设置控件高度、X轴坐标
     */
    private void setHeightAndXAxis() {
        mHeight = getHeight();
        // Integer division happens before the float conversion: width 640 gives 20, so centres
        // fall at 20, 60, …, 620, the middle of each of 16 equal columns.
        float xAxis = getWidth() / (mXAxis.length * 2);
        for (int i = 0; i < LENGTH; i++) {
            mXAxis[i] = xAxis * (2 * i + 1);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Height and centres must be set before computeYAxisValues, which scales by mHeight.
        setHeightAndXAxis();
        computeYAxisValues();
        drawChart(canvas, mColorDay, mPointColorDay, mTempDay, mYAxisDay, 0);
        if (!isNotDouble) {
            drawChart(canvas, mColorNight, mPointColorNight, mTempNight, mYAxisNight, 1);
        }
    }

    public void setNotDouble(boolean notDouble) {
        isNotDouble = notDouble;
    }

    public void setTempDay(int[] tempDay) {
        // Stores the reference only; the chart changes at its next onDraw, which these setters do
        // not request.
        mTempDay = tempDay;
    }


    public void setTempNight(int[] tempNight) {
        mTempNight = tempNight;
    }

    public void setToday(int today) {
        this.today = today;
    }
}
