/*
 * Stand-in for the AMap 3D map SDK's AMap (com.amap.api.maps), whose map needs native libraries:
 * it keeps the camera (centre and zoom), the markers, the settings and the listeners, and turns a
 * tap on its TextureMapView into a marker click (a marker within 24dp of the tap, its info window
 * asked of the adapter unless the listener takes the click) or a map click at the tapped
 * position (Web Mercator around the camera's centre). It draws no tiles.
 */
package com.amap.api.maps;

import android.location.Location;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final FrameLayout mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10f;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private Location myLocation;
    /**
     * Positions from the location source are only stored here and nothing is drawn, unlike AMap,
     * which shows an own-location marker in the style set.
     */
    private final LocationSource.OnLocationChangedListener locationListener = location -> myLocation = location;

    AMap(FrameLayout mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) locationSource.deactivate();
        locationSource = source;
        if (myLocationEnabled && source != null) source.activate(locationListener);
    }

    /** On, the location source is activated and its positions kept; off, it is deactivated. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) locationSource.activate(locationListener);
            else locationSource.deactivate();
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = update.zoom;
        zoom = Math.max(3f, Math.min(20f, zoom + update.zoomBy));
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Moved at once; the callback hears it finished. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /** Takes every marker off the map. */
    public void clear() {
        markers.clear();
        closeInfoWindow();
    }

    void destroy() {
        clear();
        if (myLocationEnabled && locationSource != null) locationSource.deactivate();
    }

    void onTap(float x, float y) {
        closeInfoWindow();
        double scale = 256 * Math.pow(2, zoom) * mapView.getResources().getDisplayMetrics().density;
        double tapX = worldX(target, scale) + x - mapView.getWidth() / 2f;
        double tapY = worldY(target, scale) + y - mapView.getHeight() / 2f;
        double touch = 24 * mapView.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            LatLng position = marker.getOptions().getPosition();
            if (position != null && Math.hypot(worldX(position, scale) - tapX, worldY(position, scale) - tapY) <= touch) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    openInfoWindow(marker);
                }
                return;
            }
        }
        if (mapClickListener != null) {
            double lng = tapX / scale * 360 - 180;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * tapY / scale))));
            mapClickListener.onMapClick(new LatLng(lat, lng));
        }
    }

    private void openInfoWindow(Marker marker) {
        if (!marker.getOptions().isInfoWindowEnable()) return;
        marker.showInfoWindow();
        if (infoWindowAdapter == null) return;
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        if (window != null) {
            infoWindow = window;
            mapView.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        }
    }

    private void closeInfoWindow() {
        if (infoWindow != null) {
            mapView.removeView(infoWindow);
            infoWindow = null;
        }
    }

    private static double worldX(LatLng p, double scale) {
        return (p.longitude + 180) / 360 * scale;
    }

    private static double worldY(LatLng p, double scale) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
