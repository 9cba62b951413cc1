/*
 * An immutable event carrying one flag, which is set only at construction and read through
 * getIsResume.
 */
package com.quatatec.adengine.utils;

/**
 * Posted when a page returns, so the last clicked GDT video ad resumes.
 */
public class YLHMideaAdEvent {
    private final boolean isResume;

    public YLHMideaAdEvent(boolean isResume) {
        this.isResume = isResume;
    }

    public boolean getIsResume() {
        return isResume;
    }
}
