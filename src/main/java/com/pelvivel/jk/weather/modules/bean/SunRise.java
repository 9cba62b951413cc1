/*
 * Holds one time string; Serializable so it can travel inside SunRiseSet.
 */
package com.pelvivel.jk.weather.modules.bean;

import java.io.Serializable;

/**
 * Sunrise time of a day, as "HH:mm".
 */
public class SunRise implements Serializable {
    public String time;
}
