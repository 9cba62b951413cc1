/*
 * The fields are private with getters only, so values arrive only through code that sets fields
 * directly; Serializable lets it travel inside a serialized object.
 */
package com.pelvivel.jk.weather.modules.bean;

import java.io.Serializable;

/**
 * The temperature of about a day before the realtime, for the "compared with yesterday" line: when
 * it was taken (epoch milliseconds, as text) and its value.
 */
public class PreviousTemperature implements Serializable {
    private String date;
    private double temperature;

    public String getDate() {
        return date;
    }

    public double getTemperature() {
        return temperature;
    }
}
