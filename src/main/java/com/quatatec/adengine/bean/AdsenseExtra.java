/*
 * Read-only holder of one position's display settings, filled by field name from the configuration
 * JSON; each field reads 0 when the JSON omits it.
 */
package com.quatatec.adengine.bean;

/**
 * A position's display settings from the ad configuration.
 */
public class AdsenseExtra {
    /** 1: the position rotates through all its self-run contents. */
    private int isCarousel;
    /** Seconds each text link or banner page stays. */
    private int showTextChainSecond;
    /** Seconds after which the ad closes itself. */
    private int autoOffTime;
    /** Seconds before the ad shows. */
    private int delayShowTime;

    /**
     * Compare with 1; any other value, 0 included, means no rotation.
     */
    public int getIsCarousel() {
        return isCarousel;
    }

    public int getShowTextChainSecond() {
        return showTextChainSecond;
    }

    /**
     * 0 when absent; the getter passes it on unchanged.
     */
    public int getAutoOffTime() {
        return autoOffTime;
    }

    public int getDelayShowTime() {
        return delayShowTime;
    }
}
