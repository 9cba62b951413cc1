/*
 * Parcelable sunrise and sunset record for one date, holding the date string and two TimeBean
 * values; CREATOR comes from AstroBeanCreator.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AstroBeanCreator;

/**
 * <p>
 * 日出日落信息
 */

public class AstroBean implements Parcelable {
    public String date;
    public TimeBean sunrise;
    public TimeBean sunset;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public TimeBean getSunrise() {
        return sunrise;
    }

    public void setSunrise(TimeBean sunrise) {
        this.sunrise = sunrise;
    }

    public TimeBean getSunset() {
        return sunset;
    }

    public void setSunset(TimeBean sunset) {
        this.sunset = sunset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty constructor for building the record through its setters.
     */
    public AstroBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        // sunset is written before sunrise, and the Parcel constructor reads them in that same
        // order. Changing the order on one side only would swap the two times.
        dest.writeParcelable(this.sunset, flags);
        dest.writeParcelable(this.sunrise, flags);
    }

    public AstroBean(Parcel in) {
        this.date = in.readString();
        this.sunset = in.readParcelable(TimeBean.class.getClassLoader());
        this.sunrise = in.readParcelable(TimeBean.class.getClassLoader());
    }

    public static final Creator<AstroBean> CREATOR = new AstroBeanCreator();
}
