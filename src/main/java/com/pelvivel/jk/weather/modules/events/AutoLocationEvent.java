package com.pelvivel.jk.weather.modules.events;

/**
 * The device is to be located again (the older home page locates when it hears it).
 */
public class AutoLocationEvent {
}
