/*
 * Two public strings with no logic; content stays encoded until it is parsed.
 */
package com.pelvivel.jk.weather.base.response;

/**
 * One weather section as the server sends it: the area code it belongs to and its encoded
 * {@code content}, which unnamed.ContentParser turns back into JSON text.
 */
public class WeatherResponseContent {
    public String areaCode;
    public String content;
}
