package unnamed;

import android.os.Build;

/**
 * Facts about the device the requests send.
 */
public class ActivityOrientationHelper {

    /** The Android release, e.g. "15". */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
