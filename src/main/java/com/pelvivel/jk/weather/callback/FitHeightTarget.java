/*
 * Glide target that sets the view's width from its current height and the drawable's own
 * proportions, then shows the drawable.
 */
package com.pelvivel.jk.weather.callback;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

/**
 * Shows the picture at the view's height: the view's width follows the picture's proportions.
 */
public class FitHeightTarget extends DrawableImageViewTarget {

    public FitHeightTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Drawable resource) {
        ImageView view = getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Skipped while the view has no height yet or the drawable has no intrinsic height (for
        // example -1 for a colour), which also avoids dividing by zero.
        if (resource != null && params != null && resource.getIntrinsicHeight() > 0 && view.getHeight() > 0) {
            // Uses integer math. A height of 300 and an 800x600 picture give 300*800/600 = 400.
            params.width = view.getHeight() * resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
            view.setLayoutParams(params);
        }
        super.setResource(resource);
    }
}
