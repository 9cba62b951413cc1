package com.pelvivel.jk.weather.modules.events;

/**
 * The app came back to the foreground: the older home page asks for the ad config again.
 */
public class ForeGroundEnterEvent {
}
