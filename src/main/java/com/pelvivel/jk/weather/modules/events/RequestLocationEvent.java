package com.pelvivel.jk.weather.modules.events;

/**
 * The user asked to be located (the drawer's locate button): the older home page closes the drawer and asks for the location permission.
 */
public class RequestLocationEvent {
}
