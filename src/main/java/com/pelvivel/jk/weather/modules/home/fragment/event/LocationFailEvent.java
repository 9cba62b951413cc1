/*
 * Holds one int fail value, given at construction and exposed both as a public field and through
 * accessors.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

/**
 * 定位失败
 */
public class LocationFailEvent {

    public int fail;

    public LocationFailEvent(int fail) {
        this.fail = fail;
    }

    public int getFail() {
        return fail;
    }

    public void setFail(int fail) {
        this.fail = fail;
    }
}
