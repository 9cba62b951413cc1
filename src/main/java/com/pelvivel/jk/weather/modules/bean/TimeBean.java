/*
 * Holds one time string and parcels it as a single string, which CREATOR reads back through the
 * public Parcel constructor. Unlike SunRise, which holds the same kind of text, it is Parcelable
 * rather than Serializable.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A time of day of AstroBean (sunrise, sunset), e.g. "06:12".
 */
public class TimeBean implements Parcelable {
    public String time;

    public TimeBean() {
    }

    public TimeBean(Parcel in) {
        this.time = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
    }

    public static final Creator<TimeBean> CREATOR = new Creator<TimeBean>() {
        @Override
        public TimeBean createFromParcel(Parcel source) {
            return new TimeBean(source);
        }

        @Override
        public TimeBean[] newArray(int size) {
            return new TimeBean[size];
        }
    };
}
