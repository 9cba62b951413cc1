/*
 * One callback through which a forecast list hands a tapped day's key to its host.
 */
package com.pelvivel.jk.weather.main.listener;

/**
 * A day of a forecast list tapped: its host opens that day's details.
 */
public interface GoWeatherDetailCallback {
    void goWeatherDetail(String areaCode);
}
