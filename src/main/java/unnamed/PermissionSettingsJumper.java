/*
 * Stateless singleton whose three public openers all fall through to open. open starts the
 * app-details settings activity for this package, so every permission kind lands on the same page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Sends the user to this app's page in the system settings, where a permission is turned on:
 * location, the phone (device information) or storage.
 */
public class PermissionSettingsJumper {
    private static final PermissionSettingsJumper INSTANCE = new PermissionSettingsJumper();

    public static PermissionSettingsJumper getInstance() {
        return INSTANCE;
    }

    public void openLocation(Context context) {
        open(context);
    }

    public void openPhone(Context context) {
        open(context);
    }

    public void openStorage(Context context) {
        open(context);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an activity, such as the
     * application context.
     */
    private void open(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
