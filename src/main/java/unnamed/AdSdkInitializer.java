package unnamed;

import android.app.Application;

/**
 * Initialises the ad SDKs that the ad engine loads through.
 */
public class AdSdkInitializer {

    public static void init(Application application) {
    }
}
