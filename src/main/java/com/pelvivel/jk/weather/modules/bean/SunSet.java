/*
 * Holds one time string; Serializable so it can travel inside SunRiseSet.
 */
package com.pelvivel.jk.weather.modules.bean;

import java.io.Serializable;

/**
 * Sunset time of a day, as "HH:mm".
 */
public class SunSet implements Serializable {
    public String time;
}
