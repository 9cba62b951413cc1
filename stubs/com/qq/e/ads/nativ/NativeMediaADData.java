/*
 * Stand-in for the GDT / Youlianghui ad SDK's older NativeMediaADData (com.qq.e.ads.nativ): a
 * loaded native media ad. The stand-in never loads one.
 */
package com.qq.e.ads.nativ;

import android.view.View;

public interface NativeMediaADData {
    String getTitle();

    String getImgUrl();

    String getIconUrl();

    boolean isAPP();

    int getAPPStatus();

    int getProgress();

    boolean isVideoAD();

    boolean isVideoLoaded();

    boolean isPlaying();

    void bindView(MediaView mediaView, boolean useDefaultController);

    void setMediaListener(MediaListener listener);

    void setVolumeOn(boolean on);

    void play();

    void onExposured(View view);

    void onClicked(View view);
}
