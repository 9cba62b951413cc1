/*
 * A plain image view with no added behaviour; both constructors only pass their arguments to
 * AppCompatImageView, so what it shows is whatever drawable or bitmap is set on it.
 */
package com.dramenex.blurredview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The background picture behind the older air-quality detail screen, as BlurBitmapTask puts it in
 * (the screen's setBitmap, which would hand it one, is never called).
 */
public class BlurredView extends AppCompatImageView {
    public BlurredView(Context context) {
        super(context);
    }

    public BlurredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
