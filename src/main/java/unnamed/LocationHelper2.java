/*
 * start locates at once if the permission is held. Otherwise it asks, and locates only when the
 * permission is granted and the activity is not finishing; a denial calls nothing. locate triggers
 * the shared LocationHelper's one-off fix and then reports what LocationHolder holds right away.
 * The answer is therefore the last known position (null before any fix) and the city name ("" if
 * none), not the pending network fix.
 */
package unnamed;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

/**
 * Locates the device for a page: with the location permission (asked for when missing) it starts a
 * fix and answers with the position it has (longitude, latitude) and the located city; without the
 * permission the callback is not called.
 */
public class LocationHelper2 {

    public interface LocationCallback {
        void getLocationInfo(String longitude, String latitude, String cityName);
    }

    private final FragmentActivity mActivity;
    private final PermissionRequester mRequester;
    private LocationCallback mCallback;

    public LocationHelper2(FragmentActivity activity, PermissionRequester requester) {
        this.mActivity = activity;
        this.mRequester = requester;
    }

    public void setLocationCallback(LocationCallback callback) {
        this.mCallback = callback;
    }

    public void start() {
        String permission = Manifest.permission.ACCESS_COARSE_LOCATION;
        if (mRequester.isGranted(permission)) {
            locate();
            return;
        }
        mRequester.requestEach(permission).subscribe(result -> {
            // The finishing check keeps a fix from starting for a page that closed while the
            // permission dialog was up.
            if (result.granted && !mActivity.isFinishing()) {
                locate();
            }
        });
    }

    private void locate() {
        LocationHelper.getInstance().startLocation(true);
        LocationHolder holder = LocationHolder.getInstance();
        if (mCallback != null) {
            mCallback.getLocationInfo(holder.getLongitude(), holder.getLatitude(), holder.getCity());
        }
    }
}
