/*
 * Carries a rain alert between components as a Parcelable, writing and reading its four strings in
 * one fixed order.
 */
package com.pelvivel.jk.weather.jpush.entitys;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rain alert push: where it rains (coordinates as text), the place's name and its area code.
 */
public class AlertRainEntity implements Parcelable {
    public String longitude;
    public String latitude;
    public String position;
    public String areaCode;

    public AlertRainEntity() {
    }

    /**
     * Must read in the order writeToParcel writes: longitude, latitude, position, areaCode.
     * Changing one side alone would shift every field.
     */
    protected AlertRainEntity(Parcel in) {
        longitude = in.readString();
        latitude = in.readString();
        position = in.readString();
        areaCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(position);
        dest.writeString(areaCode);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so there are no content flags.
        return 0;
    }

    /**
     * The framework finds this field by name to rebuild the object, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<AlertRainEntity> CREATOR = new Creator<AlertRainEntity>() {
        @Override
        public AlertRainEntity createFromParcel(Parcel in) {
            return new AlertRainEntity(in);
        }

        @Override
        public AlertRainEntity[] newArray(int size) {
            return new AlertRainEntity[size];
        }
    };
}
