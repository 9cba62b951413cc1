/*
 * A Serializable list of hourly entries for one area code. Each entry keeps the server's raw
 * values, and its getters turn the sky into an icon and the temperature into a whole number.
 */
package com.pelvivel.jk.weather.main.bean;

import com.pelvivel.jk.weather.modules.bean.AqiBean;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

import java.io.Serializable;
import java.util.List;

import unnamed.AirQualityColors;
import unnamed.AirValueConverter;

/**
 * The hourly forecast of an area for the next 72 hours (the decoded "seventyTwoHours" section).
 */
public class Hours72Bean implements Serializable {
    public String areaCode;
    public List<HoursEntity> hours;

    public static class HoursEntity implements Serializable {
        /**
         * The hour, as "yyyy-MM-dd HH:mm".
         */
        public String date;
        public String skycon;
        public String skyconDesc;
        public double temperature;
        /**
         * Wind speed level and direction, as the texts the server gives.
         */
        public String windSpeed;
        public String windDirection;
        public AqiBean aqi;
        /**
         * Set by the screens: the label shown for the hour ("现在" for now) and the day's sun times.
         */
        public String time;
        public SunRiseSet mSunRiseSet;

        /** The hour's weather icon (the night one for a night sky value). */
        public int getSkyConIcon() {
            // Night icons are asked for only when skycon ends with _NIGHT, and a null skycon
            // counts as day. The first element of the returned array is the icon used.
            return AirQualityColors.getWeatherIcons(skycon, skycon != null && skycon.endsWith("_NIGHT"))[0];
        }

        public String getSkyConDesc() {
            return skyconDesc;
        }

        public long getTemperValue() {
            // The double becomes a long through AirValueConverter, so every hour's number goes
            // through the same conversion.
            return AirValueConverter.toLong(temperature);
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public String getWindSpeedDirect() {
            return windDirection;
        }
    }
}
