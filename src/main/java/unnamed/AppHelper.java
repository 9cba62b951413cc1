/*
 * Every method goes through AppContextHolder's application, so calls made before its init fail on
 * a null application.
 */
package unnamed;

import android.app.Application;

/**
 * The application and its screen, for the ad SDK glue.
 */
public class AppHelper {

    public static Application getApplication() {
        return (Application) AppContextHolder.getContext();
    }

    public static int getScreenWidth() {
        return getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }
}
