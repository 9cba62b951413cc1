/*
 * Forwards only the two-argument constructor used when a layout is inflated to
 * com.quatatec.deskpushuikit.widget.MarqueeTextView and adds no code of its own.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The scrolling one-line text under the name the app's screens use; the desk-push cards' one
 * does the work.
 */
public class MarqueeTextView extends com.quatatec.deskpushuikit.widget.MarqueeTextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
