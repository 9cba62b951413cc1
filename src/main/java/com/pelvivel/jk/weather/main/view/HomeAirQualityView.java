/*
 * Adds one thing to CommTipsView: a drawable placed at the end of the description text.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.pelvivel.jk.weather.comm.CommTipsView;

/**
 * The home page's air quality: the grade's icon and text, with an arrow that opens the air tab.
 */
public class HomeAirQualityView extends CommTipsView {
    public HomeAirQualityView(Context context) {
        super(context);
    }

    public HomeAirQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescRightDrawable(Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // A null drawable clears the arrow; the start, top and bottom slots are always cleared.
        mDescView.setCompoundDrawables(null, null, drawable, null);
    }
}
