package com.pelvivel.jk.weather.main.event;

/**
 * Posted when the resident notification's periodic refresh is due: the position city's page asks
 * for the next two hours' rain (minute rain) for it.
 */
public class AlarmEvent {
}
