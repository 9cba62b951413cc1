/*
 * Keeps every field of the weather row and changes only the view type to 2, so the same filled
 * data is drawn by a second layout.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

/**
 * The row of the day's details (feels like, humidity, pressure, wind, UV, visibility), filled like
 * the weather row.
 */
public class Detail15WeatherDescribeItemBean extends Detail15WeatherItemBean {
    @Override
    public int getViewType() {
        return 2;
    }
}
