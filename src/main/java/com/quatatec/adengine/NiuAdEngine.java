package com.quatatec.adengine;

import android.app.Activity;
import android.content.Context;

import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdManager;
import com.quatatec.adengine.ad.listener.AdPreloadingListener;

import unnamed.AppContextHolder;

/**
 * The ad engine's entry. Until the ad engine lands no position is configured, so every load ends
 * in the listener's adError.
 */
public class NiuAdEngine {
    private static final AdManager ADS_MANAGER = new AdManager() {
        @Override
        public void loadAd(Activity activityContext, String adPositionId, AdListener adListener) {
            adListener.adError(null, -1, "no ad configured for " + adPositionId);
        }

        @Override
        public void loadAd(Activity activityContext, String adPositionId, AdListener adListener, String outBizCode, String pageSource) {
            loadAd(activityContext, adPositionId, adListener);
        }

        @Override
        public void loadSplashAd(Activity activityContext, String adPositionId, AdListener adListener) {
            loadAd(activityContext, adPositionId, adListener);
        }

        @Override
        public void preLoadRewardAd(Activity activityContext, String adPositionId, AdPreloadingListener adListener) {
        }

        @Override
        public void preLoadRewardAd(Activity activityContext, String adPositionId) {
        }
    };

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    public static AdManager getAdsManger() {
        return ADS_MANAGER;
    }
}
