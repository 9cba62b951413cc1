/*
 * Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location), which no
 * registry serves and whose positioning needs the device. A started client answers once, posted
 * to the main thread: with the position the setting `amap.location` (a system property,
 * "latitude,longitude") gives, else with a failed AMapLocation (error code 12, no position).
 */
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LOCATION_SETTING = "amap.location";
    public static final int ERROR_NO_POSITION = 12;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable answer = this::answer;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(answer);
        handler.post(answer);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(answer);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void answer() {
        if (!started || listener == null) {
            return;
        }
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        String setting = System.getProperty(LOCATION_SETTING, "");
        String[] parts = setting.split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setTime(System.currentTimeMillis());
        } catch (RuntimeException e) {
            location.setError(ERROR_NO_POSITION, "no position: the setting " + LOCATION_SETTING + " is \"" + setting + "\"");
        }
        listener.onLocationChanged(location);
    }
}
