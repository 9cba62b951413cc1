/*
 * Stand-in for the maker's ad aggregator SDK's GlobalConstants (com.quatatec.unitionadbase.global):
 * the config init was given and the SDK's version.
 */
package com.quatatec.unitionadbase.global;

import com.quatatec.unitionadbase.config.AdConfig;

public class GlobalConstants {
    public static AdConfig sAdConfig;
    public static String SDK_VERSION_NAME;
    public static int SDK_VERSION_CODE;

    /** The version code is the version name's digits, as in "2.1.6.006" to 216006. */
    public static void initVersionCode() {
        SDK_VERSION_CODE = Integer.parseInt(SDK_VERSION_NAME.replaceAll("\\D", ""));
    }
}
