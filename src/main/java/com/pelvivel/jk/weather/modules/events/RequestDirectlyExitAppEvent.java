package com.pelvivel.jk.weather.modules.events;

/**
 * Posted when the user leaves the app from the add-city page without following a city: the home
 * page closes too.
 */
public class RequestDirectlyExitAppEvent {
}
