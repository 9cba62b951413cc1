/*
 * Holds a static, mutable retry counter for the config request, shared process-wide.
 */
package com.pelvivel.jk.weather.constant;

/**
 * How many times a request has been tried again since it last succeeded.
 */
public class RequestTry {
    /**
     * Starts at 0 and is not synchronized, so only one thread should change it.
     */
    public static int REQUEST_CONFIG_COUNT = 0;
}
