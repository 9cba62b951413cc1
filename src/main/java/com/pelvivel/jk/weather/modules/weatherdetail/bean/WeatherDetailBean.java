/*
 * Bundles a day-detail screen's inputs: the weather list, current conditions, ganZiBean, a date
 * string and one selected day. It travels as Parcelable or Serializable, and writeToParcel and the
 * Parcel constructor must handle the five fields in the same order.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import java.io.Serializable;
import java.util.List;

import unnamed.WeatherDetailBeanCreator;

public class WeatherDetailBean implements Serializable, Parcelable {

    public List<DayWeatherBean> list; //天气列表数据。

    public RealTimeWeatherBean currentDay; //当前天，也就是现在 的信息。

    public GanZiBean ganZiBean;//黄历干支纪节的信息。

    public String date; //日期

    public DayWeatherBean bean; //具体某天的信息。

    public DayWeatherBean getBean() {
        return bean;
    }

    public RealTimeWeatherBean getCurrentDay() {
        return currentDay;
    }

    public List<DayWeatherBean> getList() {
        return list;
    }

    public void setBean(DayWeatherBean bean) {
        this.bean = bean;
    }

    public void setCurrentDay(RealTimeWeatherBean currentDay) {
        this.currentDay = currentDay;
    }

    public void setList(List<DayWeatherBean> list) {
        this.list = list;
    }

    public WeatherDetailBean() {
    }

    public static final Creator<WeatherDetailBean> CREATOR = new WeatherDetailBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is list, currentDay, ganZiBean, date, bean; a new field must be added at the
        // same place on both sides.
        dest.writeTypedList(this.list);
        // writeParcelable records each object's class name ahead of its data, so the reader can
        // rebuild it with the class loader it is given.
        dest.writeParcelable(this.currentDay, flags);
        dest.writeParcelable(this.ganZiBean, flags);
        dest.writeString(this.date);
        dest.writeParcelable(this.bean, flags);
    }

    public WeatherDetailBean(Parcel in) {
        // A null list written by writeTypedList comes back as null, not as an empty list.
        this.list = in.createTypedArrayList(DayWeatherBean.CREATOR);
        this.currentDay = in.readParcelable(RealTimeWeatherBean.class.getClassLoader());
        this.ganZiBean = in.readParcelable(GanZiBean.class.getClassLoader());
        this.date = in.readString();
        this.bean = in.readParcelable(DayWeatherBean.class.getClassLoader());
    }
}
