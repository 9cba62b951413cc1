/*
 * Callback for the end of the ad configuration requests, with no result passed.
 */
package com.pelvivel.jk.weather.config.listener;

/**
 * Hears that the ad configuration requests are over, whatever their result.
 */
public interface AdConfigRequestListener {
    void onConfigComplete();
}
