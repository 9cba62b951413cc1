/*
 * Tells the home page which city's sky to draw and whether its first screen shows.
 */
package com.pelvivel.jk.weather.entity.msg;

/**
 * The weather background the older home page is told to draw ("msg_update_weather_background"):
 * the city and its sky, and whether the city's first screen (with the animation) shows.
 */
public class BackgroundEntity {
    public boolean isFirstPage;
    public String areaCode;
    public String skycon;
}
