/*
 * Stand-in for the AMap 3D map SDK's CameraUpdate: a move of the camera (made by
 * CameraUpdateFactory) to a centre, a zoom level, or by a zoom step.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final Float zoom;
    final float zoomBy;

    CameraUpdate(LatLng target, Float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }
}
