/*
 * Draws a single dashed line through the middle of the view: horizontal when orientation is
 * exactly "horizontal", vertical otherwise. Colour, orientation and style come from the
 * DashLineView XML attributes, or from updateStyle at runtime. onDraw rebuilds the path on every
 * draw from the size stored in onSizeChanged. Dashes are 4 pixels on and 4 off.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pelvivel.jk.weather.R;

/**
 * @Description: 绘制虚线
 */
public class DashLineView extends View {
    public Context context;

    public int lineStyle;
    public int color;
    public Paint paint;
    public Path path;
    public float density;// 屏幕像素密度
    public String orientation;//水平或者垂直，分别设置为horizontal和vertical
    public int width; // for saving the width of the  view
    public int height; // for saving the height of the  view

    public DashLineView(Context context) {
        super(context);
        this.context = context;
        // This constructor reads no attributes, so orientation stays null, which draws a vertical
        // line, and the paint starts with colour 0.
        init();
    }

    /**
     * 动态更新线条样式
     * @param color
     * @param orientation
     * @param strokeWidth
     */
    public void updateStyle(int color, String orientation, float strokeWidth) {
        // color is a colour resource id here, and strokeWidth is applied in raw pixels, unlike the
        // density scaling in setPaintStyle.
        this.color = getResources().getColor(color);
        this.orientation = orientation;
        paint.setColor(this.color);
        paint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    private void init() {
        density = getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        setPaintStyle(paint, color, 1.0f);
        path = new Path();
    }

    private void setPaintStyle(Paint paint, int color, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // Converts dp to pixels and adds 0.5, so a width of 1 at density 3 gives 3.5 pixels.
        paint.setStrokeWidth(strokeWidth * density + 0.5f);
        paint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // get the attributes specified in attrs.xml using the name we included
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashLineView, 0, 0);

        // Attributes are read by index within the DashLineView styleable: 2 is orientation, 0 is
        // colour with color_E0E0E0 as the default, and 1 is line style with a default of 1.
        orientation = typedArray.getString(2);
        color = typedArray.getColor(0, getResources().getColor(R.color.color_E0E0E0));
        lineStyle = typedArray.getInt(1, 1);
        // release the TypedArray so that it can be reused.
        typedArray.recycle();

        if (TextUtils.isEmpty(orientation)) {
            orientation = "horizontal";
        }
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
        if (TextUtils.equals(orientation, "horizontal")) {
            // Integer halving, so an odd height such as 5 puts the line at y 2.
            int center = height / 2;
            path.reset();
            path.moveTo(0, center);
            path.lineTo(width, center);
        } else {
            int center = width / 2;
            path.reset();
            path.moveTo(center, 0);
            path.lineTo(center, height);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

}
