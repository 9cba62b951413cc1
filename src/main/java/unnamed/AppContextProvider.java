/*
 * Forwards to AppContextHolder, so it returns null before AppContextHolder.init.
 */
package unnamed;

import android.content.Context;

/**
 * The application context, for the ad SDK glue.
 */
public class AppContextProvider {

    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}
