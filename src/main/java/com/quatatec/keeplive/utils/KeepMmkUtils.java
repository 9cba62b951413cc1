/*
 * Reads and writes boolean flags in one MMKV store opened by the ID "com.quatatec.keeplive" with
 * mode 2, which each call reopens.
 */
package com.quatatec.keeplive.utils;

import com.tencent.mmkv.MMKV;

public class KeepMmkUtils {
    public static final String LOCKISOPEN = "lockIsOpen";
    public static final String NOTIFICATION_SWITCHKEY = "notification_switchkey";

    public static boolean getBool(String key, boolean ispro) {
        MMKV mmkv = MMKV.mmkvWithID("com.quatatec.keeplive",2);
        // The caller's default is used only for a key never written; a stored false comes back as
        // false.
        if (mmkv.containsKey(key)) {
            return mmkv.decodeBool(key);
        }
        return ispro;
    }

    public static void saveBool(String key, boolean isPro) {
        MMKV mmkv = MMKV.mmkvWithID("com.quatatec.keeplive",2);
        mmkv.encode(key, isPro);
    }
}
