/*
 * A mutable carrier with a getter and a setter per field. Every value is a String, the temperature
 * included, and each stays null until its setter runs, so the receiving tab has to handle missing
 * fields.
 */
package com.pelvivel.jk.weather.main.event;

/**
 * Asks the 15-day tab to show a city's day: its area, name, date, the temperature and the
 * realtime's publish time.
 */
public class WeatherDetailRefEvent {
    private String temperature;
    private String areaCode;
    private String cityName;
    private String date;
    /**
     * The underscore in the name carries over to its getter and setter.
     */
    private String publish_time;

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }
}
