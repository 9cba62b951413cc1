package com.dramenex.blurredview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The background picture behind the older air-quality detail screen. BlurBitmap (RenderScript) is
 * out of the build, so the picture shows as it is.
 */
public class BlurredView extends AppCompatImageView {
    public BlurredView(Context context) {
        super(context);
    }

    public BlurredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
