/*
 * Failure callback for the wallpaper config request, carrying the failure code.
 */
package com.pelvivel.jk.weather.config.listener;

/**
 * Hears that the wallpaper config request failed, with -1 or the server's code 10050.
 */
public interface ConfigNewRequestListener {
    void onConfigFailed(int code);
}
