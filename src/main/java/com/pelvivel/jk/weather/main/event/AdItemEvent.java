/*
 * Immutable: the state is fixed when the event is made and only read afterwards.
 */
package com.pelvivel.jk.weather.main.event;

/**
 * The home list's scroll state (0 at rest), on which its ad rows load their ads.
 */
public class AdItemEvent {
    private final int state;

    public AdItemEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
