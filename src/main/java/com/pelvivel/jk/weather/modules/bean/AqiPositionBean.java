/*
 * Parcelable record for one station on the map: a double aqi, plus position, station, quality,
 * distance, longitude and latitude, all kept as strings. AqiMapActivity passes a list of these in
 * its Intent and hands it to the map fragment.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AqiPositionBeanCreator;

public class AqiPositionBean implements Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them: aqi first as a double, then
     * position, station, quality, distance, lon and lat.
     */
    public AqiPositionBean(Parcel in) {
        aqi = in.readDouble();
        position = in.readString();
        station = in.readString();
        quality = in.readString();
        distance = in.readString();
        lon = in.readString();
        lat = in.readString();
    }

    public static final Creator<AqiPositionBean> CREATOR = new AqiPositionBeanCreator();

    public double getAqi() {
        return aqi;
    }

    public void setAqi(double aqi) {
        this.aqi = aqi;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public double aqi;
    public String position;
    public String station;
    public String quality;
    public String distance;
    /**
     * Coordinates are strings, so any numeric use needs parsing first.
     */
    public String lon;
    public String lat;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both sides must keep lon before lat; reordering only one side would swap the coordinates
        // after a round trip.
        dest.writeDouble(aqi);
        dest.writeString(position);
        dest.writeString(station);
        dest.writeString(quality);
        dest.writeString(distance);
        dest.writeString(lon);
        dest.writeString(lat);
    }
}
