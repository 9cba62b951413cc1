/*
 * Event that carries one city's stick state, keyed by its areaCode.
 */
package com.pelvivel.jk.weather.modules.events;

/**
 * A city's second screen tells whether its news tabs stick to the top.
 */
public class StickEvent {
    /**
     * Listeners can use the areaCode to ignore events from other cities' pages.
     */
    public String areaCode;
    public boolean stick;

    public StickEvent(String areaCode, boolean stick) {
        this.areaCode = areaCode;
        this.stick = stick;
    }
}
