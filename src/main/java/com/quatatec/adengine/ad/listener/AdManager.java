package com.quatatec.adengine.ad.listener;

import android.app.Activity;

/**
 * 限定广告加载的公共行为
 */
public interface AdManager {
    /**
     * 加载一般广告
     * @param activityContext 当前Activity
     * @param adPositionId 广告位标识
     * @param adListener 广告监听器
     */
    void  loadAd(Activity activityContext, String adPositionId, AdListener adListener);
    /**
     * 加载一般广告
     * @param activityContext 当前Activity
     * @param adPositionId 广告位标识
     * @param adListener 广告监听器
     */
    void  loadAd(Activity activityContext, String adPositionId, AdListener adListener, String outBizCode, String pageSource );
    /**
     * 加载开屏广告
     *
     * @param activityContext 启动页
     * @param adPositionId 广告位标识
     * @param adListener 广告监听器
     */
    void  loadSplashAd(Activity activityContext, String adPositionId, AdListener adListener);

    /**
     * 预加载激励视频广告
     * @param activityContext 当前Activity
     * @param adPositionId 广告位标识
     * @param adListener 预加载监听器
     */
    void  preLoadRewardAd(Activity activityContext, String adPositionId, AdPreloadingListener adListener);

    /**
     * 预加载激励视频广告
     * @param activityContext 当前Activity
     * @param adPositionId 广告位标识
     */
    void preLoadRewardAd(Activity activityContext, String adPositionId);

}
