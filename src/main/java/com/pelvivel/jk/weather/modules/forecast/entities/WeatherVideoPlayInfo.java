/*
 * The presenter reads only playUrl, and only from a successful response.
 */
package com.pelvivel.jk.weather.modules.forecast.entities;

/**
 * Where a forecast video plays from.
 */
public class WeatherVideoPlayInfo {
    public String videoId;
    public String playUrl;
}
