/*
 * Stand-in for the maker's ad aggregator SDK's AdTypeUtils (com.quatatec.unitionadbase.utils): the
 * stand-in knows no real-time-bidding ad type.
 */
package com.quatatec.unitionadbase.utils;

public class AdTypeUtils {

    public static boolean isRtbTypeAd(String adType) {
        return false;
    }
}
