package com.pelvivel.jk.weather.main.event;

/**
 * Tells the pages that show news to load them again (the recommend switch changed).
 */
public class UpdateNews {
}
