/*
 * Mutable holder for one int refuse value; any int is stored unchecked and stays reachable through
 * the public field or accessors.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class PhotoPermissonRefuseEvent {

    public int refuse;

    public PhotoPermissonRefuseEvent(int refuse) {
        this.refuse = refuse;
    }

    public int getRefuse() {
        return refuse;
    }

    public void setRefuse(int refuse) {
        this.refuse = refuse;
    }
}
