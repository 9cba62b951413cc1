package com.pelvivel.jk.weather.main.event;

/**
 * The home page may now load its ads: the top push ad, the bottom insert and the bottom float.
 */
public class AdShowEvent {
}
