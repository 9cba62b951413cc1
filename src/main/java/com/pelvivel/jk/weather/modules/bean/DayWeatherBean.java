/*
 * Holds one forecast entry for list display and carries it between screens as a Parcelable. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so a new
 * field must go in at the same place in both; a mismatch shifts every later read. getItemType
 * always returns 0, so a multi-type adapter treats every entry as one kind. The static deployData
 * is shared by all instances and is not part of the parcel.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatec.adengine.bean.DeployData;

import java.util.Date;

import unnamed.MultiItemEntity;

/**
 * One day (or hour) of a forecast list as the detail screens show it.
 */
public class DayWeatherBean implements Parcelable, MultiItemEntity {
    /** The operation slot amid the days, which the older home page keeps for its day rows. */
    public static DeployData deployData;

    /**
     * The day as shown, e.g. "05月01日", and its weekday, e.g. "星期三".
     */
    public String date;
    public String dateInfo;
    public Date localDate;
    public String skycon;
    public String value;
    public double aqi;
    public double temperatureMax;
    public double temperatureMin;
    public String tempRang;
    public int weatherImg;

    public DayWeatherBean() {
    }

    public String getDate() {
        return date;
    }

    public String getDateInfo() {
        return dateInfo;
    }

    public Date getLocalDate() {
        return localDate;
    }

    public String getSkycon() {
        return skycon;
    }

    public String getValue() {
        return value;
    }

    public double getAqi() {
        return aqi;
    }

    public double getTemperatureMax() {
        return temperatureMax;
    }

    public double getTemperatureMin() {
        return temperatureMin;
    }

    public void setTempRang(String tempRang) {
        this.tempRang = tempRang;
    }

    public int getWeatherImg() {
        return weatherImg;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    protected DayWeatherBean(Parcel in) {
        date = in.readString();
        dateInfo = in.readString();
        // A long has no null, so a null localDate is written as -1 and turned back into null here.
        long time = in.readLong();
        localDate = time == -1 ? null : new Date(time);
        skycon = in.readString();
        value = in.readString();
        aqi = in.readDouble();
        temperatureMax = in.readDouble();
        temperatureMin = in.readDouble();
        tempRang = in.readString();
        weatherImg = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(dateInfo);
        dest.writeLong(localDate == null ? -1 : localDate.getTime());
        dest.writeString(skycon);
        dest.writeString(value);
        dest.writeDouble(aqi);
        dest.writeDouble(temperatureMax);
        dest.writeDouble(temperatureMin);
        dest.writeString(tempRang);
        dest.writeInt(weatherImg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances from a parcel; newArray returns a typed
     * array of nulls.
     */
    public static final Creator<DayWeatherBean> CREATOR = new Creator<DayWeatherBean>() {
        @Override
        public DayWeatherBean createFromParcel(Parcel in) {
            return new DayWeatherBean(in);
        }

        @Override
        public DayWeatherBean[] newArray(int size) {
            return new DayWeatherBean[size];
        }
    };
}
