/*
 * Serializable snapshot of current weather: temperature with daily minimum and maximum, sky
 * condition, a rain description, sunrise and sunset, and a deadline timestamp. isNight sends the
 * sun times to WeatherUtils.judgeNight, and toString lists every field for logging. Its string
 * showCloseButton is separate from the boolean of the same name on DeskPushDetailsBean.
 */
package com.quatatec.deskpushuikit.bean;

import com.quatatec.deskpushuikit.utils.WeatherUtils;

import java.io.Serializable;

public class RealWeatherBean implements Serializable {
    public static final long serialVersionUID = 8731261193188585717L;


    /**
     * 温度
     */
    public String temperature;
    /**
     * 最低气温
     */
    public String tempMin;
    /**
     * 最高气温
     */
    public String tempMax;
    /**
     * 当前天气icon
     */
    public String skyCon;
    /**
     * 当前天气名字
     */
    public String skyConName;
    /**
     * 下雨信息描述
     */
    public String minutelyStr;
    /**
     * 日出
     */
    public String sunrise;
    /**
     * 日落
     */
    public String sunset;
    /**
     * 数据有效时间戳
     */
    public long deadline;

   /**
    *通知栏关闭按钮配置,1开启,0关闭
    */
    public String showCloseButton;
    /**
     * 是否是晚上
     *
     * @return
     */
    public boolean isNight() {
        // Null sunrise or sunset is replaced by "0:0" before the call, so judgeNight always gets
        // two strings.
        String sunriseStr = null == sunrise ? "0:0" : sunrise;
        String sunsetStr = null == sunset ? "0:0" : sunset;
        return WeatherUtils.judgeNight(sunriseStr, sunsetStr);
    }

    @Override
    public String toString() {
        return "RealWeatherBean{" +
                "temperature='" + temperature + '\'' +
                ", tempMin='" + tempMin + '\'' +
                ", tempMax='" + tempMax + '\'' +
                ", skyCon='" + skyCon + '\'' +
                ", skyConName='" + skyConName + '\'' +
                ", minutelyStr='" + minutelyStr + '\'' +
                ", sunrise='" + sunrise + '\'' +
                ", sunset='" + sunset + '\'' +
                ", deadline=" + deadline +
                ", showCloseButton='" + showCloseButton + '\'' +
                '}';
    }
}
