/*
 * Draws an air quality gauge as two half-circle arcs that start at the left side and sweep
 * clockwise over the top: a light background arc, and a progress arc spanning maxAngle times
 * progress. setValue keeps the raw value for colouring and turns it into a 0 to 1 progress with a
 * piecewise scale. onDraw picks the progress paint's gradient or plain colour from
 * AirQualityColors.getLevel(value). arcRect is built only in onSizeChanged, so drawing relies on a
 * layout pass having happened. setValue does not invalidate, so callers must trigger a redraw.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.R;

import unnamed.AirQualityColors;
import unnamed.DensityUtils;
import unnamed.LogUtils;

/**
 * 作用:空气质量仪表盘
 */
public class AirQualityView extends View {

    public final static String TAG = "AirQualityView";

    public Paint bgPaint;
    public Paint progressPaint;
    public TextPaint textPaint;
    public RectF arcRect;
    public int inset;

    public Context context;

    //空气质量指数范围 0-500
    public float maxValue = 500;
    public float maxAngle = 180;
    public int width;
    public int height;
    public float progress;

    /**
     * Raw value as passed to setValue, not clamped; onDraw uses it to choose the colour level.
     */
    public double value;

    public AirQualityView(Context context) {
        this(context, null);
    }

    public AirQualityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirQualityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        bgPaint = new Paint();
        bgPaint.setStrokeWidth(DensityUtils.dp(context, 4));
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(context.getResources().getColor(R.color.color_F3F3F3));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(DensityUtils.dp(context, 5));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(context.getResources().getColor(R.color.color_0DDA80));
        // Inset equals the progress stroke width; strokes are centred on the arc's path, so this
        // keeps the stroke from being clipped at the view edges.
        inset = DensityUtils.dp(context, 5);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcRect, 180, 180, false, bgPaint);
        // Level 1 gets a two-colour gradient, and each higher level up to 5 adds one more colour
        // resource at the start of the array. Every gradient spans fixed pixel x from 100 to 600
        // and clamps outside that span, whatever the view size.
        int level = AirQualityColors.getLevel(value);
        switch (level) {
            case 1:
                int colors[] = {getContext().getResources().getColor(R.color.liang),
                        getContext().getResources().getColor(R.color.you),
                };
                LinearGradient linearGradient = new LinearGradient(100, 850, 600, 850, colors, null, Shader.TileMode.CLAMP);
                progressPaint.setShader(linearGradient);
                break;
            case 2:
                int colors1[] = {getContext().getResources().getColor(R.color.qingdu),
                        getContext().getResources().getColor(R.color.liang),
                        getContext().getResources().getColor(R.color.you),
                };
                LinearGradient linearGradient1 = new LinearGradient(100, 850, 600, 850, colors1, null, Shader.TileMode.CLAMP);
                progressPaint.setShader(linearGradient1);
                break;
            case 3:
                int colors2[] = {getContext().getResources().getColor(R.color.modeldu),
                        getContext().getResources().getColor(R.color.qingdu),
                        getContext().getResources().getColor(R.color.liang),
                        getContext().getResources().getColor(R.color.you),
                };
                LinearGradient linearGradient2 = new LinearGradient(100, 850, 600, 850, colors2, null, Shader.TileMode.CLAMP);
                progressPaint.setShader(linearGradient2);
                break;
            case 4:
                int colors3[] = {getContext().getResources().getColor(R.color.zhongdu),
                        getContext().getResources().getColor(R.color.modeldu),
                        getContext().getResources().getColor(R.color.qingdu),
                        getContext().getResources().getColor(R.color.liang),
                        getContext().getResources().getColor(R.color.you),
                };
                LinearGradient linearGradient3 = new LinearGradient(100, 850, 600, 850, colors3, null, Shader.TileMode.CLAMP);
                progressPaint.setShader(linearGradient3);
                break;
            case 5:
                int colors4[] = {getContext().getResources().getColor(R.color.yanzhongwuran),
                        getContext().getResources().getColor(R.color.zhongdu),
                        getContext().getResources().getColor(R.color.modeldu),
                        getContext().getResources().getColor(R.color.qingdu),
                        getContext().getResources().getColor(R.color.liang),
                        getContext().getResources().getColor(R.color.you),
                };
                LinearGradient linearGradient4 = new LinearGradient(100, 850, 600, 850, colors4, null, Shader.TileMode.CLAMP);
                progressPaint.setShader(linearGradient4);
                break;
            // Level 0 drops any shader and uses a single colour chosen from the value. Other
            // unlisted levels only drop the shader and keep whatever colour the paint last had.
            case 0:
                progressPaint.setShader(null);
                progressPaint.setColor(this.context.getResources().getColor(AirQualityColors.getColorRes(value)));
                break;
            default:
                progressPaint.setShader(null);
                break;
        }
        // For example, progress 0.75 gives a 135 degree sweep.
        float sweepAngle = maxAngle * progress;
        canvas.drawArc(arcRect, 180, sweepAngle, false, progressPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // The rectangle is a square sized from the width alone and inset on every side; the view
        // height is not used.
        arcRect = new RectF(inset, inset, width - inset, width - inset);
    }

    public void setValue(float value) {
        this.value = value;
        // Values above maxValue are clamped to 500 for the mapping only.
        float newValue = value > maxValue ? maxValue : value;
        float mappingProgress = 0f;

        // The scale gives the first two thirds of the arc to 0 to 200, the next sixth to 200 to
        // 300 and the last sixth to 300 to 500, and the pieces meet at the joints. So 150 maps to
        // 150/300 = 0.5, 250 to 2/3 + 50/600 = 0.75, 400 to 0.8333 + 100/1200 ≈ 0.9167, and 500 to
        // 1. Exact joint values are matched with a 0.001 tolerance.
        if (Math.abs(newValue - 200) < 0.001) {
            //比值等于第一个分值时
            mappingProgress = 2 * 1.0f / 3;
        } else if (Math.abs(newValue - 300) < 0.001) {
            //比值等于第二个分值时
            mappingProgress = 0.8333334f;
        } else if (Math.abs(newValue - 500) < 0.001 || (newValue > 500)) {
            //比值等于或超过最大分值时
            mappingProgress = 1f;
        } else if (200.0f < newValue && newValue < 300.0f) {
            //比值位于200-300之间时
            mappingProgress = 2 * 1.0f / 3 + (newValue - 200.0f) / 600;
        } else if (300.0f < newValue && newValue < 500) {
            //比值位于300-500之间时
            mappingProgress = 0.8333334f + (newValue - 300f) / 1200;
        } else {
            //比值为其他分值时
            mappingProgress = newValue / 300;
        }

        LogUtils.d(TAG, "setValue()->end:" + mappingProgress);
        progress = mappingProgress;
    }
}
