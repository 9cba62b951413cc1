/*
 * Holds the current located city and a free-text location detail in one shared object reached
 * through getInstance. The city getters read the stored WeatherCity and return an empty string
 * while it is null.
 */
package com.pelvivel.jk.weather.modules.bean;

import com.pelvivel.jk.weather.db.entity.WeatherCity;

public class LocationCity {
    public WeatherCity mWeatherCity = null;
    public String detailLocInfo = "";

    public LocationCity() {
    }

    public static LocationCity getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is initialized on the first getInstance call, so the JVM creates the shared
     * instance lazily and only once. The public constructor still permits other instances.
     */
    private static class SingletonHolder {
        public static LocationCity instance = new LocationCity();
    }

    /**
     * Passing null makes the city getters return an empty string again.
     */
    public void setLocationCity(WeatherCity weatherCity) {
        this.mWeatherCity = weatherCity;
    }

    public String getCityName() {
        if (mWeatherCity == null) return "";
        return mWeatherCity.getCity();
    }

    public String getAreaCode() {
        if (mWeatherCity == null) return "";
        return mWeatherCity.getAreaCode();
    }

    public String getParentAreaCode() {
        if (mWeatherCity == null) return "";
        return "";
    }


    public String getDetailAddress() {
        if (mWeatherCity == null) return "";
        return mWeatherCity.getDetailAddress();
    }

    public String getProvince() {
        if (mWeatherCity == null) return "";
        return mWeatherCity.getProvince();
    }

    public String getDistrict() {
        if (mWeatherCity == null) return "";
        return mWeatherCity.getDistrict();
    }

    public String getDetailLocInfo() {
        return detailLocInfo;
    }

    public void setDetailLocInfo(String pDetailLocInfo) {
        detailLocInfo = pDetailLocInfo;
    }
}
