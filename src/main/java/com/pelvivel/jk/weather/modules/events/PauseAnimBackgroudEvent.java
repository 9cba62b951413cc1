package com.pelvivel.jk.weather.modules.events;

/**
 * The older home page's weather background animation is to pause.
 */
public class PauseAnimBackgroudEvent {
}
