package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;

import org.simple.eventbus.EventBus;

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

    /**
     * Shows the air-quality tab (type "0") of the given area: the area becomes the tabs' city and
     * the main screen is asked for tab 2.
     */
    public static void launch(Context context, String type, String areaCode) {
        if ("0".equals(type)) {
            CityCacheManager.getInstance().setAreaCode(areaCode);
            EventBus.getDefault().post(new HomeTabEvent(2));
        }
    }
}
