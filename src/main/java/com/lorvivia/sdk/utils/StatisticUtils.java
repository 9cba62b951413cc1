/*
 * Each method builds a fresh map holding the ad's id and network from its strategy, adds its own
 * fields and sends the map as a custom event under a fixed name.
 */
package com.lorvivia.sdk.utils;

import com.lorvivia.sdk.ad.entity.AdInfo;
import com.quatatec.statistic.xnplus.NPStatistic;

import java.util.HashMap;

/**
 * The Midas SDK's download events for the statistics SDK.
 */
public class StatisticUtils {

    public static void advertisingDownload(AdInfo adInfo) {
        NPStatistic.onCustom("advertising_download", event(adInfo));
    }

    public static void advertisingDownloadFinished(AdInfo adInfo, String appName, long beginTime) {
        HashMap<String, Object> event = event(adInfo);
        event.put("app_name", appName);
        // Milliseconds since beginTime: begun at 1000 and finished at 61000 gives 60000.
        event.put("download_time", System.currentTimeMillis() - beginTime);
        NPStatistic.onCustom("advertising_download_finished", event);
    }

    public static void advertisingInstalled(AdInfo adInfo, String appName) {
        HashMap<String, Object> event = event(adInfo);
        event.put("app_name", appName);
        NPStatistic.onCustom("advertising_installed", event);
    }

    private static HashMap<String, Object> event(AdInfo adInfo) {
        HashMap<String, Object> event = new HashMap<>();
        // With no request or no strategy the map stays empty, and the event is still sent, without
        // an ad id or agency.
        if (adInfo != null && adInfo.mParallelStrategy != null) {
            event.put("ad_id", adInfo.mParallelStrategy.adId);
            event.put("ad_agency", adInfo.mParallelStrategy.adUnion);
        }
        return event;
    }
}
