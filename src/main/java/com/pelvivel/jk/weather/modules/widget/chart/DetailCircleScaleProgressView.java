/*
 * Adds nothing to AirQualityView: both constructors only forward, so this class differs from its
 * parent only in name, which lets layouts refer to it by this name.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.modules.widget.AirQualityView;

/**
 * The older air-quality detail screen's AQI dial: the app's AQI gauge (AirQualityView) under the
 * name that screen's layout uses.
 */
public class DetailCircleScaleProgressView extends AirQualityView {
    public DetailCircleScaleProgressView(Context context) {
        super(context);
    }

    public DetailCircleScaleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
