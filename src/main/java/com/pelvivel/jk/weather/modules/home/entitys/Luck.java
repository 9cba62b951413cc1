package com.pelvivel.jk.weather.modules.home.entitys;

/**
 * The day's luck of the almanac (HomeFragmentContract).
 */
public class Luck {
}
