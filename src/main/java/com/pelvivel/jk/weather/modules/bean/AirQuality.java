/*
 * Parcelable holder for one air-quality record: a proposal text, six double values named after
 * pollutants, an aqi UsaChnBean and a Description. writeToParcel and the Parcel constructor move
 * these fields in one fixed order. CREATOR, supplied by AirQualityCreator, is the field Android
 * uses to rebuild instances from a parcel.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AirQualityCreator;

/**
 * <p>
 * 空气质量
 */

public class AirQuality implements Parcelable {
    public String proposal;
    public double no2;
    public double pm25;
    public double o3;
    public double so2;
    public double pm10;
    public double co;
    public UsaChnBean aqi;
    public Description description;

    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public double getNo2() {
        return no2;
    }

    public void setNo2(double no2) {
        this.no2 = no2;
    }

    public double getPm25() {
        return pm25;
    }

    public void setPm25(double pm25) {
        this.pm25 = pm25;
    }

    public double getO3() {
        return o3;
    }

    public void setO3(double o3) {
        this.o3 = o3;
    }

    public double getSo2() {
        return so2;
    }

    public void setSo2(double so2) {
        this.so2 = so2;
    }

    public double getPm10() {
        return pm10;
    }

    public void setPm10(double pm10) {
        this.pm10 = pm10;
    }

    public double getCo() {
        return co;
    }

    public void setCo(double co) {
        this.co = co;
    }

    public UsaChnBean getAqi() {
        return aqi;
    }

    public void setAqi(UsaChnBean aqi) {
        this.aqi = aqi;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty constructor for creating a record and filling it through the setters.
     */
    public AirQuality() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly: the string, then no2, pm25,
        // o3, so2, pm10 and co, then the two nested objects. Swapping two doubles on one side only
        // would silently exchange their values.
        dest.writeString(this.proposal);
        dest.writeDouble(this.no2);
        dest.writeDouble(this.pm25);
        dest.writeDouble(this.o3);
        dest.writeDouble(this.so2);
        dest.writeDouble(this.pm10);
        dest.writeDouble(this.co);
        // writeParcelable also records each nested object's class, and a null field is written so
        // that it reads back as null.
        dest.writeParcelable(this.aqi, flags);
        dest.writeParcelable(this.description, flags);
    }

    public AirQuality(Parcel in) {
        this.proposal = in.readString();
        this.no2 = in.readDouble();
        this.pm25 = in.readDouble();
        this.o3 = in.readDouble();
        this.so2 = in.readDouble();
        this.pm10 = in.readDouble();
        this.co = in.readDouble();
        // Each nested object is read with its own class's loader so its creator can be found.
        this.aqi = in.readParcelable(UsaChnBean.class.getClassLoader());
        this.description = in.readParcelable(Description.class.getClassLoader());
    }

    public static final Creator<AirQuality> CREATOR = new AirQualityCreator();
}
