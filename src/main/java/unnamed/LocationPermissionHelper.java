/*
 * The caller checks hasPermission, sets a listener, then calls requestLocation; this helper never
 * asks for the permission. requestLocation lazily builds one AMap client on the application
 * context and starts it. onLocation stops the client on its first answer, so each request yields
 * one callback. An error becomes onLocationFailure; a fix becomes onLocationSuccess, named by
 * LocationHelper.toCityInfo.
 */
package unnamed;

import android.Manifest;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.pelvivel.jk.weather.app.MainApp;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Locates the device for a position city's page, once the location permission is granted (the
 * page checks it first; it is not asked for here): the listener hears the fix, named by the city
 * table's nearest district, or that none was had.
 */
public class LocationPermissionHelper {
    private final RxPermissions mPermissions;
    private LocationPermissionListener mListener;
    private AMapLocationClient mClient;

    public LocationPermissionHelper(RxPermissions permissions, RxErrorHandler errorHandler) {
        mPermissions = permissions;
    }

    public void setListener(LocationPermissionListener listener) {
        mListener = listener;
    }

    public boolean hasPermission() {
        // A null RxPermissions counts as no permission rather than failing.
        return mPermissions != null && mPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void requestLocation() {
        if (mClient == null) {
            mClient = new AMapLocationClient(MainApp.getContext());
            mClient.setLocationListener(this::onLocation);
        }
        mClient.startLocation();
    }

    private void onLocation(AMapLocation location) {
        mClient.stopLocation();
        // The client is stopped even when no listener is set, so that fix is simply lost.
        if (mListener == null) {
            return;
        }
        if (location.getErrorCode() != 0) {
            LogUtils.d("LocationPermissionHelper", "no location: " + location.getErrorInfo());
            mListener.onLocationFailure();
            return;
        }
        mListener.onLocationSuccess(LocationHelper.toCityInfo(location));
    }
}
