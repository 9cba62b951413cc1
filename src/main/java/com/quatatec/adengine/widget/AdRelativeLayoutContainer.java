/*
 * A RelativeLayout with no behaviour of its own. Its two constructors only pass through, so it
 * works both in code and in inflated XML layouts.
 */
package com.quatatec.adengine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root container of an ad layout.
 */
public class AdRelativeLayoutContainer extends RelativeLayout {

    public AdRelativeLayoutContainer(Context context) {
        super(context);
    }

    public AdRelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
