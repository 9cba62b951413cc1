/*
 * Integer codes 0 to 3 for connection state: none, Wi-Fi, mobile, unknown.
 */
package com.quatatec.appupdate.types;

public interface NetworkType {
    int NO_CONNECTED_NETWORK = 0;

    int WIFI = 1;

    int MOBILE = 2;

    int UNKNOWN_NETWORK = 3;

}
