/*
 * Stand-in for the AMap location SDK's AMapLocationClientOption: the settings are kept; the
 * stand-in client answers once per start whatever they are.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocationLatest;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean once) {
        onceLocationLatest = once;
        return this;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
