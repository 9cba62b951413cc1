/*
 * Draws a rainfall chart: time labels along the bottom edge and, above them, a curve of the values
 * given to setWaters with the area beneath it shaded. onSizeChanged turns the view size into
 * pixels per rainfall unit and the y of zero rainfall. Each onDraw then draws the labels, rebuilds
 * mPoints from mWaters through initPoint, and strokes and fills curve segments through every fifth
 * point. drawLines and drawCurveLine2 draw reference lines and a gradient variant from the same
 * mapping; drawLines must run first for the gradient to start at zhongyuHeight. The label height
 * measured in init is kept free below the chart when the scale is computed.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

public class HomeWaterView extends View {

    public static final int STEPS = 12;

    public static final String TAG = "HomeWaterView";

    public final int TIME_COUNT = 3; // 需要显示的时间个数

    public String[] timeString = {"现在","60分钟", "120分钟"};  // 显示的时间字符串

    /**
     * Rainfall values, where index i is drawn at i/120 of the width (XAxisMaxValue), so 121 values
     * span the full width; values above MAX_RAINFALL are drawn at the top.
     */
    public int[] mWaters = null;  // 不连续的时间对应雨量

    public Context context;
    public int mWidth;
    public int mHeight;
    public int mXAxisMaxValue;
    public int mYAxisMaxValue;
    /**
     * Top of the vertical scale: initPoint clamps values to it and onSizeChanged divides the chart
     * height by it.
     */
    public int MAX_RAINFALL = 70; // 最大雨量
    public int MIN_RAINFALL = 0; // 最小雨量
    /**
     * Divisor for the x positions in initPoint and for widthPer.
     */
    public int XAxisMaxValue = 120; // x轴最大值
    public int yAxisSpace = 120; // Y轴方向每个刻度的间距
    public int xAxisSpace = 200; // X轴方向每个刻度的间距
    public int mKeduWidth = 20; // Y轴刻度单位显示的宽度

    public float keduTextSize = 20; // Y轴显示的刻度单位的文字字体大小
    public int textPadinng = 10; // 文字间距


    public Paint linePaint;
    public Paint tempLinePaint;
    public Paint tempPointPaint;
    public Paint timeTextPaint;
    public Paint tempTextPaint;

    public Paint colorPaint;
    public Paint waterPaint;

    public List<Integer> points_x;
    public List<Integer> points_y;

    public float timeTextHeight;
    public float timeTextMarginTopHeight;

    public Rect mXMaxTextRect ;
    public Rect mYMaxTextRect ;

    public int mMaxTextHeight ;
    public int mMaxTextWidth ;

    public int  yIncreaseValue;

    public boolean isCurve = true;
    public float widthPer;
    /**
     * Pixels per rainfall unit, computed in onSizeChanged.
     */
    public float heightPer;
    /**
     * Y of zero rainfall, which is the bottom edge of every fill path; it equals the height left
     * above the label band.
     */
    public float XLineHeight;

    /**
     * Rebuilt from mWaters on every onDraw; null when no values are set.
     */
    public Point[] mPoints;
    public float zhongyuHeight;

    public HomeWaterView(Context context) {
        this(context, null);
    }


    public HomeWaterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeWaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        init();
    }

    private void init() {
        points_x = new LinkedList<>();
        points_y = new LinkedList<>();
        linePaint = new Paint();
        linePaint.setStrokeWidth(dp2px(context, 0.5f));
        linePaint.setColor(Color.parseColor("#F2F2F5"));
        linePaint.setAntiAlias(true);

        tempLinePaint = new Paint();
        tempLinePaint.setStrokeWidth(2);
        tempLinePaint.setStyle(Paint.Style.STROKE);
        tempLinePaint.setColor(Color.parseColor("#50A7FF"));
        tempLinePaint.setAntiAlias(true);

        tempPointPaint = new Paint();
        tempPointPaint.setColor(Color.parseColor("#f71b23"));
        tempPointPaint.setAntiAlias(true);

        timeTextPaint = new Paint();
        timeTextPaint.setColor(Color.parseColor("#ffffffff"));
        timeTextPaint.setAntiAlias(true);
        timeTextPaint.setTextSize(dp2px(context, 10));

        tempTextPaint = new Paint();
        tempTextPaint.setStrokeWidth(1);
        tempTextPaint.setAntiAlias(true);
        tempTextPaint.setColor(Color.parseColor("#a5212121"));
        tempTextPaint.setTextSize(dp2px(context, 12));

        waterPaint = new Paint();
        waterPaint.setColor(Color.WHITE);
        waterPaint.setAntiAlias(true);
        waterPaint.setStyle(Paint.Style.STROKE);
        waterPaint.setStrokeWidth(dp2px(context, 1.5f));

        Rect timeTextRect = new Rect();
        // init runs from the constructor, so this height, measured at the 10dp label size, is
        // ready before onSizeChanged reserves it at the bottom.
        timeTextPaint.getTextBounds("现在",0,2,timeTextRect);
        timeTextHeight = timeTextRect.height();
        timeTextMarginTopHeight = dp2px(context,6);

    }


    public int dp2px(Context context,float dpValue){
        // applyDimension returns a float that the cast truncates, so 0.5dp at density 1.5 gives 0
        // pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue,context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawTimeAxisText(canvas);

        // Points are rebuilt on every draw, so a new array from setWaters or a new size is used
        // without any other call.
        mPoints = initPoint();
        drawCurveLine(canvas);
    }

    private void drawLines(Canvas canvas) {

        // Each line uses the same mapping as initPoint, y = (MAX_RAINFALL - level) * heightPer, so
        // with MAX_RAINFALL 70 the level-3 line sits 67 units down from the top.
        float biaozhuyinyuHeight = (MAX_RAINFALL - 3) * heightPer;
        canvas.drawLine(0, biaozhuyinyuHeight, mWidth, biaozhuyinyuHeight, linePaint);

        // 小雨线
        float xiaoyuHeight = (MAX_RAINFALL - 25) * heightPer;
        canvas.drawLine(0, xiaoyuHeight, mWidth, xiaoyuHeight, linePaint);

        // 中雨线
        zhongyuHeight = (MAX_RAINFALL - 35) * heightPer;
        canvas.drawLine(0, zhongyuHeight, mWidth, zhongyuHeight, linePaint);

        // 大雨线底部
        float dayuHeight = (MAX_RAINFALL - 48) * heightPer;
        canvas.drawLine(0, dayuHeight, mWidth, dayuHeight, linePaint);

    }

    private void drawCurveLine(Canvas canvas) {
        // Nothing is drawn before setWaters provides values, or when the array is empty.
        if(mPoints == null || mPoints.length == 0) {
            return;
        }
        // A new paint is built on every call; drawCurveLine2 replaces the same field.
        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setStyle(Paint.Style.FILL);
        colorPaint.setColor(Color.parseColor("#33FFFFFF"));

        // Segments join every fifth point: with 121 values they join 0–5, 5–10, …, 115–120, and
        // with 12 values only 0–5 and 5–10, because the loop stops once fewer than five points
        // remain.
        int step = 5;
        for(int i = 0; i + step<= mPoints.length; i = i + step) {

            Point point1 = mPoints[i];
            Point point2;
            // Reached only when i + step equals the length; the segment then ends at the last
            // point, one index short, e.g. 5–9 with 10 values.
            if(i + step >= mPoints.length) {
                point2 = mPoints[mPoints.length - 1];
            } else {
                point2 = mPoints[i + step];
            }

            // 计算中点
            int midPointX = (point1.x + point2.x) / 2;
            Point midPoint1 = new Point();
            Point midPoint2 = new Point();
            midPoint1.y = point1.y;
            midPoint1.x = midPointX;
            midPoint2.y = point2.y;
            midPoint2.x = midPointX;
            Path tempPath = new Path();
            tempPath.moveTo(point1.x, point1.y);
            tempPath.cubicTo(midPoint1.x, midPoint1.y, midPoint2.x, midPoint2.y, point2.x, point2.y);

            // The fill copies the curve and closes it down to XLineHeight, so the shaded area lies
            // between the curve and zero rainfall; it is painted before the stroke so the line
            // stays on top.
            Path tempPath2 = new Path(tempPath);
            tempPath2.lineTo(point2.x, point2.y);
            tempPath2.lineTo(point2.x, XLineHeight);
            tempPath2.lineTo(point1.x, XLineHeight);
            tempPath2.close();

            canvas.drawPath(tempPath2, colorPaint);

            canvas.drawPath(tempPath, waterPaint);
        }

    }



    private void drawCurveLine2(Canvas canvas) {

        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setStyle(Paint.Style.FILL);
        // The gradient runs vertically from zhongyuHeight, set by drawLines, to the zero line;
        // CLAMP keeps the end colours outside that band.
        Shader bottomShader = new LinearGradient(0, zhongyuHeight, 0, XLineHeight, Color.parseColor("#50A7FF"),Color.parseColor("#DFEEFF"), Shader.TileMode.CLAMP);
        colorPaint.setShader(bottomShader);

        // Unlike drawCurveLine, this joins every adjacent pair and needs mPoints to be non-null.
        for(int i = 0; i < mPoints.length - 1; i++) {
            Point point1 = mPoints[i];
            Point point2 = mPoints[i + 1];
            if(point2 == null) {
                point2 = point1;
            }

            // 中点坐标
            Point midPoint = new Point();
            midPoint.x = (point1.x + point2.x) / 2;
            midPoint.y = (point1.y + point2.y) / 2;

            // The top edge of this fill is the straight chord between the two points.
            Path tempPath = new Path();
            tempPath.moveTo(point1.x, point1.y);
            tempPath.lineTo(point1.x, XLineHeight);
            tempPath.lineTo(point2.x, XLineHeight);
            tempPath.lineTo(point2.x, point2.y);
            tempPath.close();

            canvas.drawPath(tempPath, colorPaint);

            Path tempPath2 = new Path();
            tempPath2.moveTo(point1.x, point1.y);
            // With the control point at the chord's midpoint, the quadratic curve is the chord
            // itself, so the stroke follows the fill's top edge.
            tempPath2.quadTo(midPoint.x, midPoint.y, point2.x, point2.y);
            canvas.drawPath(tempPath2, waterPaint);
        }
    }


    /***
     * 画横坐标上的时间轴
     * @param canvas
     */
    private void drawTimeAxisText(Canvas canvas) {
        if(timeString == null) {
            return;
        }
        for (int i = 0; i < timeString.length; i++) {
            Rect rect = new Rect();
            String s = timeString[i];
            timeTextPaint.getTextBounds(s, 0, s.length(), rect);
            float timeTextWidth = rect.width();
            float timeTextHeight = rect.height();
            // The first label is left-aligned at 0. The last is right-aligned with a 10px inset.
            // Middle labels start at i/(length-1) of the width, so with 3 labels the middle one starts
            // at one half.
            if(i == 0) {
                // The baseline sits half a label height above the bottom edge, inside the band
                // kept free in onSizeChanged.
                canvas.drawText(timeString[i], 0, mHeight-(timeTextHeight / 2), timeTextPaint);
            } else if(i == timeString.length -1) {
                canvas.drawText(timeString[i], mWidth - timeTextWidth - 10, mHeight-(timeTextHeight / 2), timeTextPaint);
            } else {
                canvas.drawText(timeString[i], (mWidth * 1f * i) / (timeString.length - 1), mHeight-(timeTextHeight / 2), timeTextPaint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        // Integer division: 1080 / 120 gives 9, and any width below 120 gives 0.
        widthPer = (mWidth / XAxisMaxValue);
        // Example: a height of 300 with a 20px label and an 18px margin leaves 262px, so heightPer
        // is 262 / 70 ≈ 3.74 and XLineHeight is 262.
        heightPer = (mHeight - timeTextHeight - timeTextMarginTopHeight) / MAX_RAINFALL;

        XLineHeight = MAX_RAINFALL * heightPer;

        Log.d(TAG, "onSizeChanged()->mWidth:" + mWidth + ",mHeight:" + mHeight);

    }

    public void setWaters(int[] mWaters) {
        // Stores the array reference only; the view uses it at its next onDraw and does not
        // request a redraw itself.
        this.mWaters = mWaters;
    }

    /** 根据雨量值生成对应的x, y轴坐标 */
    private Point[] initPoint() {
        if(mWaters == null) {
            return null;
        }

        Point[] points = new Point[mWaters.length];    // 降雨的 x, y 坐标
        for (int i = 0; i < mWaters.length; i++) {
            int value = mWaters[i];   // 雨量
            // Only the upper end is clamped; a negative value maps below XLineHeight.
            if(mWaters[i] > MAX_RAINFALL) {
                value = MAX_RAINFALL;
            }
            // Rainfall 70 maps to y 0 at the top, and 0 maps to XLineHeight.
            int y = (int) ((MAX_RAINFALL - value) * heightPer);  // 计算出这个点的 y值
            // The cast applies before the division by XAxisMaxValue, so this is integer division:
            // width 1080 and index 60 give 540.
            int x = (int) (mWidth * 1f * i) / XAxisMaxValue;
            points[i] = new Point(x, y);

        }
        return points;
    }

}
