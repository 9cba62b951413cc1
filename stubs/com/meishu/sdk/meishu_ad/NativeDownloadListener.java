/*
 * Stand-in for the Meishu ad SDK's NativeDownloadListener (com.meishu.sdk.meishu_ad): the stages
 * of an ad's app download.
 */
package com.meishu.sdk.meishu_ad;

public interface NativeDownloadListener {
    void onDownloaded();

    void onDownloadFailed();

    void onInstallStart();
}
