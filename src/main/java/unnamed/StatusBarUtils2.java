/*
 * Static status bar helpers built on two steps: layoutUnderBar sets whether the window draws under
 * the bar, then the window's status bar colour is set. Many methods are other names for a few
 * others: setColor, setTransparentStatusBar, setStatusBarTransparent, setStatusBar, setup and
 * setDarkText. Text colour changes only the light-status-bar flag and the layout step changes only
 * its layout flags, so each keeps the other's flags in either order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The status bar of a screen: its colour, content drawn under it (transparent or translucent,
 * with an optional view pushed below it) and light or dark icons. Light mode means a light bar
 * with dark text. StatusBarUtils is another name of it.
 */
public class StatusBarUtils2 {
    /**
     * Black at 112 of 255 alpha, about 44% opacity, used by applyTranslucent.
     */
    private static final int DEFAULT_ALPHA = 112;

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Reads the platform's own status_bar_height dimension; if that resource is missing the
        // height is 0 and padding adds nothing.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** A solid bar of color darkened by alpha (0 keeps the colour, 255 is black); content stays below it. */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        layoutUnderBar(activity, false);
        // Example: colour (200, 100, 50) with alpha 64 keeps 1 - 64/255 ≈ 0.749 of each channel,
        // giving (150, 75, 37). Color.rgb makes the result opaque, so the input colour's own alpha
        // is dropped.
        float keep = 1 - alpha / 255f;
        activity.getWindow().setStatusBarColor(Color.rgb(Math.round(Color.red(color) * keep),
                Math.round(Color.green(color) * keep), Math.round(Color.blue(color) * keep)));
    }

    public static void setColor(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    /** Content is drawn under a fully transparent bar. */
    public static void setTransparent(Activity activity) {
        layoutUnderBar(activity, true);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBar(Activity activity) {
        setTransparent(activity);
    }

    /** Content is drawn under a bar of black at alpha; offsetView, if given, is padded below the bar. */
    public static void applyTranslucentWithAlpha(Activity activity, int alpha, View offsetView) {
        layoutUnderBar(activity, true);
        // Here alpha is the opacity of black, unlike in setStatusBarColor: 0 is fully clear and
        // 255 is opaque black.
        activity.getWindow().setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (offsetView != null) {
            // The top padding is set rather than added, so repeated calls do not grow it, and any
            // earlier top padding is replaced.
            offsetView.setPadding(offsetView.getPaddingLeft(), getStatusBarHeight(activity),
                    offsetView.getPaddingRight(), offsetView.getPaddingBottom());
        }
    }

    public static void applyTranslucent(Activity activity, View offsetView) {
        applyTranslucentWithAlpha(activity, DEFAULT_ALPHA, offsetView);
    }

    public static void setTranslucent(Activity activity) {
        applyTranslucent(activity, null);
    }

    /** On: content under a translucent bar; off: content back below the bar. */
    public static void setTranslucent(Activity activity, boolean translucent) {
        if (translucent) {
            setTranslucent(activity);
        } else {
            // Turning it off only moves content back below the bar; the bar keeps whatever colour
            // it had.
            layoutUnderBar(activity, false);
        }
    }

    /** For a screen with a drawer: the bar is transparent over both; the caller sizes placeholder. */
    public static void setStatusBarForDrawer(Activity activity, DrawerLayout drawerLayout, View placeholder) {
        setTransparent(activity);
        // The drawer and its children stop fitting system windows, so their content reaches the
        // top under the transparent bar.
        drawerLayout.setFitsSystemWindows(false);
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            drawerLayout.getChildAt(i).setFitsSystemWindows(false);
        }
    }

    public static void setup(Activity activity, DrawerLayout drawerLayout, View placeholder) {
        setStatusBarForDrawer(activity, drawerLayout, placeholder);
    }

    /** The home page again: transparent bar with dark text over its white title area. */
    public static void refreshStatusBar(Activity activity) {
        setTransparent(activity);
        // setTransparent changes only layout flags before the light flag is added, so both sets
        // survive.
        setLightMode(activity);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light flag changes; other flags, such as those from layoutUnderBar, are kept.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    public static void setDarkText(Activity activity) {
        setLightMode(activity);
    }

    public static void setDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    private static void layoutUnderBar(Activity activity, boolean under) {
        Window window = activity.getWindow();
        // The translucent flag is cleared so the window's own status bar colour is used, and
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int flags = decor.getSystemUiVisibility();
        // Layout stable keeps content insets steady as bars show or hide, and fullscreen layout
        // puts content under the bar; turning off clears both, even a stable flag set by another
        // caller.
        decor.setSystemUiVisibility(under ? flags | layout : flags & ~layout);
    }
}
