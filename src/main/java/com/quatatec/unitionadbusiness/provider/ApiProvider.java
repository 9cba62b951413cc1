/*
 * Both requests only write a debug line through LogUtils and return at once, with no callback, so
 * callers keep whatever defaults they already hold.
 */
package com.quatatec.unitionadbusiness.provider;

import unnamed.LogUtils;

/**
 * The aggregator's own server requests (its configuration and the Baidu lock-screen switch).
 * The app's servers have no such endpoint, so nothing is requested and the defaults stay.
 */
public class ApiProvider {

    public static void obtainConfigurationConfig() {
        LogUtils.d("ApiProvider", "aggregator configuration: defaults");
    }

    public static void requestBdLockScreenStatus() {
        LogUtils.d("ApiProvider", "Baidu lock screen: off");
    }
}
