package com.pelvivel.jk.weather.modules.events;

/**
 * The located city was chosen: the home page shows its page.
 */
public class LocationCitySelectEvent {
}
