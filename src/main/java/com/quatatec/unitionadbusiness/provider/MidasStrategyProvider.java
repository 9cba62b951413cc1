/*
 * go ignores the channel and the position id and always answers the same way. It posts that answer
 * to the main looper, so callers receive their results later and never inside go itself.
 */
package com.quatatec.unitionadbusiness.provider;

import android.os.Handler;
import android.os.Looper;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.impl.IPreloadResult;
import com.quatatec.unitionadbase.model.RQChannel;

/**
 * Runs a position's strategy, whose networks load through their plugins
 * (AlliancePluginProvider). The app bundles no network plugin, so every position ends, on the
 * main thread, in the callback's load error and an unsuccessful preload.
 */
public class MidasStrategyProvider {
    /**
     * The error code passed to onAdLoadError when a position has no network to load from.
     */
    public static final String NO_ALLIANCE = "10001";
    private static final MidasStrategyProvider INSTANCE = new MidasStrategyProvider();

    public static MidasStrategyProvider getInstance() {
        return INSTANCE;
    }

    public void go(RQChannel channel, String posId, AbsAdBusinessCallback callback, IPreloadResult preloadResult) {
        // Posting the work delivers the callbacks on the main thread, after go returns, whatever
        // thread called go.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The preload result is reported before the load error; if either is null, it is
            // skipped.
            if (preloadResult != null) {
                preloadResult.onResult(false);
            }
            if (callback != null) {
                callback.onAdLoadError(NO_ALLIANCE, "广告位无可用联盟");
            }
        });
    }
}
