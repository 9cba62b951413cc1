/*
 * Carries one list entry as read from the server; videoId is what the row later sends to ask for
 * its play address.
 */
package com.pelvivel.jk.weather.modules.forecast.entities;

import java.io.Serializable;

/**
 * One weather forecast video of the video list: its id, who made it and when, its cover.
 */
public class WeatherVideoBean implements Serializable {
    public String videoId;
    public String mediaName;
    public String publishDate;
    /** The address of the video's cover picture. */
    public String videoCover;
}
