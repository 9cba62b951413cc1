/*
 * Maps the active network to one of four ints, using ConnectivityManager's legacy network info.
 */
package com.quatatec.appupdate.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network state as the upgrade module reads it: 0 none, 1 wifi, 2 mobile, 3 any other.
 */
public class NetUtil {

    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager, no active network, or a network that is not connected all give
        // 0.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_MOBILE:
                return 2;
            default:
                // Ethernet, VPN, Bluetooth and every other type give 3.
                return 3;
        }
    }
}
