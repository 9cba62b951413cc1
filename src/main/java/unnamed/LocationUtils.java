/*
 * Asks the system LocationManager whether its GPS provider is enabled; a missing location service
 * counts as off. Network location is not considered.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

/**
 * The device's location switches.
 */
public class LocationUtils {
    /** Whether GPS location is turned on in the system. */
    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
