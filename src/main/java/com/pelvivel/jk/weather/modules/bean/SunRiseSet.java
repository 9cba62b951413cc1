/*
 * Pairs a SunRise and a SunSet; Serializable so RealTimeWeatherBean can write it with
 * writeSerializable.
 */
package com.pelvivel.jk.weather.modules.bean;

import java.io.Serializable;

/**
 * A day's sunrise and sunset (the realtime section's "astro").
 */
public class SunRiseSet implements Serializable {
    public SunRise sunrise;
    public SunSet sunset;
}
