/*
 * Serializable holder for one day's weather as three strings: an air quality value, a sky
 * condition and a temperature, each with a plain getter and setter.
 */
package com.pelvivel.jk.weather.jpush.entitys;

import java.io.Serializable;

public class DayWeatherEntity implements Serializable {
    public String aqi;
    public String skycon;
    public String temperature;

    public String getAqi() {
        return this.aqi;
    }

    public String getSkycon() {
        return this.skycon;
    }

    public String getTemperature() {
        return this.temperature;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * Prints the temperature first, then skycon, then aqi; a null field appears as the text null
     * through string concatenation.
     */
    @Override
    public String toString() {
        return "DayWeatherEntity{temperature='" + this.temperature + "', skycon='" + this.skycon + "', aqi='" + this.aqi + "'}";
    }
}
