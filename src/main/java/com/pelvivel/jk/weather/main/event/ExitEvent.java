package com.pelvivel.jk.weather.main.event;

/**
 * Posted when the app is to close (e.g. a forced upgrade refused).
 */
public class ExitEvent {
}
