/*
 * Stand-in for the Pangle (CSJ) ad SDK's DownloadStatusController (com.bytedance.sdk.openadsdk).
 */
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();
}
