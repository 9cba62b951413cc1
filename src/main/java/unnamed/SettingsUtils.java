package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Settings defaults that depend on the device: the home page's weather animation is on by default
 * unless the device is a low-RAM one.
 */
public class SettingsUtils {
    public static boolean isSwitchAnimEnabled(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager == null || !manager.isLowRamDevice();
    }
}
