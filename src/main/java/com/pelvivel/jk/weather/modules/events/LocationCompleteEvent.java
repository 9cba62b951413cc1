package com.pelvivel.jk.weather.modules.events;

/**
 * Posted when a located city has been stored as the position city.
 */
public class LocationCompleteEvent {
}
