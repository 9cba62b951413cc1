/*
 * Two roles share this class. The static instance, built with no activity or requester, runs
 * startLocation(boolean), which pushes the system's last known location and then network fixes
 * into LocationHolder through onLocationChanged. Per-screen instances hold listeners and an AMap
 * client: refreshLocation or startLocation asks locate to start the client. onAMapLocation stops
 * the client after its first answer and either reports onSelectedCity or passes toCityInfo's
 * result to every listener. release clears the listeners and destroys the client, after which
 * locate builds a new one.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds where the device is, ahead of the screens that need it: the last known position at once,
 * then a fresh fix (one, or updates until the app ends), kept in LocationHolder.
 * A screen's own helper (made with the screen and its permission requester) locates the device
 * through the AMap location client when asked, and tells its listeners where it is: the position
 * with the province, city and district of the city table's nearest district.
 */
public class LocationHelper implements android.location.LocationListener {
    /**
     * Built with no activity and no requester; locate falls back to the application context when
     * the activity is null.
     */
    private static final LocationHelper INSTANCE = new LocationHelper(null, null);

    /** What a screen hears of its location requests. */
    public interface LocationListener {
        void onLocationSuccess(LocationCityInfo cityInfo);

        void onPermissionError(String error);

        void onPermissionStatus(String status);

        void onSelectedCity();
    }

    /**
     * May be null; locate then binds the client to MainApp's context instead.
     */
    private final FragmentActivity mActivity;
    private final PermissionRequester mPermissions;
    /**
     * Listeners are notified in the order they were added. Every loop iterates over a copy, so a
     * listener may call setLocationListener or release while being notified.
     */
    private final List<LocationListener> mListeners = new ArrayList<>();
    /**
     * Created lazily by locate and reused after that; null again after release.
     */
    private AMapLocationClient mClient;
    /**
     * Read only by refreshLocation, and only when the permission is granted after asking.
     */
    private boolean mAutoLocation = true;

    public LocationHelper(FragmentActivity activity, PermissionRequester permissions) {
        mActivity = activity;
        mPermissions = permissions;
    }

    public void addListener(LocationListener listener) {
        // Duplicates are not filtered: a listener added twice hears each event twice.
        mListeners.add(listener);
    }

    /** A helper that locates when told (startLocation), for a screen that checked the permission. */
    public LocationHelper() {
        this(null, null);
    }

    /** The one listener of this helper's fixes. */
    public void setLocationListener(LocationListener listener) {
        // Clears the list first, so this replaces every listener added before.
        mListeners.clear();
        addListener(listener);
    }

    /** Locates now (the caller has the permission). */
    public void startLocation() {
        locate();
    }

    /** setAutoLocation under a second name: it locates nothing by itself. */
    public void setAutoLocate(boolean autoLocate) {
        setAutoLocation(autoLocate);
    }

    /** Whether a permission granted at refreshLocation's request goes on to locate (it does unless told). */
    public void setAutoLocation(boolean autoLocation) {
        mAutoLocation = autoLocation;
    }

    public boolean isPermissionGranted() {
        return mPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Locates again, asking for the permission first when it is missing. */
    @SuppressLint("CheckResult")
    public void refreshLocation() {
        // With the permission already held, it locates at once whatever mAutoLocation says.
        if (mPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            locate();
            return;
        }
        mPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(permission -> {
            // After the user grants the permission, locating depends on mAutoLocation. With it
            // off, listeners get onPermissionStatus("none") and no fix is started. A denial gives
            // each listener onPermissionError with the permission's name.
            if (permission.granted && mAutoLocation) {
                locate();
            } else if (permission.granted) {
                for (LocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onPermissionStatus("none");
                }
            } else {
                for (LocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onPermissionError(permission.name);
                }
            }
        });
    }

    private void locate() {
        if (mClient == null) {
            // The client is bound to the activity when there is one, otherwise to MainApp's
            // context.
            mClient = new AMapLocationClient(mActivity != null ? mActivity : MainApp.getContext());
            // Set only when the client is created, so repeated calls do not stack listeners.
            mClient.setLocationListener(this::onAMapLocation);
        }
        // Each call starts a new round, and onAMapLocation stops it on the first answer, so there
        // is one callback per call.
        mClient.startLocation();
    }

    private void onAMapLocation(AMapLocation location) {
        // Stopped before anything else, so each start yields exactly one callback, whether it
        // succeeded or not.
        mClient.stopLocation();
        // Any nonzero error code counts as no fix.
        if (location.getErrorCode() != 0) {
            LogUtils.d("LocationHelper", "no location: " + location.getErrorInfo());
            // No fix: the screen may send a user without a city to pick one.
            for (LocationListener listener : new ArrayList<>(mListeners)) {
                listener.onSelectedCity();
            }
            return;
        }
        // toCityInfo queries the database on this thread before any listener hears the result.
        LocationCityInfo cityInfo = toCityInfo(location);
        for (LocationListener listener : new ArrayList<>(mListeners)) {
            listener.onLocationSuccess(cityInfo);
        }
    }

    /** The fix with the province, city and district of the city table's nearest district. */
    static LocationCityInfo toCityInfo(AMapLocation location) {
        LocationCityInfo cityInfo = new LocationCityInfo();
        cityInfo.latitude = String.valueOf(location.getLatitude());
        cityInfo.longitude = String.valueOf(location.getLongitude());
        String lat = cityInfo.latitude, lon = cityInfo.longitude;
        // The nearest row is picked by squared plain-degree differences among rows with cityType
        // 3. For example, from a fix at 30.0,120.0, a row at 30.1,120.1 scores 0.02 and beats one
        // at 30.0,120.2, which scores 0.04. The coordinates are bound as strings, and
        // try-with-resources closes the cursor.
        try (Cursor cursor = GreenDaoManager.getInstance().getDatabase().rawQuery("SELECT province, city, district"
                + " FROM weather_city WHERE cityType = 3 ORDER BY (latitude - ?) * (latitude - ?)"
                + " + (longitude - ?) * (longitude - ?) LIMIT 1", new String[]{lat, lat, lon, lon})) {
            // If no row matches, the info keeps only latitude and longitude; province, city,
            // district and address stay unset.
            if (cursor.moveToFirst()) {
                cityInfo.province = cursor.getString(0);
                cityInfo.city = cursor.getString(1);
                cityInfo.district = cursor.getString(2);
                // The address joins the three names with no separator, so province A, city B and
                // district C give "ABC".
                cityInfo.address = cityInfo.province + cityInfo.city + cityInfo.district;
            }
        }
        return cityInfo;
    }

    /**
     * Drops all listeners and destroys the client. A later locate builds a fresh client, but
     * listeners have to be added again.
     */
    public void release() {
        mListeners.clear();
        if (mClient != null) {
            mClient.onDestroy();
            mClient = null;
        }
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /** Needs the location permission (the callers check it first). */
    @SuppressLint("MissingPermission")
    public void startLocation(boolean once) {
        // Uses the application context, not a screen's, which is why the static instance can run
        // it.
        LocationManager manager = (LocationManager) MainApp.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            // Only enabled providers are walked, and the first one with a cached location fills
            // LocationHolder at once, before any new fix arrives.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocationChanged(last);
                    break;
                }
            }
            // Fresh fixes come only from the network provider, and only while it is enabled; with
            // it off, LocationHolder keeps the last known location or nothing.
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                if (once) {
                    // once asks for a single update. Otherwise updates come at most every 60,000
                    // ms, with no minimum distance, delivered on the main looper.
                    manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, Looper.getMainLooper());
                } else {
                    manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60_000L, 0f, this, Looper.getMainLooper());
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // A missing permission (SecurityException) or an unknown provider ends the attempt
            // with only a log line; any last known location already stored stays.
            LogUtils.d("LocationHelper", "no location: " + e.getMessage());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Coordinates are stored as decimal strings; the holder's city is not touched here.
        LocationHolder.getInstance().setLatitude(String.valueOf(location.getLatitude()));
        LocationHolder.getInstance().setLongitude(String.valueOf(location.getLongitude()));
    }

    /**
     * The remaining callbacks are required by the interface and ignored.
     */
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
