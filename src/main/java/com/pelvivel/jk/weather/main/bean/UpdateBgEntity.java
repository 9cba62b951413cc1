/*
 * A mutable message with public fields. WeatherPagerAdapter copies only its area code and sky into
 * a BackgroundEntity before sending it on.
 */
package com.pelvivel.jk.weather.main.bean;

/**
 * What a city page tells the home page about its weather background: the area, its sky and
 * whether it is night there; animStatus 2 plays the animation, 1 pauses it; isCache marks data
 * from the cache (isPause then says whether to pause).
 */
public class UpdateBgEntity {
    public int animStatus;
    public String areaCode;
    public String skycon;
    public boolean isNight;
    public boolean isCache;
    public boolean isPause;
}
