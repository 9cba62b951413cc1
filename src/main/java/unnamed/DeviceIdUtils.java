/*
 * Passes the IMEI lookup to LottieResUtil.getImei with the given context.
 */
package unnamed;

import android.content.Context;

/**
 * The device's IMEI, or "" without the phone-state permission or where it can't be read.
 */
public class DeviceIdUtils {

    public static String getImei(Context context) {
        return LottieResUtil.getImei(context);
    }
}
