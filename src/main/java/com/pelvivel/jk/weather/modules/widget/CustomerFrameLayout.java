/*
 * A plain FrameLayout that adds nothing; it has only the XML-inflation constructor, so code can't
 * create it without attributes.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds the 15-day page's tab indicator.
 */
public class CustomerFrameLayout extends FrameLayout {

    public CustomerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
