/*
 * A plain image view with no added behaviour; both constructors only pass their arguments on, and
 * the AttributeSet one lets it be declared in XML.
 */
package com.lorvivia.sdk.ad.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The network's ad mark on a Midas ad.
 */
public class AdLogoImageView extends AppCompatImageView {

    public AdLogoImageView(Context context) {
        super(context);
    }

    public AdLogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
