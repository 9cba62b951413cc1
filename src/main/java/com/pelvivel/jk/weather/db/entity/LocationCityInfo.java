/*
 * Carries one location result, with its coordinates and address parts, as strings and one flag.
 */
package com.pelvivel.jk.weather.db.entity;

import java.io.Serializable;

/**
 * Where the device was located: the coordinates and the address parts of the location result.
 */
public class LocationCityInfo implements Serializable {
    /**
     * Kept as text and bound unchanged into updateTableLocation's nearest-district query.
     */
    public String latitude;
    public String longitude;
    public String province;
    public String city;
    public String district;
    public String street;
    /**
     * Preferred over street as the detail address in updateTableLocation.
     */
    public String aoiName;
    public String poiName;
    public String address;
    public boolean reset;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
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

    public String getStreet() {
        return street;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAddress() {
        return address;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
