/*
 * Every dp conversion ends in dp2px, which multiplies by the resources' density and rounds to the
 * nearest int. The size getters choose between the resources' metrics and the display's real
 * metrics. Nothing is cached, so each call reflects the context's current configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * dp to px and screen sizes from the context's DisplayMetrics. The dp conversions stand under
 * several names (dp2px, dip2px, dpToPx, dp, toPixels...) and all give the rounded pixel count.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Example: 16 dp at density 2.75 is 44.0, giving 44; 1.5 dp at density 1.5 is 2.25, giving
        // 2. Math.round rounds halves up, so -0.5 gives 0.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxInt(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxFloat(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPixels(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** Width of the app's window; with real true, of the whole display (bars included). */
    public static int getScreenWidth(Context context, boolean real) {
        return metrics(context, real).widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return getScreenWidth(context, false);
    }

    public static int getScreenHeight(Context context, boolean real) {
        return metrics(context, real).heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return getScreenHeight(context, false);
    }

    /** Height of the system navigation bar, 0 where the system declares none. */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks the dimension up by name in the platform's own resources; getIdentifier gives 0
        // when it is absent.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * With real false, the resources' metrics are returned. With real true, a new DisplayMetrics
     * is filled from the default display's real size, which includes the system bars.
     */
    private static DisplayMetrics metrics(Context context, boolean real) {
        if (!real) {
            return context.getResources().getDisplayMetrics();
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }
}
