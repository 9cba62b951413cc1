package com.pelvivel.jk.weather.modules.events;

/**
 * The home animation switch was turned in the settings: the home page redraws its background.
 */
public class SettingsAnimEvent {
}
