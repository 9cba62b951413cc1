/*
 * Both fields are final and set only in the constructor, so the receiver answers through the exact
 * listener that was posted. Neither field is checked for null.
 */
package com.pelvivel.jk.weather.main.event;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;

import unnamed.AddAttentionListener;

/**
 * Posted by the add-city page when the device has been located: the home page stores the located
 * city and then tells the page through its listener that the city is followed.
 */
public class LocationEvent {
    public final AddAttentionListener mListener;
    public final LocationCityInfo mCityInfo;

    public LocationEvent(AddAttentionListener listener, LocationCityInfo cityInfo) {
        this.mListener = listener;
        this.mCityInfo = cityInfo;
    }
}
