/*
 * Gathers the parts of one air-quality answer in one object, each with a plain getter and setter
 * and no checks. The setters keep the given objects and lists themselves, so later changes by the
 * caller show up here. The station list and the city's latitude and longitude belong together and
 * are the same three values AirQualityPositionBean holds. The realtime, hours, days and advice
 * likewise match the fields of the other air-quality row beans.
 */
package com.pelvivel.jk.weather.modules.bean;

import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * What one air-quality request (or its cache) brought: the realtime (with its AQI), the 24 hours,
 * the 15 days, the health advice and the monitoring stations with the city's position. A part
 * that was not asked for stays null.
 */
public class AirQualityCollection {
    public RealTimeWeatherBean realTimeWeatherBean;
    public Hours72ItemBean hours72ItemBean;
    public Days16ItemBean days16ItemBean;
    public List<HealthAdviceBean> healthAdviceBeanList;
    /**
     * Typed as ArrayList rather than List, so its getter and setter take and return an ArrayList.
     */
    public ArrayList<AqiPositionBean> aqiPositionBeanList;
    /**
     * Latitude and longitude are kept as text, unparsed; an empty or null value is passed on as it
     * is.
     */
    public String aqiCityLatitude;
    public String aqiCityLongitude;

    public RealTimeWeatherBean getRealTimeWeatherBean() {
        return realTimeWeatherBean;
    }

    public void setRealTimeWeatherBean(RealTimeWeatherBean realTimeWeatherBean) {
        this.realTimeWeatherBean = realTimeWeatherBean;
    }

    public Hours72ItemBean getHours72ItemBean() {
        return hours72ItemBean;
    }

    public void setHours72ItemBean(Hours72ItemBean hours72ItemBean) {
        this.hours72ItemBean = hours72ItemBean;
    }

    public Days16ItemBean getDays16ItemBean() {
        return days16ItemBean;
    }

    public void setDays16ItemBean(Days16ItemBean days16ItemBean) {
        this.days16ItemBean = days16ItemBean;
    }

    public List<HealthAdviceBean> getHealthAdviceBeanList() {
        return healthAdviceBeanList;
    }

    public void setHealthAdviceBeanList(List<HealthAdviceBean> healthAdviceBeanList) {
        this.healthAdviceBeanList = healthAdviceBeanList;
    }

    public ArrayList<AqiPositionBean> getAqiPositionBeanList() {
        return aqiPositionBeanList;
    }

    public void setAqiPositionBeanList(ArrayList<AqiPositionBean> aqiPositionBeanList) {
        this.aqiPositionBeanList = aqiPositionBeanList;
    }

    public String getAqiCityLatitude() {
        return aqiCityLatitude;
    }

    public void setAqiCityLatitude(String aqiCityLatitude) {
        this.aqiCityLatitude = aqiCityLatitude;
    }

    public String getAqiCityLongitude() {
        return aqiCityLongitude;
    }

    public void setAqiCityLongitude(String aqiCityLongitude) {
        this.aqiCityLongitude = aqiCityLongitude;
    }
}
