/*
 * A callback with no arguments, called once the check finds a newer version.
 */
package com.pelvivel.jk.weather.updateVersion;

/**
 * Told when the server has a newer version, so that the screen can mark it.
 */
public interface ShowNewCallback {
    void onShowNew();
}
