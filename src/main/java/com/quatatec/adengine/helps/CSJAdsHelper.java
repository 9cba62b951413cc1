/*
 * Static helpers for the bytedance openadsdk library that share one set of static state: the
 * current express ad, a render flag, a dismissed flag, a download flag and a start time for render
 * timing. bindAdListener wires an express ad's callbacks to update that state and forward to a
 * CSJListener. showTemplateInteractionAd then shows the stored ad only if it rendered and was not
 * dismissed or clicked, and destroyTemplateInteractionAd releases it. requestNativeInteractionAd
 * separately loads native ads for a slot and reports them to a CommAdsListener.
 */
package com.quatatec.adengine.helps;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quatatec.adengine.config.TTAdManagerHolder;
import com.quatatec.adengine.listener.CSJListener;
import com.quatatec.adengine.listener.CommAdsListener;

import java.util.List;

/**
 * 穿山甲广告类
 */
public class CSJAdsHelper {

    public static final String TAG = "CSJAdsHelper";
    /**
     * This is the ad that showTemplateInteractionAd displays and destroyTemplateInteractionAd
     * releases; null means there is nothing to show.
     */
    public static TTNativeExpressAd mTTNativeExpressAd;
    public static TTInteractionAd sTTInteractionAd;
    /**
     * Set by bindAdListener's render callbacks: true after onRenderSuccess and false after
     * onRenderFail. Showing is refused while it is false.
     */
    public static boolean renderTemplateSuccess = false;
    /**
     * Reference point for the render timing logs, which print System.currentTimeMillis() -
     * startTime.
     */
    public static long startTime = 0;

    /**
     * Each call installs a new interaction listener on the ad. Its callbacks change the static
     * flags whichever ad fired them, and with a null csjListener only the flags and logs change.
     */
    public static void bindAdListener(TTNativeExpressAd ad, CSJListener csjListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.e(TAG, "广告被点击");
                // A click counts as a dismissal: it sets mHasDismissAd, so a later
                // showTemplateInteractionAd call returns false.
                mHasDismissAd = true;
                if (csjListener != null)
                    csjListener.onAdClicked(view, type);

            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.e(TAG, "广告展示");
                if (csjListener != null)
                    csjListener.onAdShow(view, type);

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e(TAG, "render fail:" + (System.currentTimeMillis() - startTime));
                LogUtils.e(TAG, msg + " code:" + code);
                renderTemplateSuccess = false;
                if (csjListener != null)
                    csjListener.onRenderFail(view, msg, code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e(TAG, "render suc:" + (System.currentTimeMillis() - startTime));
                LogUtils.e("渲染成功");
                renderTemplateSuccess = true;

                if (csjListener != null)
                    csjListener.onRenderSuccess(view, width, height);

            }

            @Override
            public void onAdDismiss() {
                LogUtils.e(TAG, "广告关闭");
                mHasDismissAd = true;

                if (csjListener != null)
                    csjListener.onAdDismiss();

            }
        });
          /*
            设置下载监听 (仅下载类广告)
        * */
        if (ad.getInteractionType() != 4) {
            // Any interaction type other than 4 returns here, so the download listener below is
            // attached only to type 4 ads.
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtils.e("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is static and only ever set to true here, so this message is logged
                // once across all ads, not once per download.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtils.e(TAG, "下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.w(TAG, "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.w(TAG, "下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtils.w(TAG, "点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtils.w(TAG, "安装完成，点击图片打开");
            }
        });
    }


    /**
     * 模板插屏
     */
    public static boolean showTemplateInteractionAd(Activity mActivity) {
        // The checks run in order: dismissed first, then render status, then a non-null ad. It
        // returns true only after showInteractionExpressAd is called, and any exception is logged
        // and turned into false.
        try {
            if (mHasDismissAd) {
                LogUtils.e(TAG, "CSJAdsHelper->showTemplateInteractionAd():要显示的插屏广告已经销毁");
                return false;
            }
            if (!renderTemplateSuccess) {
                LogUtils.e(TAG, "CSJAdsHelper->showTemplateInteractionAd():要显示的插屏广告还没渲染完成，不能显示");
                return false;
            }
            if (mTTNativeExpressAd != null) {
                mTTNativeExpressAd.showInteractionExpressAd(mActivity);
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("dkk", "显示插屏广告异常");
        }
        return false;
    }

    /**
     * 销毁
     */
    public static void destroyTemplateInteractionAd() {
        try {
            if (mTTNativeExpressAd != null) {
                mTTNativeExpressAd.destroy();
                // Clearing the field makes repeat calls do nothing and makes showing return false
                // until a new ad is stored. The flags are left as they were.
                mTTNativeExpressAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("dkk", "销毁插屏广告异常");
        }

    }


    /**
     * No-op CSJListener that keeps the position id passed to its constructor; every callback is
     * empty.
     */
    private static class InteractionCSJListener implements CSJListener {

        public String adPositoinId = "";

        public InteractionCSJListener(String adPositoinId) {
            this.adPositoinId = adPositoinId;
        }

        @Override
        public void onAdClicked(View view, int type) {
        }

        @Override
        public void onAdShow(View view, int type) {
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
        }

        @Override
        public void onAdDismiss() {
        }

    }


    public static boolean mHasShowDownloadActive = false;
    /**
     * Set to true by clicks and dismissals in bindAdListener, and nothing in this class sets it
     * back to false, so once set, showTemplateInteractionAd keeps refusing.
     */
    public static boolean mHasDismissAd = false;


    /**
     * @param mPositonId 广告ID
     * @param width      广告宽
     * @param height     广告高
     */
    public static void requestNativeInteractionAd(Context mActivity, String mPositonId, int width, int height, final CommAdsListener commAdsListener) {
        // The slot asks for ads for mPositonId with deep-link support, images sized to the given
        // width and height, and native ad type 2.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mPositonId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setNativeAdType(2)
                .build();
        // A native loader is created from TTAdManagerHolder for the given context on each call,
        // and results come only through the listener below.
        TTAdManagerHolder.get().createAdNative(mActivity).loadNativeAd(adSlot,new TTAdNative.NativeAdListener() {

            @Override
            public void onError(int code, String message) {
                if(commAdsListener != null){
                    commAdsListener.onError(code,message);
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // Null and empty lists both become onError(444, ...), so onSuccess always gets at
                // least one TTNativeAd. SDK errors keep their own code and message.
                if (ads == null || ads.size() == 0) {
                    if(commAdsListener != null){
                        commAdsListener.onError(444,"暂无广告");
                    }
                    return;
                }else{
                    if(commAdsListener != null){
                        commAdsListener.onSuccess(ads);
                    }
                }
            }
        });
    }

}
