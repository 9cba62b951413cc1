/*
 * Stand-in for the Meishu ad SDK's NativeDownloadListenerImpl (com.meishu.sdk.meishu_ad), which
 * reports an ad's download stages; the stand-in reports nothing.
 */
package com.meishu.sdk.meishu_ad;

import com.meishu.sdk.platform.ms.IMsAd;

public class NativeDownloadListenerImpl implements NativeDownloadListener {
    private final IMsAd msAd;

    public NativeDownloadListenerImpl(IMsAd msAd) {
        this.msAd = msAd;
    }

    @Override
    public void onDownloaded() {
    }

    @Override
    public void onDownloadFailed() {
    }

    @Override
    public void onInstallStart() {
    }
}
