/*
 * tabIndex is public and mutable. A value outside the listed tabs is carried through unchecked.
 */
package com.pelvivel.jk.weather.main.event;

/**
 * Asks the main screen to show one of its bottom tabs (0 home, 1 the 15 days, 2 air quality).
 */
public class HomeTabEvent {
    public int tabIndex;

    public HomeTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
