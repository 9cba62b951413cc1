package com.pelvivel.jk.weather.modules.events;

/**
 * The app came back to the front: the home page returns to its first city, scrolled to the top.
 */
public class HotStartEvent {
}
