/*
 * Holds one area's realtime weather and turns raw values into display texts on request. Each *Desc
 * getter returns the text the app set when there is one and otherwise derives it from the raw
 * value: humidity as a percentage, the UV text, the sky condition through WeatherUtils, and
 * pressure and visibility with units. Parcelling sends a chosen subset in one fixed order that the
 * Parcel constructor mirrors. Wind, LifeIndex and the astro SunRiseSet go as Serializable objects
 * and air_quality as a Parcelable.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pelvivel.jk.weather.utils.WeatherUtils;

import unnamed.AirQualityColors;

import java.io.Serializable;

/**
 * The realtime weather of an area (the decoded "realTime" section): the measured values from the
 * server, plus the names, flags and display texts the app fills in after parsing.
 */
public class RealTimeWeatherBean implements Parcelable {
    /**
     * isChina returns false when this is null or empty; that check is the only use of the code in
     * this class.
     */
    public String areaCode;
    public String cityName;
    public String publishTime;
    public String releaseTime;
    public String skycon;
    /**
     * Raw server values; humidity is a fraction, which getHumidityDesc multiplies by 100.
     */
    public double temperature;
    public double humidity;
    public double tempMax;
    public double tempMin;
    /**
     * Wind, LifeIndex and astro are Serializable rather than Parcelable, so writeToParcel sends
     * them with writeSerializable, and every class they reach must be Serializable too.
     */
    public Wind wind;
    public AirQuality air_quality;
    public LifeIndex life_index;
    public SunRiseSet astro;
    /**
     * The weather type of the minute-rain forecast, when the server has one.
     */
    public String weatherType;
    /**
     * The temperature of about a day before, when the server sends it.
     */
    public PreviousTemperature previous;

    /**
     * isNight feeds the icon choice in getDayWeatherBigIcon; it and isLoactionCity travel in the
     * parcel as one byte each, while isNetData is not written.
     */
    public boolean isNight;
    public boolean isNetData;
    public boolean isLoactionCity;
    /**
     * When set, these texts take precedence over what the getters would derive; null means derive.
     */
    public String weatherDesc;
    public String apiDesc;
    public String humidityDesc;
    public String ultravioletDesc;
    public String windSpeedDesc;
    public String windDirectionDesc;
    /**
     * Not parcelled; after a parcel trip getAirQualityTips falls back to air_quality.proposal.
     */
    public String airQualityTips;
    public int weatherImage;
    public int weatherBg;
    public int weatherBgColor;
    public double apparentTemperature;
    /**
     * pressure is in Pa and visibility in km, as getPressureDesc and getVisibleDistance read them;
     * zero or below shows as "--".
     */
    public double pressure;
    public double visibility;
    public String remindContent;

    /**
     * The realtime wind as numbers; the display texts are the separate windSpeedDesc and
     * windDirectionDesc.
     */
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

    /**
     * comfort has no getter and is read through the field.
     */
    public static class LifeIndex implements Serializable {
        public Index ultraviolet;
        public Index comfort;

        public Index getUltraviolet() {
            return ultraviolet;
        }
    }

    /**
     * getUltravioletDesc uses only desc; index is not read in this class.
     */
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

    public void setCityName(String cityName) {
        this.cityName = cityName;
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
        // The set tips come first, then air_quality.proposal; null when both are missing.
        return airQualityTips != null ? airQualityTips : air_quality == null ? null : air_quality.proposal;
    }

    public int getDayWeatherBigIcon() {
        // Takes the second entry of the array AirQualityColors.getWeatherIcons returns for skycon
        // and isNight.
        return AirQualityColors.getWeatherIcons(skycon, isNight)[1];
    }

    public String getRemindContent() {
        return remindContent;
    }

    /** Whether the area is one of the app's own (Chinese) area codes, which the ranking covers. */
    public boolean isChina() {
        return !TextUtils.isEmpty(areaCode);
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    /** The pressure in hPa, e.g. 101325 Pa gives "1013 hPa", as the days show it. */
    public String getPressureDesc() {
        // The cast cuts rather than rounds, e.g. 101390 Pa gives "1013 hPa"; zero or below gives
        // "--".
        return pressure <= 0 ? "--" : (int) (pressure / 100) + " hPa";
    }

    /** The visibility in km, below 1 km in metres, as the days show it. */
    public String getVisibleDistance() {
        if (visibility <= 0) {
            return "--";
        }
        // Below 1 km it rounds to whole metres, e.g. 0.456 gives "456米"; otherwise the double is
        // printed as it is, e.g. 10.0 gives "10.0公里".
        return visibility < 1 ? Math.round(visibility * 1000) + "米" : visibility + "公里";
    }

    /** The set text, else the sky condition's (as the server sends only the value). */
    public String getWeatherDesc() {
        return weatherDesc != null ? weatherDesc : WeatherUtils.getWeather(skycon);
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

    /** The set text, else the humidity as a percentage, e.g. 0.5 gives "50%". */
    public String getHumidityDesc() {
        // Math.round gives whole percent, e.g. 0.456 gives "46%"; a humidity of 0 gives "0%", not
        // "--".
        return humidityDesc != null ? humidityDesc : Math.round(humidity * 100) + "%";
    }

    public void setHumidityDesc(String humidityDesc) {
        this.humidityDesc = humidityDesc;
    }

    /** The set text, else the UV index's (life_index.ultraviolet). */
    public String getUltravioletDesc() {
        // Returns null when no text was set and there is no UV index to fall back on.
        if (ultravioletDesc != null || life_index == null || life_index.ultraviolet == null) {
            return ultravioletDesc;
        }
        return life_index.ultraviolet.getDesc();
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
        // This order is the parcel format: the Parcel constructor reads the same fields in the
        // same order, so a field that is added, removed or moved must change in both. weatherType,
        // previous, isNetData and airQualityTips are not written and come back null or false.
        dest.writeString(areaCode);
        dest.writeString(cityName);
        dest.writeString(publishTime);
        dest.writeString(releaseTime);
        dest.writeString(skycon);
        dest.writeDouble(temperature);
        dest.writeDouble(humidity);
        dest.writeDouble(tempMax);
        dest.writeDouble(tempMin);
        // Written as a Parcelable, so AirQuality must implement Parcelable; it is read back with
        // AirQuality's class loader.
        dest.writeParcelable(air_quality, flags);
        dest.writeSerializable(wind);
        dest.writeSerializable(life_index);
        dest.writeSerializable(astro);
        // Booleans go as one byte, 1 or 0; any non-zero byte reads back as true.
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
        dest.writeDouble(apparentTemperature);
        dest.writeDouble(pressure);
        dest.writeDouble(visibility);
        dest.writeString(remindContent);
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
        // AirQuality's class loader lets the framework find the class of the parcelled object.
        air_quality = in.readParcelable(AirQuality.class.getClassLoader());
        // The casts match the types written above; a changed order would fail here with a
        // ClassCastException or misread the data.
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
        apparentTemperature = in.readDouble();
        pressure = in.readDouble();
        visibility = in.readDouble();
        remindContent = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances from a parcel; newArray returns a typed
     * array of nulls.
     */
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
