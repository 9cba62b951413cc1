/*
 * Minute rain data for a location, read through getters. isShow scans the precipitation series for
 * any positive value, and isShowHomeRain gives the same answer.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.entity;

/**
 * The minute-by-minute rain forecast of a location for the next two hours.
 */
public class WaterEntity {
    /**
     * Precipitation intensity for each minute of the next two hours.
     */
    public double[] precipitation_2h;
    public String description;
    /**
     * The weather type the rain animation shows, e.g. "RAIN"; empty when no rain comes.
     */
    public String weatherType;

    public double[] getPrecipitation_2h() {
        return precipitation_2h;
    }

    public String getDescription() {
        return description;
    }

    public String getWeatherType() {
        return weatherType;
    }

    /**
     * True when any minute of the two hours has rain.
     */
    public boolean isShow() {
        // A null series counts as no rain. For example, [0, 0, 0.2] returns true at the third
        // value, while null, all zeros or only negative values return false.
        if (precipitation_2h != null) {
            for (double value : precipitation_2h) {
                if (value > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isShowHomeRain() {
        // Delegates, so this always gives the same answer as isShow.
        return isShow();
    }
}
