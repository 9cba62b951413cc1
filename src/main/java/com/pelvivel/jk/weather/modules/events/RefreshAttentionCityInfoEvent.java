package com.pelvivel.jk.weather.modules.events;

/**
 * The followed cities changed: the home page reloads their weather summaries for the drawer.
 */
public class RefreshAttentionCityInfoEvent {
}
