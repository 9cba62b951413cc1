/*
 * Holds a pair of texts and parcels them. writeToParcel writes usa then chn and the Parcel
 * constructor reads them back in that order, so both must change together. Only the Chinese text
 * has a getter; usa is read through the field.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text in English and in Chinese.
 */
public class Description implements Parcelable {
    public String usa;
    public String chn;

    public Description() {
    }

    protected Description(Parcel in) {
        usa = in.readString();
        chn = in.readString();
    }

    public String getChn() {
        return chn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(usa);
        dest.writeString(chn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Description> CREATOR = new Creator<Description>() {
        @Override
        public Description createFromParcel(Parcel in) {
            return new Description(in);
        }

        @Override
        public Description[] newArray(int size) {
            return new Description[size];
        }
    };
}
