/*
 * A subclass of the network helper that adds the name isNetworkActive.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;

/**
 * The network state under the name some views use; unnamed.NetworkUtils does the work.
 */
public class NetworkUtil extends unnamed.NetworkUtils {
    public static boolean isNetworkActive(Context context) {
        // Returns the inherited isNetworkAvailable answer unchanged.
        return isNetworkAvailable(context);
    }
}
