/*
 * Opens the system screen of this app's notification settings.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system page of this app's notification permission.
 */
public class NotificationSettingsJumper {
    public static void open(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package name picks this app on that screen.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // NEW_TASK lets the screen start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
