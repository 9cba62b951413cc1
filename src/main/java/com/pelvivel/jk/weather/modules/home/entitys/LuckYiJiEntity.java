package com.pelvivel.jk.weather.modules.home.entitys;

/**
 * The almanac's good and bad activities of a day, as the server sends them (HomeFragmentContract).
 */
public class LuckYiJiEntity {
}
