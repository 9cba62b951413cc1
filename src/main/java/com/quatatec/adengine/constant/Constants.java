package com.quatatec.adengine.constant;

/**
 * Keys the ad engine's host app stores values under.
 */
public class Constants {
    /** When the app was first started (milliseconds), stored by the splash once. */
    public static final String FIRST_INSTALL_TIME = "first_install_time";
}
