/*
 * Holds one int refuse value, given at construction; the public field and the getter and setter
 * read and write the same state.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

/**
 * 地理位置权限被拒绝
 */
public class LocationPermissonRefuseEvent {

    public int refuse;

    public LocationPermissonRefuseEvent(int refuse) {
        this.refuse = refuse;
    }

    public int getRefuse() {
        return refuse;
    }

    public void setRefuse(int refuse) {
        this.refuse = refuse;
    }
}
