/*
 * Base class for video ad callbacks: subclasses must implement onLoadFail, while the other
 * callbacks do nothing by default and receive the ad id.
 */
package com.quatatec.adengine.listener;

public abstract class XMAdVideoListener {
    /**
     * 加载失败回调
     */
    public abstract void onLoadFail();

    /**
     * 视频广告素材加载完成回调
     */
    public void onVideoLoaded(String adId) {

    }

    /**
     * 视频播放完成回调
     */
    public void onVideoComplete(String adId) {

    }

    /**
     * 视频广告点击回调
     */
    public void onVideoAdClick(String adId) {

    }

    /**
     * 视频广告关闭回调
     */
    public void onClose(String adId) {

    }
}
