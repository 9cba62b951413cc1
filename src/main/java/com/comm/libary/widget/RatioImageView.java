/*
 * Adds no behaviour: both constructors pass straight to the quatatec RatioImageView, so all sizing
 * rules live there.
 */
package com.comm.libary.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same ratio image view under the common library's name.
 */
public class RatioImageView extends com.quatatec.libary.widget.RatioImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
