/*
 * Gson fills this from the server's answer. Each section keeps an area code and an encoded content
 * string, which the presenters decode later.
 */
package com.pelvivel.jk.weather.main.bean;

import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

/**
 * The grouped weather of one area (/data/base): each requested section holds its encoded content;
 * a section that was not asked for, or that the server has not, stays null.
 */
public class WeatherBean {
    public WeatherResponseContent sixteenDay;
    public WeatherResponseContent seventyTwoHours;
    /** The hours of the 15 days, asked for by the 15-day detail alone. */
    public WeatherResponseContent threeHundredSixtyHours;
    public WeatherResponseContent alertInfo;
    public WeatherResponseContent realTime;
    public LivingBean living;
    /**
     * Not sent by the server: true until a requested section turns out to be missing.
     */
    public transient boolean combineRequestResult = true;

    public static class LivingBean {
        public String areaCode;
        public String content;
    }
}
