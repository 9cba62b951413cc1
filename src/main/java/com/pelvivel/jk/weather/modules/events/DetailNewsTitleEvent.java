/*
 * Event that carries the news title's visibility.
 */
package com.pelvivel.jk.weather.modules.events;

/**
 * A day's page of the 15-day detail shows (true) or hides its news title.
 */
public class DetailNewsTitleEvent {
    public boolean show;

    public DetailNewsTitleEvent(boolean show) {
        this.show = show;
    }
}
