/*
 * Holds the yi, ji and yjDate strings and carries them between screens as Parcelable or
 * Serializable.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.GanZiBeanCreator;

/**
 * 黄历 干支纪年 ，信息 存放 实体类
 */
public class GanZiBean implements Parcelable, Serializable {
    public String yi;
    public String ji;
    public String yjDate;

    @Override
    public String toString() {
        return "GanZiBean{"
                +"yi='" + yi + '\''
                +", ji='" + ji + '\''
                +", yjDate='" + yjDate + '\''
                +'}';
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order yi, ji, yjDate must match the reads in the Parcel constructor, since a parcel
        // holds values by position, not by name.
        dest.writeString(this.yi);
        dest.writeString(this.ji);
        dest.writeString(this.yjDate);
    }

    public GanZiBean() {
    }

    public static final Creator<GanZiBean> CREATOR = new GanZiBeanCreator();

    public GanZiBean(Parcel in) {
        this.yi = in.readString();
        this.ji = in.readString();
        this.yjDate = in.readString();
    }
}
