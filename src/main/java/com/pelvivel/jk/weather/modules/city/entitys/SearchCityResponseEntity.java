/*
 * Holds one search hit; the getters cover the code, level, shown name and the two extras, while
 * province, city and district are read through their fields.
 */
package com.pelvivel.jk.weather.modules.city.entitys;

/**
 * A city found by the city search: its area code, level (cityType 1 province to 4, 5 a scenic
 * spot), the name shown, and for a scenic spot the texts of its flag (extra1) and sub-title
 * (extra2).
 */
public class SearchCityResponseEntity {
    public String areaCode;
    public int cityType;
    public String showName;
    public String province;
    public String city;
    public String district;
    public String extra1;
    public String extra2;

    public String getAreaCode() {
        return areaCode;
    }

    public int getCityType() {
        return cityType;
    }

    public String getShowName() {
        return showName;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }
}
