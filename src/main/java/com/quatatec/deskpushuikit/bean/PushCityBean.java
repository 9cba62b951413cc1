/*
 * A city's code, coordinates and name, saved by DeskPushUtils.saveCityInfo and read back to send
 * areaCode with the config request.
 */
package com.quatatec.deskpushuikit.bean;

import java.io.Serializable;

/**
 * The city the desk pushes are for, kept as JSON in ConfigPrefs under "push_city".
 */
public class PushCityBean implements Serializable {
    public static final long serialVersionUID = 1L;

    /** 1 when the city is the located one. */
    public int isPosition;
    /**
     * Sent as the config request's areaCode; null when no city was saved.
     */
    public String areaCode;
    public String longitude;
    public String latitude;
    public String cityName;
}
