package com.pelvivel.jk.weather.modules.events;

/**
 * A city page was pulled to refresh: the older home page asks for the followed cities' weather again.
 */
public class PullToRefreshEvent {
}
