package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Navigation that follows the user's agreement and the screen state.
 */
public class AgreementNavigator {
    /** True while the wallpaper guide shows over the splash. */
    public static boolean isWallpaperShowing;

    /** Keeps MainApp's screen state in step with the screen on, screen off and unlock broadcasts. */
    public static void handleLockAction(Context context, String action) {
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            MainApp.isScreenLock = true;
            MainApp.isUserPresent = false;
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            MainApp.isScreenLock = true;
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            MainApp.isScreenLock = false;
            MainApp.isUserPresent = true;
        }
    }

    /** Set while the camera is open for the feedback page. */
    public static boolean isCameraOpen;
    /** Set while a share runs in another app. */
    public static boolean isSharing;
}
