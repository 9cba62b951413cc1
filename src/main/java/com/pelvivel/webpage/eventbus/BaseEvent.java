/*
 * Posted on the event bus; BaseWebpageActivity.onPageEvent handles codes 1 and 0 and ignores
 * others.
 */
package com.pelvivel.webpage.eventbus;

/**
 * What the page asks of its screen through the bridge: 1 to go back a page, 0 to close.
 */
public class BaseEvent {
    /**
     * An event whose code is never set carries 0, which closes the screen.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
