/*
 * Clears LaunchStateManager's splash-showing flag whenever it is called.
 */
package unnamed;

import android.app.Activity;

/**
 * The main screen has started: the splash is no longer showing.
 */
public class AppStartupHelper {
    public static void start(Activity activity) {
        LaunchStateManager.getInstance().setSplashShowing(false);
    }
}
