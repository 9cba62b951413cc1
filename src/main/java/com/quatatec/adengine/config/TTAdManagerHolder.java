/*
 * Keeps the TTAdSdk start-up state: init records the app id and starts the SDK once, buildConfig
 * reads that id, and get returns the ad manager, starting the SDK with the recorded id if the
 * first lookup throws.
 */
package com.quatatec.adengine.config;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.quatatec.adengine.NiuAdEngine;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TTAdManagerHolder {
    /**
     * Set after the first TTAdSdk.init call and checked by doInit, so later init calls change
     * mAppId but do not start the SDK again.
     */
    public static boolean sInit;
    public static String mAppId;

    public static TTAdManager get() {
        // if the SDK is not ready yet, initialize it with the stored app id and try again
        try {
            return TTAdSdk.getAdManager();
        }catch (Exception e){
            // Retries only when init has not run; with no recorded app id it throws instead, and
            // if init already ran the second lookup is made unchanged.
            if (!sInit) {
                if (!TextUtils.isEmpty(mAppId)) {
                    TTAdManagerHolder.init(NiuAdEngine.mContext,mAppId);
                } else {
                    throw new RuntimeException("TTAdSdk is not init, please check.");
                }
            }
            return TTAdSdk.getAdManager();
        }
    }

    public static synchronized void init(Context context,String appId) {
        mAppId = appId;
        doInit(context);
    }

    public static void doInit(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            sInit = true;
        }
    }

    public static boolean issInit() {
        return sInit;
    }

    /**
     * Needs mAppId to be set, as init does before calling doInit; the app name comes from
     * AdsConfig.
     */
    public static TTAdConfig buildConfig(Context context) {
        String appName = AdsConfig.getProductAppName();
        return new TTAdConfig.Builder()
                .appId(mAppId.trim())
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType()
                .supportMultiProcess(false) //是否支持多进程
                .build();
    }
}
