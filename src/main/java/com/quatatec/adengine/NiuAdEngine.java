/*
 * Gives the app one ad manager for all screens, the context the engine uses and the stored
 * advertising id, with a fallback context before init runs.
 */
package com.quatatec.adengine;

import android.content.Context;

import com.agile.frame.utils.ContextUtils;
import com.quatatec.adengine.ad.admanager.AdsManager;
import com.quatatec.adengine.ad.listener.AdManager;
import com.quatatec.adengine.config.AdsConfig;

/**
 * The ad engine's entry: the manager the screens load ads through, the context it works in and
 * the device's advertising id.
 */
public class NiuAdEngine {
    /** Set by init; until then the application context the framework hook holds serves. */
    public static Context mContext;
    /** The device's anonymous advertising id (OAID), once known. */
    public static String oaId = "";

    /**
     * Created once when the class loads; every getAdsManger call returns this instance.
     */
    private static final AdManager ADS_MANAGER = new AdsManager();

    public static void init(Context context) {
        // Keeps the application context so that no activity is held after it closes.
        mContext = context.getApplicationContext();
    }

    public static Context getContext() {
        // Ad code that runs before init still gets a context from ContextUtils.
        return mContext != null ? mContext : ContextUtils.getContext();
    }

    public static AdManager getAdsManger() {
        return ADS_MANAGER;
    }

    /** Reads the stored ad configuration again (the splash does this before its requests). */
    public static void refAdConfig(Context context) {
        // Requests made afterwards see the configuration as just reloaded from storage.
        AdsConfig.getInstance(context).load();
    }
}
