/*
 * A single callback with no arguments; what gets loaded again is left to the host.
 */
package com.pelvivel.jk.weather.main.listener;

/**
 * The network error view's refresh was tapped with a network: the host loads again.
 */
public interface UnNetworkListener {
    void retry();
}
