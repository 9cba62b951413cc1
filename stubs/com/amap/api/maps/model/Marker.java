/*
 * Stand-in for the AMap 3D map SDK's Marker: a marker on the map, made by AMap.addMarker from its
 * options; removing it takes it off the map.
 */
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Marker> markers;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, List<Marker> markers) {
        this.options = options;
        this.markers = markers;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    /** Called by the map when the marker is tapped and the tap is not taken by its listener. */
    public void showInfoWindow() {
        // Only sets the flag, unlike AMap, where this opens the marker's info window.
        infoWindowShown = options.isInfoWindowEnable();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        infoWindowShown = false;
        markers.remove(this);
    }
}
