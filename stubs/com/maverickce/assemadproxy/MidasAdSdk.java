/*
 * Stand-in for the Midas ad aggregator SDK's MidasAdSdk (com.maverickce.assemadproxy), which is
 * not served by a registry: init succeeds, every load ends, on the main thread, in the callback's
 * onAdLoadError with the SDK's no-fill code, nothing is ever cached, and the lock-screen news page
 * is a plain empty fragment.
 */
package com.maverickce.assemadproxy;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.maverickce.assemadbase.abs.AbsAdBusinessCallback;
import com.maverickce.assemadbase.base.BaseMdBzFragment;
import com.maverickce.assemadbase.config.AdConfig;

public class MidasAdSdk {
    public static final String NO_AD = "20001";

    public static void init(Application application, AdConfig config) {
    }

    public static void loadAd(String posId, final AbsAdBusinessCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoadError(NO_AD, "no ad"));
    }

    public static void preLoad(String posId) {
    }

    public static boolean hasCached(String posId) {
        return false;
    }

    public static BaseMdBzFragment getLockNewsFragment(String appId, boolean isFeedPage) {
        return new BaseMdBzFragment();
    }
}
