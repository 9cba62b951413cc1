/*
 * Holds one wind reading (speed, direction and date) along with max, average and min
 * DirectionSpeedBean summaries, and carries all of them across Android Parcels. writeToParcel and
 * the Parcel constructor share one field order: speed, direction, date, then max, avg, min. The
 * static CREATOR hands reconstruction to WindBeanCreator.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.WindBeanCreator;

public class WindBean implements Parcelable {
    public double speed;
    public double direction;
    public String date;
    public DirectionSpeedBean max;
    public DirectionSpeedBean avg;
    public DirectionSpeedBean min;


    public DirectionSpeedBean getAvg() {
        return avg;
    }

    public String getDate() {
        return date;
    }

    public double getDirection() {
        return direction;
    }

    public DirectionSpeedBean getMax() {
        return max;
    }

    public DirectionSpeedBean getMin() {
        return min;
    }

    public double getSpeed() {
        return speed;
    }

    public void setAvg(DirectionSpeedBean avg) {
        this.avg = avg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public void setMax(DirectionSpeedBean max) {
        this.max = max;
    }

    public void setMin(DirectionSpeedBean min) {
        this.min = min;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    @Override
    public int describeContents() {
        // No special contents are flagged, so the framework treats this bean as plain data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format, and the Parcel constructor reads back in exactly this
        // order. Adding or reordering a field means changing both places together.
        dest.writeDouble(speed);
        dest.writeDouble(direction);
        dest.writeString(date);
        // writeParcelable records the nested object's class name, so a null max, avg or min is
        // written as null and read back as null.
        dest.writeParcelable(max, flags);
        dest.writeParcelable(avg, flags);
        dest.writeParcelable(min, flags);
    }

    public WindBean() {
    }

    public static final Creator<WindBean> CREATOR = new WindBeanCreator();

    public WindBean(Parcel in) {
        this.speed = in.readDouble();
        this.direction = in.readDouble();
        this.date = in.readString();
        // Uses DirectionSpeedBean's class loader so the nested class can be resolved when
        // unmarshalling.
        this.max = in.readParcelable(DirectionSpeedBean.class.getClassLoader());
        this.avg = in.readParcelable(DirectionSpeedBean.class.getClassLoader());
        this.min = in.readParcelable(DirectionSpeedBean.class.getClassLoader());
    }

}
