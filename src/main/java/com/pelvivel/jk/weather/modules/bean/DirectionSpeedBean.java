/*
 * Holds two doubles and parcels them, direction before speed on both the write and the read side.
 * Unlike the other Parcelable beans here, its Parcel constructor is public.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A wind of WindBean (its max, avg, min): direction in degrees and speed.
 */
public class DirectionSpeedBean implements Parcelable {
    public double direction;
    public double speed;

    public DirectionSpeedBean() {
    }

    public DirectionSpeedBean(Parcel in) {
        this.direction = in.readDouble();
        this.speed = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(direction);
        dest.writeDouble(speed);
    }

    /**
     * createFromParcel hands the parcel to that constructor, which must read in the order
     * writeToParcel wrote.
     */
    public static final Creator<DirectionSpeedBean> CREATOR = new Creator<DirectionSpeedBean>() {
        @Override
        public DirectionSpeedBean createFromParcel(Parcel source) {
            return new DirectionSpeedBean(source);
        }

        @Override
        public DirectionSpeedBean[] newArray(int size) {
            return new DirectionSpeedBean[size];
        }
    };
}
