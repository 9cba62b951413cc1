/*
 * Context-free dp conversions based on the density of the system resources.
 */
package unnamed;

import android.content.res.Resources;

/**
 * DensityUtils for callers without a context: these conversions use the system DisplayMetrics.
 */
public class DisplayUtils extends DensityUtils {

    public static int dp2px(float dp) {
        // Example: 10 dp at density 3.0 is 30.0, giving 30.
        return Math.round(dpToPx(dp));
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
