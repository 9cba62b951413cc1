package com.pelvivel.jk.weather.main.event;

/**
 * Posted when a new config is stored, so the home page checks again whether it shows the news.
 */
public class HomeIsShowInfoEvent {
}
