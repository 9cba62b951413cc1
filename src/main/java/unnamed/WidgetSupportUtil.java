/*
 * Reports pin-widget support; the SDK check runs first, so the API 26 method
 * isRequestPinAppWidgetSupported is never called on older releases.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.os.Build;

/**
 * Whether the launcher can pin this app's widgets when asked (Android 8 and later).
 */
public class WidgetSupportUtil {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && AppWidgetManager.getInstance(AppContextHolder.getContext()).isRequestPinAppWidgetSupported();
    }
}
