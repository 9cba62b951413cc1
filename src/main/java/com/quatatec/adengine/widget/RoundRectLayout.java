/*
 * Gives every instance a rounded outline in its constructor and turns on clipping to it, so
 * children are drawn only inside the corners.
 */
package com.quatatec.adengine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quatatec.adengine.helps.OutlineProvider;

/**
 * A frame that clips its children to rounded corners.
 */
public class RoundRectLayout extends FrameLayout {

    public RoundRectLayout(Context context) {
        // Delegates so that frames built in code get the same outline as inflated ones.
        this(context, null);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels: density 3 gives 24.
        setOutlineProvider(new OutlineProvider((int) (8 * context.getResources().getDisplayMetrics().density), 0));
        setClipToOutline(true);
    }
}
