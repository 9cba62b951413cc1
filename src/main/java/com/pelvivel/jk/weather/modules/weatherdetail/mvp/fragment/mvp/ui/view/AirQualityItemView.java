/*
 * Shows one air-quality card: a circular progress ring, the numeric value, a level label, a tips
 * line and an optional right arrow. Every constructor ends in initView, which inflates the layout
 * into this view and caches the child views. setData then fills them from a Detail15AqiItemBean,
 * picks the ring colour and the label from the same AQI bands, and animates the ring to the
 * value's share.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.comm.libary.widget.CirclePercentView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15AqiItemBean;
import com.pelvivel.jk.weather.modules.widget.FontTextView;

import unnamed.AirQualityColors;

public class AirQualityItemView extends ConstraintLayout {

    public CirclePercentView circlePercentView;
    public FontTextView textValueQuality;
    public TextView textStatus;
    public TextView textTips;
    public ImageView arrowRight;
    public Context mContext;

    public AirQualityItemView(Context context) {
        this(context, null);
    }

    public AirQualityItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirQualityItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * Inflating with this as the root attaches the children directly to this view, so the lookups
     * below find them; setData relies on these fields being filled here.
     */
    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.weather_detail_air_quality_layout, this);
        circlePercentView = layout.findViewById(R.id.circle_percent_progress);
        textValueQuality = layout.findViewById(R.id.text_value_quality);
        textStatus = layout.findViewById(R.id.text_status_quality);
        textTips = layout.findViewById(R.id.text_air_quality_tips);
        arrowRight = layout.findViewById(R.id.arrow_right);
    }

    /**
     * The ring animates from 0 to 100 × percent / maxPercent over one second; setData passes 500
     * as maxPercent, so a percent of 250 would animate to 50.
     */
    private void setCirclePercentData(final int maxPercent, final float percent) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(circlePercentView, "percentage", 0.0f, 100f * percent / maxPercent);
        anim.setDuration(1000);
        anim.start();
    }

    public String getTextContex() {
        // Falls back to an empty string when the status view was not found in the layout.
        if (textStatus != null) {
            return textStatus.getText().toString();
        }
        return "";
    }

    public void setData(boolean isRemind, Detail15AqiItemBean bean) {

        if (isRemind) {
            arrowRight.setVisibility(VISIBLE);
        } else {
            arrowRight.setVisibility(GONE);
        }

        textValueQuality.setText(AirQualityColors.formatValue(bean.value));
        textTips.setText(bean.desc);
        String aqiDesc = getAirQualityDes(bean.value);
        // Values of 0 or below give an empty label, which removes the status text from the layout
        // instead of leaving a blank gap.
        textStatus.setVisibility(TextUtils.isEmpty(aqiDesc) ? GONE : VISIBLE);
        textStatus.setText(aqiDesc);
        // getAirQualityColor returns a colour resource id, so it is resolved to a colour here
        // before it reaches the ring.
        circlePercentView.setProgressColor(getResources().getColor(getAirQualityColor(bean.value)));
        setCirclePercentData(500, AirQualityColors.getPercent(bean.value));
    }

    // 获取空气质量等级圆圈颜色
    private int getAirQualityColor(double aqi) {
        // Band bounds are inclusive: 50 is level 1, 120 is level 3 and anything above 300 is level
        // 6. Unlike getAirQualityDes, values at or below zero still get the level-1 colour.
        int progressColor = 0;
        if (aqi <= 50) {
            progressColor = R.color.comm_air_quality_level_1_color;
        } else if (aqi <= 100) {
            progressColor = R.color.comm_air_quality_level_2_color;
        } else if (aqi <= 150) {
            progressColor = R.color.comm_air_quality_level_3_color;
        } else if (aqi <= 200) {
            progressColor = R.color.comm_air_quality_level_4_color;
        } else if (aqi <= 300) {
            progressColor = R.color.comm_air_quality_level_5_color;
        } else {
            progressColor = R.color.comm_air_quality_level_6_color;
        }
        return progressColor;
    }

    private String getAirQualityDes(double aqi) {
        if (aqi <= 0) {
            return "";
        }
        if (aqi <= 50) {
            return "优";
        } else if (aqi <= 100) {
            return "良";
        } else if (aqi <= 150) {
            return "轻度";
        } else if (aqi <= 200) {
            return "中度";
        } else if (aqi <= 300) {
            return "重度";
        } else {
            return "严重";
        }
    }
}
