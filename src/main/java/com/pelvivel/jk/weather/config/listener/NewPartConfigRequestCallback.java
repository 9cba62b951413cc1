/*
 * Success or failure callback with no data, for the newer config requests.
 */
package com.pelvivel.jk.weather.config.listener;

/**
 * Hears whether one of the newer config requests (ad positions v2, logout) succeeded.
 */
public interface NewPartConfigRequestCallback {
    void onSuccess();

    void onFailed();
}
