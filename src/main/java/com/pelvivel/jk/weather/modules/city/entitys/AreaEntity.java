/*
 * Holds one quick-add area; name and the flag have getters, while areaCode and cityType are read
 * through the fields.
 */
package com.pelvivel.jk.weather.modules.city.entitys;

/**
 * A hot city or scenic spot offered for quick adding.
 */
public class AreaEntity {
    public String areaCode;
    public String name;
    public int cityType;
    public boolean hasAttentioned;

    public String getName() {
        return name;
    }

    public boolean isHasAttentioned() {
        return hasAttentioned;
    }
}
