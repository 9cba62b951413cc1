/*
 * Parcelable record pairing a datetime string and a date string with four UsaChnBean values:
 * value, avg, min and max. writeToParcel and the Parcel constructor move the fields in one shared
 * order, and CREATOR comes from AqiBeanCreator.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AqiBeanCreator;

public class AqiBean implements Parcelable {
    public String datetime;
    public UsaChnBean value;
    public String date;
    public UsaChnBean avg;
    public UsaChnBean min;
    public UsaChnBean max;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public UsaChnBean getValue() {
        return value;
    }

    public void setValue(UsaChnBean value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public UsaChnBean getAvg() {
        return avg;
    }

    public void setAvg(UsaChnBean avg) {
        this.avg = avg;
    }

    public UsaChnBean getMin() {
        return min;
    }

    public void setMin(UsaChnBean min) {
        this.min = min;
    }

    public UsaChnBean getMax() {
        return max;
    }

    public void setMax(UsaChnBean max) {
        this.max = max;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty constructor for filling the record through its setters.
     */
    public AqiBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is datetime, value, date, avg, min, max, and the Parcel constructor reads
        // exactly this sequence. A new field must be added at the same position in both methods.
        dest.writeString(this.datetime);
        dest.writeParcelable(this.value, flags);
        dest.writeString(this.date);
        dest.writeParcelable(this.avg, flags);
        dest.writeParcelable(this.min, flags);
        dest.writeParcelable(this.max, flags);
    }

    public AqiBean(Parcel in) {
        this.datetime = in.readString();
        // Nested values are read with UsaChnBean's class loader; a null written by writeParcelable
        // comes back as null.
        this.value = in.readParcelable(UsaChnBean.class.getClassLoader());
        this.date = in.readString();
        this.avg = in.readParcelable(UsaChnBean.class.getClassLoader());
        this.min = in.readParcelable(UsaChnBean.class.getClassLoader());
        this.max = in.readParcelable(UsaChnBean.class.getClassLoader());
    }

    public static final Creator<AqiBean> CREATOR = new AqiBeanCreator();
}
