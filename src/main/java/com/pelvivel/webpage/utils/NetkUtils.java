/*
 * Gives the web page module its own names for network checks by handing each call to NetworkUtils.
 */
package com.pelvivel.webpage.utils;

import android.content.Context;

import unnamed.NetworkUtils;

/**
 * The network state as the web pages and the news requests send it: "wifi", "mobile" or "none".
 */
public class NetkUtils {

    public static String getNetworkType(Context context) {
        return NetworkUtils.getNetworkName(context);
    }

    /**
     * BaseWebpageActivity uses this to decide whether to show its no-network view.
     */
    public static boolean isConnected(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
