/*
 * A single callback with no arguments; the implementer decides how the retention is reported.
 */
package com.pelvivel.jk.weather.main.listener;

/**
 * Told when the device's retention is due to be reported (once without an IMEI, once with one).
 */
public interface ImeiRetentionCallBack {
    void onRequestRetention();
}
