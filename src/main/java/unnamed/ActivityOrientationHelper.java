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

    /** The device's model, e.g. "Pixel 7". */
    public static String getModelType() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
