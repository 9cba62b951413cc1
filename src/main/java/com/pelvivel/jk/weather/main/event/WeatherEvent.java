package com.pelvivel.jk.weather.main.event;

/**
 * The weather data changed: the home page's current city refreshes its rows.
 */
public class WeatherEvent {
}
