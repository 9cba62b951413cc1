/*
 * Starts a location request on the activity's client when tapped. A null client makes the tap do
 * nothing.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.view.View;

/**
 * The locate button: asks for a fix, which moves the map to it (onLocationChanged).
 */
public class LocationClickListener implements View.OnClickListener {
    public final WaterDetailActivity activity;

    public LocationClickListener(WaterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mLocationClient != null) {
            activity.mLocationClient.startLocation();
        }
    }
}
