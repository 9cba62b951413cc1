/*
 * A plain ScrollView that adds no behaviour; both constructors only forward, so the class can be
 * created in code or from XML.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The older air-quality detail screen's vertical scroll (its touches also move the floating icon).
 */
public class DashAirScrollView extends ScrollView {
    public DashAirScrollView(Context context) {
        super(context);
    }

    public DashAirScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
