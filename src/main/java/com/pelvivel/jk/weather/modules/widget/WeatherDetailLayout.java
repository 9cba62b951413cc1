/*
 * A LinearLayout that tells one listener each time its size changes, after the superclass has
 * handled the change. The callback carries no sizes, so the listener must read them from the view.
 * Only the constructor used for inflating from XML is present.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WeatherDetailLayout extends LinearLayout {

    /**
     * At most one listener; setting a new one replaces the old, and null turns the callback off.
     */
    public OnSizeChangedListener mOnSizeChangedListener;

    public WeatherDetailLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onSizeChanged();
        }
    }


    public void setOnSizeChangedListener(OnSizeChangedListener onSizeChangedListener) {
        this.mOnSizeChangedListener = onSizeChangedListener;
    }

    public interface OnSizeChangedListener {
        void onSizeChanged();
    }
}
