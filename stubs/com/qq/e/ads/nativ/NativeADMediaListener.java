/*
 * Stand-in for the GDT / Youlianghui ad SDK's NativeADMediaListener (com.qq.e.ads.nativ): the
 * video events of a native ad.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady();

    void onVideoLoaded(int videoDuration);

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError error);

    /** Only one of the app's two listeners overrides this, so it has an empty default. */
    default void onVideoStop() {
    }

    /** Likewise, only one listener overrides this. */
    default void onVideoClicked() {
    }
}
