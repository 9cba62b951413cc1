/*
 * Supplies the outline from the view's current size each time getOutline runs, so the clip follows
 * resizes.
 */
package com.quatatec.adengine.helps;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rounded rectangle of radius, inset by margin.
 */
public class OutlineProvider extends ViewOutlineProvider {
    private final int radius;
    private final int margin;

    public OutlineProvider(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Example: a 200x100 view with margin 4 and radius 8 gets the rectangle 4,4 to 196,96 with
        // 8 px corners.
        outline.setRoundRect(margin, margin, view.getWidth() - margin, view.getHeight() - margin, radius);
    }
}
