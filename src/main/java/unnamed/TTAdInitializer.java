package unnamed;

import android.app.Application;

/**
 * Initialises the Pangle ad SDK.
 */
public class TTAdInitializer {

    public static void init(Application application) {
    }
}
