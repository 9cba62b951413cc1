/*
 * Keeps one long per ad id in ConfigPrefs, keyed by a fixed prefix plus the id.
 */
package com.lorvivia.sdk.ad.utils;

import unnamed.ConfigPrefs;

/**
 * The Midas SDK's count of shows per network slot, for its frequency control.
 */
public class AdUtils {
    private static final String KEY_PREFIX = "MIDAS_FREQUENCY_";

    public static void increaseFrequencyControlCount(String adId) {
        // Starts from 0 when the slot has no stored count, so the first show stores 1.
        long count = ConfigPrefs.getInstance().getLong(KEY_PREFIX + adId, 0L);
        ConfigPrefs.getInstance().putLong(KEY_PREFIX + adId, count + 1);
    }
}
