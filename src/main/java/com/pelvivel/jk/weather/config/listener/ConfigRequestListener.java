/*
 * Callback pair for a config request: success with no data, or failure with a code.
 */
package com.pelvivel.jk.weather.config.listener;

/**
 * Hears how a config request ended: applied, or failed with -1 (no answer, or an answer that
 * could not be read) or with the server's code 10050.
 */
public interface ConfigRequestListener {
    void onConfigSuccess();

    void onConfigFailed(int code);
}
