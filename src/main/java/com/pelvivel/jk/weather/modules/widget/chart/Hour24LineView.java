/*
 * Draws a 24-hour temperature curve as a custom View. Callers pass in an array of hourly
 * temperatures and a current-hour index. On every onDraw the view works out x positions from its
 * width and maps the temperatures linearly onto y positions from its height. It then strokes a
 * cubic segment between neighbouring hours, dots each hour and writes its value with a degree sign
 * above the dot. The setters do not request a redraw, and an hour holding -1000 (no data) gets no
 * dot, no label and no outgoing segment.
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

public class Hour24LineView extends View {
    /**
     * Sets the number of hourly slots and the size of the coordinate arrays. The drawing loops
     * index those arrays with the temperature array's indices, so the temperature array must not
     * be longer than LENGTH.
     */
    public static final int LENGTH = 24;

    public Paint mPointPaint; // 圆点画笔
    public int mColorDay;
    public int mColorNight;
    public int mPointColorDay;
    public int mPointColorNight;

    public Paint mLinePaint;  // 画线画笔

    public Paint mTextPaint;
    public float mTextSize;

    public float mRadius;       // 圆点半径
    public float mRadiusToday;  //今天的焦点半径半径
    public float mSpace;        // 视图底部留出的空白部分

    public float mTextSpace;  //文字真实显示与圆心的距离

    public int mHeight;  // 视图高度

    public float mXAxis[] = new float[LENGTH];  // 每小时的 x 坐标
    public float mYAxisDay[] = new float[LENGTH];  // 每小时的 y 坐标

    /**
     * Index of the current hour: dots before it use a separate color, while the dot at it and
     * after it use the normal point color.
     */
    public int today = 0;

    public int mTempDay[] = new int[LENGTH];  // 每小时的气温

    public float mDensity;

    /**
     * When true, labels go through drawTextSingln; otherwise they go through drawText.
     */
    public boolean isNotDouble;

    public Hour24LineView(Context context) {
        super(context);
        init();
    }

    public Hour24LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        // Sizes are given in dp and multiplied by density, so at density 2 the radius is 6px, the
        // today radius 10px, the bottom space 6px and the text gap 20px. Text size uses
        // scaledDensity, so it follows the user's font scale.
        mDensity = getResources().getDisplayMetrics().density;
        mTextSize = getResources().getDisplayMetrics().scaledDensity * 13.0f;
        mRadius = 3.0f * mDensity;
        mRadiusToday = 5.0f * mDensity;
        mSpace = 3.0f * mDensity;
        mTextSpace = 10.0f * mDensity;
        mColorDay = getResources().getColor(R.color.home_15day_line_color);
        mColorNight = getResources().getColor(R.color.home_15day_line2_color);
        mPointColorDay = getResources().getColor(R.color.home_15day_day_point_color);
        mPointColorNight = getResources().getColor(R.color.home_15day_night_point_color);

        int mTextColorId = getResources().getColor(R.color.white);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mDensity);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColorId);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mVectorPaint = new Paint();
        mVectorPaint.setAntiAlias(true);
        mVectorPaint.setColor(Color.parseColor("#1AF7F7F7"));
        mVectorPaint.setStyle(Paint.Style.STROKE);
        mVectorPaint.setStrokeWidth (mDensity * 1.0f + 0.5f);
        // The dash pattern is 4px on and 4px off in raw pixels, so it is not scaled by density.
        DashPathEffect e = new DashPathEffect(new float[]{4, 4}, 0);
        mVectorPaint.setPathEffect (e);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Layout is redone on every draw, so a size change is picked up without a separate size
        // callback.
        setHeightAndXAxis();

        // An exception during scaling is printed and swallowed, and the chart is then drawn with
        // whatever y values are left from the previous pass (zeros at first).
        try {
            computeYAxisValues();
        } catch (Exception e) {
            e.printStackTrace();
        }

        drawChart(canvas, mColorDay, mPointColorDay, mTempDay, mYAxisDay, 0);

    }

    public Paint mVectorPaint;

    private void setHeightAndXAxis() {

        mHeight =  getHeight();
        int width = getWidth();
        // Both operands are ints, so the division truncates before the result becomes a float: a
        // width of 1080 gives 1080/48 = 22, placing hours at 22, 66, ... 1034 and leaving a 24px
        // strip on the right.
        float itemWidth = width / (mXAxis.length * 2);
        for(int i = 0; i < LENGTH; i++) {
            mXAxis[i] = (itemWidth * (2.0f * i + 1.0f));
        }
    }

    private void computeYAxisValues() {

        int max;
        int min;

        // Min and max start from the second hour's value, then the loop widens them over all
        // entries except those holding -1000.
        int minDay = mTempDay.length > 1 ? mTempDay[1] : 0;
        int maxDay = mTempDay.length > 1 ? mTempDay[1] : 0;
        int tempDay;
        // -1000 表示该时段没有数据
        for (int i = 0; i < mTempDay.length; i++) {
            tempDay = mTempDay[i];
            if (tempDay != -1000) {
                if (tempDay < minDay) {
                    minDay = tempDay;
                }
                if (tempDay > maxDay) {
                    maxDay = tempDay;
                }
            }
        }

        min = minDay;
        max = maxDay;
        // Height left after reserving room for the label, text gap, bottom space and dot: with a
        // height of 200 and density 2 this is 200 - (6+26+20+6) = 142.
        float tmpHeight = (mHeight - (mSpace + mTextSize + mTextSpace + mRadius));
        float yAxisValue;
        // When every valid temperature is equal, this branch avoids dividing by zero. Each valid
        // point gets y = mHeight, because the reserved band plus tmpHeight adds back up to the
        // full height.
        if (max - min == 0) {
            for(int i = 0; i < mTempDay.length; i++) {
                if (mTempDay[i] == -1000) {
                    mYAxisDay[i] = -1000f;
                } else {
                    mYAxisDay[i] = ((mSpace + mTextSize + mTextSpace + mRadius) + tmpHeight);
                }

            }

        } else {
            // The mapping is linear in pixels per degree, so the maximum lands at
            // mSpace+mTextSize+mTextSpace (room for its label) and the minimum at mHeight-mRadius.
            // For temperatures from 10 to 20 in the example above, the scale is 14.2px per degree,
            // and 15° lands at 200-71-6 = 123.
            yAxisValue = (1.0f * tmpHeight) / (1.0f * max - min);
            for(int i = 0; i < mTempDay.length; i++) {
                if (mTempDay[i] == -1000) {
                    mYAxisDay[i] = -1000f;
                } else {
                    mYAxisDay[i] = (mHeight - ((mTempDay[i] - min) * yAxisValue) - mRadius);
                }
            }
        }
    }

    private void drawChart(Canvas canvas, int lineColor, int pointColor, int pointArray[], float Yaxis[], int type) {

        mLinePaint.setColor(lineColor);
        mPointPaint.setColor(pointColor);

        Point point1, point2;
        point1 = new Point();
        point2 = new Point();

        for (int i = 0; i < pointArray.length; i++) {

            if (Yaxis[i] == -1000f) {
                continue;
            }

            // The last hour has no right neighbour, so it gets only a dot and a label.
            if (i < LENGTH - 1) {

                point1.y = (int) Yaxis[i];
                point1.x = (int) mXAxis[i];
                point2.y = (int) Yaxis[i + 1];
                point2.x = (int) mXAxis[i + 1];

                // Both control points share the middle x and keep their endpoint's y, so each
                // segment leaves and enters horizontally. The curve's y stays between the two
                // hourly values and never overshoots them.
                int controlX = (point1.x + point2.x) / 2;
                Point control1, control2;
                control1 = new Point();
                control2 = new Point();

                control1.y = point1.y;
                control1.x = controlX;
                control2.y = point2.y;
                control2.x = controlX;

                Path linePath = new Path();

                linePath.moveTo(point1.x, point1.y);

                linePath.cubicTo(control1.x, control1.y, control2.x, control2.y, point2.x, point2.y);

                if (i < today){
                    mLinePaint.setAlpha (255);
                } else{
                    mLinePaint.setAlpha (255);
                }

                canvas.drawPath(linePath, mLinePaint);
            }

            if (i != today){
                if (i < today) {
                    mPointPaint.setAlpha(255);
                    // Hours before today are dotted in this fixed resource color instead of the
                    // pointColor argument; the color is looked up on every draw.
                    mPointPaint.setColor (getContext ().getResources ().getColor (R.color.color_91A8BB));
                    canvas.drawCircle(mXAxis[i], Yaxis[i], mRadius, mPointPaint);
                }else{
                    mPointPaint.setColor (pointColor);
                    mPointPaint.setAlpha(255);

                    canvas.drawCircle(mXAxis[i], Yaxis[i], mRadius, mPointPaint);
                }
            }else {
                mPointPaint.setColor (pointColor);
                mPointPaint.setAlpha(255);

                canvas.drawCircle(mXAxis[i], Yaxis[i], mRadius, mPointPaint);
            }

            if (i < today){


                mTextPaint.setAlpha(255);

                if (!isNotDouble) {
                    drawText(canvas, mTextPaint, i, pointArray, Yaxis, type);
                }else {
                    drawTextSingln(canvas, mTextPaint, i, pointArray, Yaxis, type);
                }


            } else{
                mTextPaint.setAlpha(255);
                if (!isNotDouble) {
                    drawText(canvas, mTextPaint, i, pointArray, Yaxis, type);
                }else {
                    drawTextSingln(canvas, mTextPaint, i, pointArray, Yaxis, type);
                }
            }
        }
    }


    /**
     * For type 0 the baseline sits mRadius+mTextSpace above the dot centre. For type 1 the
     * baseline sits mTextSpace+mTextSize below it, and any other type draws nothing. onDraw always
     * passes 0.
     */
    private void drawText(Canvas canvas, Paint paint, int position, int pointArray[], float Yaxis[], int type) {

        switch(type) {

            case 0:
                canvas.drawText(pointArray[position] + "°", mXAxis[position], Yaxis[position] - mRadius - mTextSpace, paint);
                break;
            case 1:
                canvas.drawText(pointArray[position] + "°", mXAxis[position], Yaxis[position] + mTextSpace + mTextSize, paint);
                break;
        }
    }


    private void drawTextSingln(Canvas canvas, Paint paint, int position, int pointArray[], float Yaxis[], int type) {

        switch(type) {

            case 0:
                canvas.drawText(pointArray[position] + "°", mXAxis[position], Yaxis[position] - mRadius - mTextSpace, paint);
                break;
            case 1:
                canvas.drawText(pointArray[position] + "°", mXAxis[position], Yaxis[position] + mTextSpace + mTextSize, paint);
                break;
        }
    }

    public void setToday(int mToday) {
        today = mToday;
    }

    /**
     * Keeps the caller's array reference without copying it, so later changes the caller makes to
     * it show up on the next draw.
     */
    public void setTempDay(int mTemp[]) {
        this.mTempDay = mTemp;
    }

    public void setTempNight(int mTemp[]) {
    }

    public void setNotDouble(boolean notDouble) {
        isNotDouble = notDouble;
    }
}
