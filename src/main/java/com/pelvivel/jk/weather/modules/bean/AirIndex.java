/*
 * Holds the values of one tile with no logic. Only title and value have setters; subTitle, unit,
 * color and detail have getters but are set through the public fields.
 */
package com.pelvivel.jk.weather.modules.bean;

/**
 * One air index tile (PM2.5, PM10, ...): its title, value, unit, colour and texts.
 */
public class AirIndex {
    public String title;
    public String subTitle;
    public double value;
    public String unit;
    public int color;
    public String detail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public int getColor() {
        return color;
    }

    public String getDetail() {
        return detail;
    }
}
