/*
 * Turns an AQI value into a grade label: white text on a rounded background whose colour is picked
 * by counting the thresholds the value exceeds.
 */
package com.pelvivel.jk.weather.modules.widget.radius;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.AirQualityColors;

/**
 * A text on a rounded background; as an air quality label it shows an AQI value's grade in the
 * grade's colour.
 */
public class RadiusTextView extends AppCompatTextView {
    private static final double[] LEVELS = {50, 100, 150, 200, 300};
    /**
     * There are six colours for five thresholds: one for each band up to a threshold, plus one
     * above the last.
     */
    private static final int[] COLORS = {0xFF4CC26E, 0xFFE6B422, 0xFFF08A24, 0xFFE6463C, 0xFF9B3C9B, 0xFF7E1E2C};

    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the grade of an AQI value ("良"), nothing for no value (0). */
    public void setAirQualityGrade(double aqi) {
        // Zero or below clears both the text and the background.
        if (aqi <= 0) {
            setText("");
            setBackground(null);
            return;
        }
        int level = 0;
        while (level < LEVELS.length && aqi > LEVELS[level]) {
            // The test is strictly greater, so 50 stays in band 0. Example: 120 passes 50 and 100
            // and stops at 150, giving band 2; 400 passes all five, giving band 5.
            level++;
        }
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDisplayMetrics().density * 4);
        background.setColor(COLORS[level]);
        setBackground(background);
        setTextColor(Color.WHITE);
        setText(AirQualityColors.getAqiLevelDesc(aqi));
    }
}
