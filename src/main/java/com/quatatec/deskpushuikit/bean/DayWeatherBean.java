/*
 * Serializable forecast for one day, used in the push details as today and tomorrow. It holds the
 * temperature range, sky condition and sunrise and sunset times as strings, plus a deadline.
 * isNight passes the two sun times to WeatherUtils.judgeNight, and toString lists every field.
 */
package com.quatatec.deskpushuikit.bean;

import com.quatatec.deskpushuikit.utils.WeatherUtils;

import java.io.Serializable;

public class DayWeatherBean implements Serializable {
    public static final long serialVersionUID = -4414419602525256702L;

    /**
     * 10/29 温差 "18 - 20℃"
     */
    public String temperatureRange;
    /**
     * 当日天气icon
     */
    public String skyCon;
    /**
     * 当日天气名称，多云
     */
    public String skyConName;
    /**
     * 清晨：日出 07:00
     */
    public String sunrise;
    /**
     * 夜晚：日落 17:01
     */
    public String sunset;

    public long deadline;

    /**
     * 是否是晚上
     *
     * @return
     */
    public boolean isNight() {
        // A missing time becomes "0:0" so judgeNight never receives null. If both are missing it
        // compares 0:0 with 0:0.
        String sunriseStr = null == sunrise ? "0:0" : sunrise;
        String sunsetStr = null == sunset ? "0:0" : sunset;
        return WeatherUtils.judgeNight(sunriseStr, sunsetStr);
    }

    @Override
    public String toString() {
        return "DayWeatherBean{" +
                "temperatureRange='" + temperatureRange + '\'' +
                ", skyCon='" + skyCon + '\'' +
                ", skyConName='" + skyConName + '\'' +
                ", sunrise='" + sunrise + '\'' +
                ", sunset='" + sunset + '\'' +
                ", deadline=" + deadline +
                '}';
    }
}
