/*
 * Stand-in for the AMap 3D map SDK's LocationSource: the app's own source of the device position,
 * activated by the map while its location layer is on.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
