/*
 * Opens the system's overlay-permission page for this package, identified by a "package:" URI.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The settings screen's "weather alert" row: the weather alerts shown over other apps need the
 * overlay permission, so its page in the system settings is opened. {@link #KEY_RED_DOT} is the key of the
 * row's red dot, which shows until the row is first tapped.
 */
public class WeatherAlertManager {
    public static final String KEY_RED_DOT = "setting_weather_alert_red_key";

    public static void openOverlayPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application
        // context, start the settings page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
