/*
 * Asks the system LocationManager whether either the GPS provider or the network provider is
 * enabled.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the device's location service is on (GPS or network location).
 */
public class GpsUtils {
    public static boolean isGpsOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off. The network provider is only checked when GPS
        // is disabled.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
