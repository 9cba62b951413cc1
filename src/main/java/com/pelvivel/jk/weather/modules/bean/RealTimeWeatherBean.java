package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The realtime weather of an area (the decoded "realTime" section): the measured values from the
 * server, plus the names, flags and display texts the app fills in after parsing.
 */
public class RealTimeWeatherBean implements Parcelable {
    public String areaCode;
    public String cityName;
    public String publishTime;
    public String releaseTime;
    public String skycon;
    public double temperature;
    public double humidity;
    public double tempMax;
    public double tempMin;
    /** Feels-like temperature, visibility (km) and pressure (Pa), as the server measures them. */
    public double apparent_temperature;
    public double visibility;
    public double pressure;
    public Wind wind;
    public AirQuality air_quality;
    public LifeIndex life_index;
    public SunRiseSet astro;
    /**
     * The weather type of the minute-rain forecast, when the server has one.
     */
    public String weatherType;
    /**
     * The realtime of the previous hour, when the server sends it.
     */
    public RealTimeWeatherBean previous;

    public boolean isNight;
    public boolean isNetData;
    public boolean isLoactionCity;
    public String weatherDesc;
    public String apiDesc;
    public String humidityDesc;
    public String ultravioletDesc;
    public String windSpeedDesc;
    public String windDirectionDesc;
    public String airQualityTips;
    public int weatherImage;
    public int weatherBg;
    public int weatherBgColor;

    public static class Wind implements Serializable {
        public double speed;
        public double direction;

        public double getSpeed() {
            return speed;
        }

        public double getDirection() {
            return direction;
        }
    }

    public static class LifeIndex implements Serializable {
        public Index ultraviolet;
        public Index comfort;

        public Index getUltraviolet() {
            return ultraviolet;
        }
    }

    public static class Index implements Serializable {
        public int index;
        public String desc;

        public String getDesc() {
            return desc;
        }
    }

    public RealTimeWeatherBean() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getSkycon() {
        return skycon;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getHumidity() {
        return humidity;
    }

    public Wind getWind() {
        return wind;
    }

    public AirQuality getAir_quality() {
        return air_quality;
    }

    public LifeIndex getLife_index() {
        return life_index;
    }

    public SunRiseSet getAstro() {
        return astro;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public boolean isNight() {
        return isNight;
    }

    public void setIsLoactionCity(boolean isLoactionCity) {
        this.isLoactionCity = isLoactionCity;
    }

    /**
     * The Chinese AQI, or 0 without air quality data.
     */
    public double getAirQualityValue() {
        return air_quality == null || air_quality.aqi == null ? 0 : air_quality.aqi.chn;
    }

    public String getAirQualityTips() {
        return airQualityTips != null ? airQualityTips : air_quality == null ? null : air_quality.proposal;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public String getApiDesc() {
        return apiDesc;
    }

    public void setApiDesc(String apiDesc) {
        this.apiDesc = apiDesc;
    }

    public String getHumidityDesc() {
        return humidityDesc;
    }

    public void setHumidityDesc(String humidityDesc) {
        this.humidityDesc = humidityDesc;
    }

    public String getUltravioletDesc() {
        return ultravioletDesc;
    }

    public void setUltravioletDesc(String ultravioletDesc) {
        this.ultravioletDesc = ultravioletDesc;
    }

    public String getWindSpeedDesc() {
        return windSpeedDesc;
    }

    public void setWindSpeedDesc(String windSpeedDesc) {
        this.windSpeedDesc = windSpeedDesc;
    }

    public String getWindDirectionDesc() {
        return windDirectionDesc;
    }

    public void setWindDirectionDesc(String windDirectionDesc) {
        this.windDirectionDesc = windDirectionDesc;
    }

    public void setWeatherImage(int weatherImage) {
        this.weatherImage = weatherImage;
    }

    public void setWeatherBg(int weatherBg) {
        this.weatherBg = weatherBg;
    }

    public void setWeatherBgColor(int weatherBgColor) {
        this.weatherBgColor = weatherBgColor;
    }

    /**
     * Only the values a screen shows travel in a parcel: names, times, the measured values, the air
     * quality and the display texts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(cityName);
        dest.writeString(publishTime);
        dest.writeString(releaseTime);
        dest.writeString(skycon);
        dest.writeDouble(temperature);
        dest.writeDouble(humidity);
        dest.writeDouble(tempMax);
        dest.writeDouble(tempMin);
        dest.writeDouble(apparent_temperature);
        dest.writeDouble(visibility);
        dest.writeDouble(pressure);
        dest.writeParcelable(air_quality, flags);
        dest.writeSerializable(wind);
        dest.writeSerializable(life_index);
        dest.writeSerializable(astro);
        dest.writeByte((byte) (isNight ? 1 : 0));
        dest.writeByte((byte) (isLoactionCity ? 1 : 0));
        dest.writeString(weatherDesc);
        dest.writeString(apiDesc);
        dest.writeString(humidityDesc);
        dest.writeString(ultravioletDesc);
        dest.writeString(windSpeedDesc);
        dest.writeString(windDirectionDesc);
        dest.writeInt(weatherImage);
        dest.writeInt(weatherBg);
        dest.writeInt(weatherBgColor);
    }

    protected RealTimeWeatherBean(Parcel in) {
        areaCode = in.readString();
        cityName = in.readString();
        publishTime = in.readString();
        releaseTime = in.readString();
        skycon = in.readString();
        temperature = in.readDouble();
        humidity = in.readDouble();
        tempMax = in.readDouble();
        tempMin = in.readDouble();
        apparent_temperature = in.readDouble();
        visibility = in.readDouble();
        pressure = in.readDouble();
        air_quality = in.readParcelable(AirQuality.class.getClassLoader());
        wind = (Wind) in.readSerializable();
        life_index = (LifeIndex) in.readSerializable();
        astro = (SunRiseSet) in.readSerializable();
        isNight = in.readByte() != 0;
        isLoactionCity = in.readByte() != 0;
        weatherDesc = in.readString();
        apiDesc = in.readString();
        humidityDesc = in.readString();
        ultravioletDesc = in.readString();
        windSpeedDesc = in.readString();
        windDirectionDesc = in.readString();
        weatherImage = in.readInt();
        weatherBg = in.readInt();
        weatherBgColor = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealTimeWeatherBean> CREATOR = new Creator<RealTimeWeatherBean>() {
        @Override
        public RealTimeWeatherBean createFromParcel(Parcel in) {
            return new RealTimeWeatherBean(in);
        }

        @Override
        public RealTimeWeatherBean[] newArray(int size) {
            return new RealTimeWeatherBean[size];
        }
    };
}
