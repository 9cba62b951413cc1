/*
 * A TextView set up in its constructor to scroll its one line of text without end, and to report
 * itself as focused so the marquee runs without real focus.
 */
package com.quatatec.deskpushuikit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line text that scrolls when it is longer than its room (city names, sky texts).
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Single-line mode is needed; an ellipsize marquee has no effect on wrapped text.
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
    }

    /** A marquee runs only in a focused view; this one always counts as focused. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
