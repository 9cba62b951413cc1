/*
 * Turns the download callbacks of TTAppDownloadListener into statistics reports for one AdInfo:
 * start on idle, then finish, then install. Each stage is reported at most once per listener
 * instance through its own flag. The start time captured on idle travels with the finish report,
 * so both callbacks must reach the same instance.
 */
package com.lorvivia.sdk.ad.scj.listener;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.utils.StatisticUtils;

import unnamed.AdLogger;

/**
 * Description:头条下载事件 <br/>
 * <br/>
 */


public class CSJDownloadListener implements TTAppDownloadListener {

    public AdInfo mAdInfo;

    /**
     * 是否重复上报
     */
    public boolean isStartReported;
    /**
     * Each flag is set only after its report is sent, so repeated SDK callbacks for the same stage
     * are dropped.
     */
    public boolean isDownloadReported;
    public boolean isInstalledReported;
    public long mBeginDownloadTime;

    public CSJDownloadListener(AdInfo adInfo) {
        this.mAdInfo = adInfo;
    }

    @Override
    public void onIdle() {
        if (!isStartReported) {
            AdLogger.log("开始下载");
            // Kept for the finish report; if finish arrives with no earlier idle call, 0 is passed
            // as the begin time.
            mBeginDownloadTime = System.currentTimeMillis();
            StatisticUtils.advertisingDownload(mAdInfo);
            isStartReported = true;
        }
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        if (!isDownloadReported) {
            AdLogger.log("下载完成");
            StatisticUtils.advertisingDownloadFinished(mAdInfo, appName, mBeginDownloadTime);
            isDownloadReported = true;
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        if (!isInstalledReported) {
            AdLogger.log("安装完成");
            StatisticUtils.advertisingInstalled(mAdInfo, appName);
            isInstalledReported = true;
        }
    }
}
