/*
 * Gives the default for the weather-animation switch, taken directly from whether
 * AnimationSupportUtils reports animation support.
 */
package unnamed;

import android.content.Context;

/**
 * Settings defaults that depend on the device: the home page's weather animation is on by default
 * where the device is strong enough for it (AnimationSupportUtils).
 */
public class SettingsUtils {
    public static boolean isSwitchAnimEnabled(Context context) {
        return AnimationSupportUtils.isAnimationSupported(context);
    }
}
