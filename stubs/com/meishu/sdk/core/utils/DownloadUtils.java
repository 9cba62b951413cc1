/*
 * Stand-in for the Meishu ad SDK's DownloadUtils (com.meishu.sdk.core.utils), which keeps the ads
 * whose app downloads are running, by download id. The stand-in loads no ad and so starts no
 * download: no id has an ad.
 */
package com.meishu.sdk.core.utils;

import com.meishu.sdk.platform.ms.IMsAd;

public class DownloadUtils {

    public static IMsAd getMsAd(long downloadId) {
        return null;
    }

    public static void removeMsAd(long downloadId) {
    }
}
