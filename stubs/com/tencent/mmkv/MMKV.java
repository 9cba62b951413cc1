/*
 * Stand-in for Tencent's MMKV (com.tencent.mmkv), whose native library does not load on the JVM:
 * each MMKV id is kept in shared preferences of the same name. Called members only.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static Context sContext;
    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * The mode is ignored: every id gets private shared preferences, unlike MMKV, whose
     * MULTI_PROCESS_MODE keeps one store in step across processes.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean containsKey(String key) {
        return mPrefs.contains(key);
    }

    public boolean decodeBool(String key) {
        return mPrefs.getBoolean(key, false);
    }

    public boolean encode(String key, boolean value) {
        return mPrefs.edit().putBoolean(key, value).commit();
    }
}
