/*
 * Maps one weather_city row, filled by GreenDaoManager from a cursor, and can travel between
 * components as a Parcelable. The Parcel constructor must read the fields in the same order and
 * with the same types that writeToParcel writes them. The updateTableLocation search uses
 * cityType, the coordinates and the two state ints.
 */
package com.pelvivel.jk.weather.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of the city table of weatherCity.db: a province, city or district with its area code and
 * location, and whether the user follows it (isSelected) or is located in it (isPositioning).
 */
public class WeatherCity implements Parcelable {
    public String areaCode;
    public String parentAreaCode;
    public String province;
    public String city;
    public String district;
    /**
     * Only rows with 3 are searched by GreenDaoManager.updateTableLocation.
     */
    public int cityType;
    /**
     * Kept as text; the nearest-district query relies on SQLite converting it in arithmetic.
     */
    public String latitude;
    public String longitude;
    /**
     * Stored as 0 or 1; updateTableLocation sets both to 1 for the located district.
     */
    public int isSelected;
    public int isPositioning;
    public String detailAddress;

    /**
     * Used by GreenDaoManager, which then sets the fields one by one from the cursor.
     */
    public WeatherCity() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getIsPositioning() {
        return isPositioning;
    }

    public void setIsPositioning(int isPositioning) {
        this.isPositioning = isPositioning;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    /**
     * Reads in writeToParcel's order; a field added to one method and not the other shifts every
     * value read after it.
     */
    protected WeatherCity(Parcel in) {
        areaCode = in.readString();
        parentAreaCode = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        cityType = in.readInt();
        latitude = in.readString();
        longitude = in.readString();
        isSelected = in.readInt();
        isPositioning = in.readInt();
        detailAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(parentAreaCode);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeInt(cityType);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeInt(isSelected);
        dest.writeInt(isPositioning);
        dest.writeString(detailAddress);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are returned.
        return 0;
    }

    /**
     * Parcelable needs this static field to rebuild a WeatherCity, or an array of them, from a
     * Parcel.
     */
    public static final Creator<WeatherCity> CREATOR = new Creator<WeatherCity>() {
        @Override
        public WeatherCity createFromParcel(Parcel in) {
            return new WeatherCity(in);
        }

        @Override
        public WeatherCity[] newArray(int size) {
            return new WeatherCity[size];
        }
    };
}
