package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Sends the user to this app's page in the system settings, where a permission is turned on: a
 * for location, b for the phone (device information), c for storage.
 */
public class PermissionSettingsJumper {
    private static final PermissionSettingsJumper INSTANCE = new PermissionSettingsJumper();

    public static PermissionSettingsJumper a() {
        return INSTANCE;
    }

    public void a(Context context) {
        open(context);
    }

    public void b(Context context) {
        open(context);
    }

    public void c(Context context) {
        open(context);
    }

    private void open(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
