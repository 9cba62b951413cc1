package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Finds where the device is, ahead of the screens that need it: the last known position at once,
 * then a fresh fix (one, or updates until the app ends), kept in LocationHolder.
 */
public class LocationHelper implements LocationListener {
    private static final LocationHelper INSTANCE = new LocationHelper();

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /** Needs the location permission (the callers check it first). */
    @SuppressLint("MissingPermission")
    public void startLocation(boolean once) {
        LocationManager manager = (LocationManager) MainApp.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocationChanged(last);
                    break;
                }
            }
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                if (once) {
                    manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, Looper.getMainLooper());
                } else {
                    manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60_000L, 0f, this, Looper.getMainLooper());
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            LogUtils.d("LocationHelper", "no location: " + e.getMessage());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationHolder.getInstance().setLatitude(String.valueOf(location.getLatitude()));
        LocationHolder.getInstance().setLongitude(String.valueOf(location.getLongitude()));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
