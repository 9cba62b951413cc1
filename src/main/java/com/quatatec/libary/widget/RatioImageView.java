/*
 * Lets the superclass measure first, then replaces the measured size by the first rule that
 * applies, in fixed order: a fixed size, then the drawable's proportions, then the height ratio,
 * then the width ratio. The setters only store a value and request layout. Several rules can be
 * set at once, and the earlier rule in that order wins.
 */
package com.quatatec.libary.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose height follows its width (height ratio), or its width its height (width
 * ratio), or the drawable's own proportions; or that has a fixed size.
 */
public class RatioImageView extends AppCompatImageView {
    private float heightRatio;
    private float widthRatio;
    /**
     * A value of zero or below, including the default -1, counts as unset; the fixed size applies
     * only when both values are positive.
     */
    private int fixedWidth = -1, fixedHeight = -1;
    private boolean fitWidthToDrawable, fitHeightToDrawable;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** height = width x ratio. */
    public void setHeightRatio(float ratio) {
        heightRatio = ratio;
        requestLayout();
    }

    /** width = height x ratio. */
    public void setWidthRatio(float ratio) {
        widthRatio = ratio;
        requestLayout();
    }

    /** A fixed size in pixels; -1 for none. */
    public void setWidthAndHeight(int width, int height) {
        fixedWidth = width;
        fixedHeight = height;
        requestLayout();
    }

    /** Takes the proportions from the drawable: the width from the height, or the height from the width. */
    public void setIsFitDrawableSizeRatio(boolean fitWidth, boolean fitHeight) {
        fitWidthToDrawable = fitWidth;
        fitHeightToDrawable = fitHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        Drawable drawable = getDrawable();
        // A fixed size replaces the measured result outright, whatever the measure spec allowed.
        if (fixedWidth > 0 && fixedHeight > 0) {
            width = fixedWidth;
            height = fixedHeight;
        } else if ((fitWidthToDrawable || fitHeightToDrawable) && drawable != null
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The ratio is height over width. A 400 by 300 drawable gives 0.75, so a measured
            // width of 600 gets a height of 450, or a height of 300 gets a width of 400.
            float ratio = (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            // When both fit flags are set, the height follows the width.
            if (fitHeightToDrawable) {
                height = (int) (width * ratio);
            } else {
                width = (int) (height / ratio);
            }
        } else if (heightRatio > 0) {
            height = (int) (width * heightRatio);
        } else if (widthRatio > 0) {
            width = (int) (height * widthRatio);
        }
        // The computed size is set as it is, without being clamped to the measure spec's limits.
        setMeasuredDimension(width, height);
    }
}
