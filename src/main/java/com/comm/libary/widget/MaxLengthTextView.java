/*
 * Forces single-line, end-ellipsized text in both constructors.
 */
package com.comm.libary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows at most one line, ending in an ellipsis.
 */
public class MaxLengthTextView extends AppCompatTextView {

    public MaxLengthTextView(Context context) {
        this(context, null);
    }

    public MaxLengthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied after super has read the XML attributes, so these override any line or ellipsize
        // settings given in the layout.
        setSingleLine(true);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
    }
}
