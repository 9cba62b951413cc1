/*
 * Tells the home page how it was opened, by cold start or by push.
 */
package com.pelvivel.jk.weather.constant;

/**
 * How the home page was opened: a cold start through the splash, or a tap on a push.
 */
public enum FromType {
    cold_flash,
    push
}
