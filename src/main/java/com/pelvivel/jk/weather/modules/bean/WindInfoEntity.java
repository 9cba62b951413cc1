/*
 * Holds a dated wind entry whose level and direction are kept as strings. Gson fills it from the
 * JSON keys "rank" and "direction", and it is passed between Android components as a Parcelable.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.WindInfoEntityCreator;

public class WindInfoEntity implements Parcelable {

    public String date;

    /**
     * Gson reads the JSON key "rank" into this field. Renaming the Java field does not change the
     * key that is parsed.
     */
    @SerializedName("rank")
    public String windLevel;

    @SerializedName("direction")
    public String windDirection;

    public String getDate() {
        return date;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as date, level, direction. The Parcel constructor below reads in the same order,
        // so the two must change together.
        dest.writeString(date);
        dest.writeString(windLevel);
        dest.writeString(windDirection);
    }

    public WindInfoEntity() {
    }

    public static final Parcelable.Creator<WindInfoEntity> CREATOR = new WindInfoEntityCreator();

    public WindInfoEntity(Parcel in) {
        this.date = in.readString();
        this.windLevel = in.readString();
        this.windDirection = in.readString();
    }

}
