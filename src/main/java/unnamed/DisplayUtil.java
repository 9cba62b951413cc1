/*
 * Adds a window-width getter to DensityUtils that calls getScreenWidth without real metrics.
 */
package unnamed;

import android.content.Context;

/**
 * Another name of DensityUtils.
 */
public class DisplayUtil extends DensityUtils {
    /** Width of the app's window in pixels (getScreenWidth). */
    public static int getWidthPixels(Context context) {
        return getScreenWidth(context);
    }
}
