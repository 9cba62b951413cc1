/*
 * Asks the ActivityManager whether the system marks the device as low-RAM.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Whether the device is strong enough for the home page's weather animations: a low-RAM device
 * gets none, and the settings screen hides the animation switch.
 */
public class AnimationSupportUtils {
    public static boolean isAnimationSupported(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null manager still counts as supported, so animations are turned off only when the
        // system reports low RAM.
        return manager == null || !manager.isLowRamDevice();
    }
}
