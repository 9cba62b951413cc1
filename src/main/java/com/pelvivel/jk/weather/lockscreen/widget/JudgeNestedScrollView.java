/*
 * A subclass with no behaviour of its own.
 */
package com.pelvivel.jk.weather.lockscreen.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The lock screen's name of the app's JudgeNestedScrollView (com.pelvivel.multiscroll).
 */
public class JudgeNestedScrollView extends com.pelvivel.multiscroll.JudgeNestedScrollView {

    /**
     * Only the two-argument constructor is provided, the one layout inflation calls, so the view
     * is meant for XML.
     */
    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
