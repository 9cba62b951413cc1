/*
 * Sets the medium weight of the app's font, loaded from the assets folder, as the typeface of
 * every instance.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvivel.jk.weather.helper.FontHelper;

/**
 * A text in the app's number font (the medium weight the temperatures and AQI values use).
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new Typeface is read from assets on each construction, and it replaces any typeface
        // set by XML attributes.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + FontHelper.WeatherFont.Medium.getName()));
    }
}
