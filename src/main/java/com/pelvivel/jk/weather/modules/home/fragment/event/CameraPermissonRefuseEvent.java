/*
 * Mutable holder for one int refuse value, set at construction and readable or replaceable
 * directly or through its accessors.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class CameraPermissonRefuseEvent {

    public int refuse;

    public CameraPermissonRefuseEvent(int refuse) {
        this.refuse = refuse;
    }

    public int getRefuse() {
        return refuse;
    }

    public void setRefuse(int refuse) {
        this.refuse = refuse;
    }
}
