/*
 * Fixes the widest and narrowest dot sizes once, from the options, and leaves drawing to
 * subclasses.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The base of a page indicator's drawer: its options, paint and colour blending, and the widest
 * and narrowest dot (selected or not).
 */
public abstract class BaseIndicatorDrawer {
    public final IndicatorOptions options;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public float indicatorWidth;
    public float minIndicatorWidth;

    public BaseIndicatorDrawer(IndicatorOptions options) {
        this.options = options;
        // For example, selectedSize 8 and unselectedSize 6 give indicatorWidth 8 and
        // minIndicatorWidth 6; later changes to the options don't update them.
        indicatorWidth = Math.max(options.selectedSize, options.unselectedSize);
        minIndicatorWidth = Math.min(options.selectedSize, options.unselectedSize);
    }

    public abstract void draw(Canvas canvas);

    public int getIndicatorHeight() {
        // The height is the widest dot, cut to an int, so 8.7 gives 8.
        return (int) indicatorWidth;
    }
}
