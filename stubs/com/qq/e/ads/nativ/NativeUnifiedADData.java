/*
 * Stand-in for the GDT / Youlianghui ad SDK's NativeUnifiedADData (com.qq.e.ads.nativ): a loaded
 * native ad. The stand-in never loads one.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

/**
 * Declares a loaded native ad's text, image and app fields plus view binding, video and lifecycle
 * calls.
 */
public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    boolean isAppAd();

    int getAppStatus();

    int getProgress();

    long getDownloadCount();

    int getAdPatternType();

    int getVideoDuration();

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                      List<View> clickViews);

    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);

    void setNativeAdEventListener(NativeADEventListener listener);

    void pauseVideo();

    void resumeVideo();

    void resume();

    void destroy();
}
