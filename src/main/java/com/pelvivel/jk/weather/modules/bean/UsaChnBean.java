/*
 * Holds two index values and a grade text and parcels all three, in the order usa, chn, aqiDesc on
 * both sides. Only chn has a getter, so usa and aqiDesc are read through the fields.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An air quality index by the US and by the Chinese standard.
 */
public class UsaChnBean implements Parcelable {
    public double usa;
    public double chn;
    /**
     * The grade text of the value, filled in by the app where a screen shows it.
     */
    public String aqiDesc;

    public UsaChnBean() {
    }

    protected UsaChnBean(Parcel in) {
        usa = in.readDouble();
        chn = in.readDouble();
        // readString gives back null when a null was written, so an unset grade text stays null
        // after the trip.
        aqiDesc = in.readString();
    }

    public double getChn() {
        return chn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(usa);
        dest.writeDouble(chn);
        dest.writeString(aqiDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UsaChnBean> CREATOR = new Creator<UsaChnBean>() {
        @Override
        public UsaChnBean createFromParcel(Parcel in) {
            return new UsaChnBean(in);
        }

        @Override
        public UsaChnBean[] newArray(int size) {
            return new UsaChnBean[size];
        }
    };
}
