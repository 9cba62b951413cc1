/*
 * Glide target that sets the view's height from its current width and the drawable's own
 * proportions, then shows the drawable.
 */
package com.pelvivel.jk.weather.callback;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

/**
 * Shows the picture across the view's width: the view's height follows the picture's proportions.
 */
public class FitWidthTarget extends DrawableImageViewTarget {

    public FitWidthTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Drawable resource) {
        ImageView view = getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Skipped while the view has no width yet or the drawable has no intrinsic width (for
        // example -1 for a colour), which also avoids dividing by zero.
        if (resource != null && params != null && resource.getIntrinsicWidth() > 0 && view.getWidth() > 0) {
            // Uses integer math. A width of 300 and an 800x600 picture give 300*600/800 = 225.
            params.height = view.getWidth() * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
            view.setLayoutParams(params);
        }
        super.setResource(resource);
    }
}
