/*
 * A serializable record of one followed city and its latest summary weather, used to build the
 * home city list. The class orders itself for sorting. Entries with a larger isPosition come
 * first, and entries with an equal isPosition are ordered by attentionTime with the larger string
 * first. isNight answers only when both sun times are present and otherwise defaults to day.
 * toString leaves out the two sun times.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import android.text.TextUtils;

import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.io.Serializable;

public class AttentionCityWeatherEntity implements Serializable,Comparable<AttentionCityWeatherEntity>{

    public static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so it can be null on entities made with the no-argument constructor.
     */
    public Long areaCode;
    public String cityName;
    public String skyCondition;//天气状况
    public String lowestTemperature;//最低气温
    public String highestTemperature;//最高气温
    public String weatherDate;//获取天气的时间
    public String attentionTime;//订阅的时间
    /**
     * An int flag; compareTo places larger values first, so a value of 1 sorts ahead of 0.
     */
    public int isPosition;//是否是定位城市

    public String sunRiseTime;
    public String sunSetTime;
    public AttentionCityWeatherEntity(){

    }

    /**
     * Leaves the weather fields and sun times null, so isNight returns false until they are set.
     */
    public AttentionCityWeatherEntity(Long areaCode, String cityName, int isPosition, String attentionTime) {
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.isPosition = isPosition;
        this.attentionTime = attentionTime;
    }

    public AttentionCityWeatherEntity(Long areaCode, String cityName, String skyCondition, String lowestTemperature, String highestTemperature, String weatherDate, String attentionTime, int isPosition,String sunRiseTime,String sunSetTime) {
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.skyCondition = skyCondition;
        this.lowestTemperature = lowestTemperature;
        this.highestTemperature = highestTemperature;
        this.weatherDate = weatherDate;
        this.attentionTime = attentionTime;
        this.isPosition = isPosition;
        this.sunRiseTime = sunRiseTime;
        this.sunSetTime = sunSetTime;
    }

    public Long getAreaCode() {
        return areaCode;
    }

    public String getAttentionTime() {
        return attentionTime;
    }

    public String getCityName() {
        return cityName;
    }

    public String getHighestTemperature() {
        return highestTemperature;
    }

    public int getIsPosition() {
        return isPosition;
    }

    public String getLowestTemperature() {
        return lowestTemperature;
    }

    public String getSkyCondition() {
        return skyCondition;
    }

    public String getSunRiseTime() {
        return sunRiseTime;
    }

    public String getSunSetTime() {
        return sunSetTime;
    }

    /**
     * Returns false when either sun time is empty, and otherwise passes both strings to
     * WeatherUtils.judgeNight.
     */
    public boolean isNight(){
        if (TextUtils.isEmpty(sunSetTime) || TextUtils.isEmpty(sunRiseTime)){
            return false;
        }
        return WeatherUtils.judgeNight(sunRiseTime,sunSetTime);
    }

    public String getWeatherDate() {
        return weatherDate;
    }

    public void setAreaCode(Long areaCode) {
        this.areaCode = areaCode;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setHighestTemperature(String highestTemperature) {
        this.highestTemperature = highestTemperature;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    public void setLowestTemperature(String lowestTemperature) {
        this.lowestTemperature = lowestTemperature;
    }

    public void setSkyCondition(String skyCondition) {
        this.skyCondition = skyCondition;
    }

    public void setSunRiseTime(String sunRiseTime) {
        this.sunRiseTime = sunRiseTime;
    }

    public void setSunSetTime(String sunSetTime) {
        this.sunSetTime = sunSetTime;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    /**
     * Sun rise and set times are not included in the output.
     */
    @Override
    public String toString() {
        return "AttentionCityWeatherEntity{" +
                "areaCode=" + areaCode +
                ", cityName='" + cityName + '\'' +
                ", skyCondition='" + skyCondition + '\'' +
                ", lowestTemperature='" + lowestTemperature + '\'' +
                ", highestTemperature='" + highestTemperature + '\'' +
                ", weatherDate='" + weatherDate + '\'' +
                ", attentionTime='" + attentionTime + '\'' +
                ", isPosition=" + isPosition +
                '}';
    }

    @Override
    public int compareTo(AttentionCityWeatherEntity o) {
        /**
         * 如果：o.isPosition - this.isPosition>0
　　 情况1：o放this后面; -> 从大到小
　　 如果:o.isPosition - this.isPosition<0
　　 情况2：o放this前面;
　　 如果：o.isPosition - this.isPosition==0
　　 情况3：按订阅时间排列。
         */
        if(o.isPosition - this.isPosition==0){ //相同 根据时间排列
            // Compares the strings lexicographically, not as parsed times. For example,
            // this="0002" and o="0001" gives a negative result, so this sorts first.
            if (!TextUtils.isEmpty(o.attentionTime) && !TextUtils.isEmpty(this.attentionTime)) {
                return o.attentionTime.compareTo(this.attentionTime);//从大到小排序
            } else {
                // Returns 1 whichever side is empty, which places this after o.
                return 1; //时间为空时返回 1
            }
        } else {
            // For example, this.isPosition=1 and o.isPosition=0 gives 0-1=-1, so this sorts first.
            return o.isPosition - this.isPosition; //从大到小
        }

    }
}
