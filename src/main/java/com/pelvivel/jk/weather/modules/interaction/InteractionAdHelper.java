/*
 * Loads one interaction ad for a page through the ad engine. When the ad is a Youlianghui or
 * Pangle native ad, it goes into a process-wide singleton and the callback gets a dialog for it;
 * any other result reports no ad. The dialog is built from a source tag ("ylh" or "csj") and the
 * ad's metadata only, so the ad object stays here and is fetched through the getters.
 * resetHomeNativeUnifiedADData clears the Youlianghui slot only.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;
import com.quatatec.adengine.utils.GlideUtil;

/**
 * The home page's interaction ad: loadHomeAd loads its position, keeps the Youlianghui or Pangle
 * native ad it gets and hands on an InteractionDialog, which reads the ad back from here.
 */
public class InteractionAdHelper {
    /**
     * Created eagerly, so getInstance never returns null and all callers share the two ad slots
     * below.
     */
    private static final InteractionAdHelper INSTANCE = new InteractionAdHelper();
    /**
     * Each slot keeps its last ad until a newer one overwrites it; a load from the other source
     * leaves it unchanged.
     */
    private NativeUnifiedADData mHomeNativeUnifiedADData;
    private TTNativeAd mHomeTtNativeAd;

    public static InteractionAdHelper getInstance() {
        return INSTANCE;
    }

    public NativeUnifiedADData getHomeNativeUnifiedADData() {
        return mHomeNativeUnifiedADData;
    }

    public TTNativeAd getHomeTtNativeAd() {
        return mHomeTtNativeAd;
    }

    public void resetHomeNativeUnifiedADData() {
        mHomeNativeUnifiedADData = null;
    }

    /** What loadHomeAd got: a dialog of the ad, ready to show, or no ad. */
    public interface HomeAdCallback {
        void onDialog(InteractionDialog dialog);

        void onNoAd();
    }

    /**
     * Loads the position for the page currentPage; a Youlianghui or Pangle native ad is kept and
     * handed on in a dialog that shows it (ServiceManager's dialog 8 shows it in turn).
     */
    public void loadHomeAd(Activity activity, String position, String currentPage, HomeAdCallback callback) {
        NiuAdEngine.getAdsManger().loadAd(activity, position, new AdListenerHelper() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                String source = null;
                // The ad source string picks the slot. A matching source with a null ad object
                // counts as no ad: source "youlianghui" with no NativeUnifiedADData leaves source
                // null, and the result is onNoAd.
                if ("youlianghui".equals(adInfo.getAdSource()) && adInfo.getNativeUnifiedADData() != null) {
                    mHomeNativeUnifiedADData = adInfo.getNativeUnifiedADData();
                    source = "ylh";
                } else if ("chuanshanjia".equals(adInfo.getAdSource()) && adInfo.getTtFeedAd() != null) {
                    mHomeTtNativeAd = adInfo.getTtFeedAd();
                    source = "csj";
                }
                // By this point the ad is already stored, even if the activity is gone; only the
                // dialog is skipped, because the dialog is built on the activity.
                if (source == null || !GlideUtil.isActivityAlive(activity)) {
                    callback.onNoAd();
                    return;
                }
                callback.onDialog(new InteractionDialog(activity, source, adInfo.getAdStyle(), adInfo.getAdId(),
                        currentPage, adInfo.getAdTitle(), R.style.MyDialogTheme));
            }

            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
                // Every failure, whatever its errorCode, ends in onNoAd after the base class has
                // handled it.
                super.adError(adInfo, errorCode, errorMessage);
                callback.onNoAd();
            }
        });
    }
}
