package com.pelvivel.jk.weather.modules.events;

/**
 * A system dialog over the home page was dismissed.
 */
public class SYSDismissEvent {
}
