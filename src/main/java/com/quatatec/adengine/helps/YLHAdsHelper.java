/*
 * Wraps three kinds of YLH ad requests: native ads, content-feed items and an interstitial. The
 * native and content requests forward SDK callbacks to the caller's listener, and an empty or null
 * result list becomes error code 444. The interstitial is one static UnifiedInterstitialAD that is
 * reused while the placement id stays the same. requestTemplateInterstitialAd loads it, and showAD
 * or showAsPopup display it afterwards. After a click or close, mHasDismissAd blocks both show
 * methods until the next request resets it. All state is static and shared by every caller.
 */
package com.quatatec.adengine.helps;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.agile.frame.utils.LogUtils;
import com.qq.e.ads.contentad.ContentAD;
import com.qq.e.ads.contentad.ContentAdData;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.listener.CommAdsListener;
import com.quatatec.adengine.listener.InteractionYLHListener;
import com.quatatec.adengine.listener.YLHListener;
import com.quatatec.adengine.utils.GlobalConstant;

import java.util.List;

/**
 * @desc 优量汇广告
 */
public class YLHAdsHelper {
    public static final String TAG = "YLHAdsHelper";
    /**
     * Shared interstitial; it is replaced only when a request arrives with a different posId.
     */
    public static UnifiedInterstitialAD iad;
    public static String posId;

    /**
     * Set true by a click or close callback and reset to false at the start of every
     * requestTemplateInterstitialAd.
     */
    public static boolean mHasDismissAd = false;//是否点击或关闭过广告，之后不再允许展示

    /**
     * Listener of the latest requestTemplateInterstitialAd call; the interstitial callbacks read it.
     */
    private static InteractionYLHListener mInteractionListener;

    public static void close() {
        try {
            if (iad != null) {
                iad.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得广告实例，广告位相同时复用已有实例
     *
     * @param activity
     * @param posId
     * @param listener
     * @return
     */
    public static UnifiedInterstitialAD getIAD(
            @NonNull Activity activity,
            @NonNull String posId,
            UnifiedInterstitialADListener listener) {

        // posId is always assigned before iad first becomes non-null, so this equals call runs on
        // a set value. On reuse, the listener argument is ignored and the instance keeps the
        // listener it was created with.
        if (iad != null && YLHAdsHelper.posId.equals(posId)) {
            return iad;
        }
        YLHAdsHelper.posId = posId;

        // On a posId change, the old ad is closed and destroyed before the new one is created.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        if (iad == null) {
            iad = new UnifiedInterstitialAD(activity, GlobalConstant.YouLiangHui_ADS_appId, posId, listener);
        }
        return iad;
    }


    /**
     * 优量汇原生广告
     *
     * @param context
     * @param posId
     * @param commAdsListener
     */
    public static void requestAd(Context context, String posId, CommAdsListener commAdsListener) {

        NativeUnifiedAD nativeAd = new NativeUnifiedAD(context, GlobalConstant.YouLiangHui_ADS_appId, posId, new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                LogUtils.w(TAG, "YLH onADLoaded success");
                // An empty or null list is reported as onError 444 and return skips onSuccess;
                // with no listener, both branches do nothing.
                if (list == null || list.isEmpty()) {
                    if (commAdsListener != null) {
                        commAdsListener.onError(444, "暂无广告");
                        return;
                    }
                }
                if (commAdsListener != null) {
                    commAdsListener.onSuccess(list);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.e(TAG, "YLH AdError errorCode = " + adError.getErrorCode() + " errorMsg = " + adError.getErrorMsg());
                if (commAdsListener != null && null != adError) {
                    commAdsListener.onError(adError.getErrorCode(), adError.getErrorMsg());
                }
            }
        });
        // Sets the maximum video duration to 60 and requests one ad with loadData(1).
        nativeAd.setMaxVideoDuration(60);
        nativeAd.loadData(1);
    }

    /**
     * 优量汇内容联盟
     */
    public static void requestData(Context context, int adCount, int intervalContent, YLHListener ylhListener) {
        new ContentAD(context, GlobalConstant.YouLiangHui_ADS_appId, "YOUR_YLH_CONTENT_POS_ID", new ContentAD.ContentADListener() {

            @Override
            public void onContentADLoaded(List<ContentAdData> list) {
                LogUtils.w("dkk", "优量汇内容：onContentADLoaded " + list);
                // As in requestAd, an empty or null list is reported as code 444, this time
                // through onNoContentAD.
                if (list == null || list.isEmpty()) {
                    if (ylhListener != null) {
                        ylhListener.onNoContentAD(444);
                        return;
                    }
                }
                if (ylhListener != null) {
                    ylhListener.onContentADLoaded(list);
                }
            }

            @Override
            public void onContentADError(ContentAdData contentAdData, int i) {
                LogUtils.w("dkk", "优量汇内容：onContentADError " + i);
                if (ylhListener != null) {
                    ylhListener.onContentADError(contentAdData, i);
                }
            }

            @Override
            public void onContentADStatusChanged(ContentAdData contentAdData) {
                LogUtils.w("dkk", "优量汇内容：onContentADStatusChanged " + contentAdData);
                if (ylhListener != null) {
                    ylhListener.onContentADStatusChanged(contentAdData);
                }
            }

            @Override
            public void onADVideoLoaded(ContentAdData contentAdData) {
                LogUtils.w("dkk", "优量汇内容：onADVideoLoaded " + contentAdData);
                if (ylhListener != null) {
                    ylhListener.onADVideoLoaded(contentAdData);
                }
            }

            @Override
            public void onNoContentAD(int i) {
                LogUtils.w("dkk", "优量汇内容：onNoContentAD " + i);
                if (ylhListener != null) {
                    ylhListener.onNoContentAD(i);
                }
            }
        }).loadAD(adCount, intervalContent, true);
    }


    /**
     * 优量汇插屏广告
     *
     * @param activity
     * @param posId
     * @param commAdsListener
     */
    public static void requestTemplateInterstitialAd(
            @NonNull Activity activity,
            @NonNull String posId,
            InteractionYLHListener commAdsListener) {
        // Both fields are set before getIAD, so callbacks from a reused instance reach this caller
        // and a fresh load is allowed to show.
        mHasDismissAd = false;
        mInteractionListener = commAdsListener;
        // When the instance is reused for the same posId, this new anonymous listener is never
        // attached. The earlier one stays in place, which is why every callback reads the static
        // mInteractionListener instead of a captured parameter.
        iad = getIAD(activity, posId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                LogUtils.d(TAG, "eCPM = " + iad.getECPM() + " , eCPMLevel = " + iad.getECPMLevel());
                try {
                    if (mInteractionListener != null) {
                        // Success is signalled with null because the ad is displayed later through
                        // showAD or showAsPopup.
                        mInteractionListener.onSuccess(null);
                    }
                } catch (Exception e) {
                    LogUtils.d(TAG, TAG + "xzb->->showAD Exception");
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                if (adError != null) {
                    LogUtils.e(TAG, "load error : " + adError.getErrorCode() + ", " + adError.getErrorMsg());
                    if (mInteractionListener != null) {
                        mInteractionListener.onError(adError.getErrorCode(), adError.getErrorMsg());
                    }
                } else {
                    LogUtils.e(TAG, "onNoAD()->" + "load error : ");
                }
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClicked() {
                // The flag is set before close, so any later showAD or showAsPopup call returns
                // false.
                mHasDismissAd = true;
                Log.e("dkk", "模板广告点击-->>");
                if (mInteractionListener != null) {
                    mInteractionListener.onAdClick();
                }
                close();//点击后需要关闭
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                mHasDismissAd = true;
            }
        });
        iad.loadAD();
    }

    /**
     * Returns true only when show was actually called; it returns false after a dismissal, with no
     * instance, or if show throws.
     */
    public static boolean showAD() {
        try {
            if (mHasDismissAd) {
                return false;
            }
            if (iad != null) {
                iad.show();
                return true;
            }
        } catch (Exception e) {
            LogUtils.d(TAG, TAG + "->showAD()," + "Exception:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same rules as showAD, but the ad is displayed as a popup window.
     */
    public static boolean showAsPopup() {
        try {
            if (mHasDismissAd) {
                return false;
            }
            if (iad != null) {
                iad.showAsPopupWindow();
                return true;
            }
        } catch (Exception e) {
            LogUtils.d(TAG, TAG + "->showAsPopup()," + "Exception:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }
}
