/*
 * An AppCompatImageView with no behaviour of its own. Both constructors only pass through, so it
 * can be built in code or inflated from XML.
 */
package com.quatatec.adengine.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The ad mark of an ad view.
 */
public class AdLogoView extends AppCompatImageView {

    public AdLogoView(Context context) {
        super(context);
    }

    public AdLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
