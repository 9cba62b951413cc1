/*
 * Holds the area code a daily weather push refers to, kept Serializable.
 */
package com.pelvivel.jk.weather.jpush.entitys;

import java.io.Serializable;

/**
 * A daily weather push (today, tomorrow or a city's forecast): the area it is about.
 */
public class DayWeatherDataEntity implements Serializable {
    public String areaCode;
}
