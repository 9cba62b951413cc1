/*
 * Two hash helpers under the names the news signature code calls. Each hands the text to an
 * inherited method.
 */
package com.pelvivel.jk.weather.utils;

import unnamed.CryptoUtils2;

/**
 * The news signature's hashes under the names InfomationFlowView uses; unnamed.CryptoUtils2 does
 * the work (lower-case hex).
 */
public class MD5Utils extends CryptoUtils2 {
    /**
     * Returns the inherited encode of the text, unchanged.
     */
    public static String getMD5_32(String text) {
        return encode(text);
    }

    /**
     * Returns the inherited encrypt of the text, unchanged.
     */
    public static String SHA1(String text) {
        return encrypt(text);
    }
}
