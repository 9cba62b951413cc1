/*
 * Holds one picker area, linked to the level above by parentAreaCode, which has no getter.
 */
package com.pelvivel.jk.weather.modules.city.entitys;

/**
 * An area of one level of the province, city, district picker.
 */
public class AreaInfoResponseEntity {
    public String areaCode;
    public String parentAreaCode;
    public String areaName;
    public int cityType;
    /**
     * True when the area has no areas below it.
     */
    public boolean lastArea;
    /**
     * The only field with a setter, so it is the one value that changes after the area is loaded.
     */
    public boolean hasAttentioned;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCityType() {
        return cityType;
    }

    public boolean isLastArea() {
        return lastArea;
    }

    public boolean isHasAttentioned() {
        return hasAttentioned;
    }

    public void setHasAttentioned(boolean hasAttentioned) {
        this.hasAttentioned = hasAttentioned;
    }
}
