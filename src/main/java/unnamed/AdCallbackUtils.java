/*
 * Static handlers that only log. Each writes a debug line with the event name and the ad's
 * position. skipAd and statusChanged simply call onAdSkipped and onAdStatusChanged.
 */
package unnamed;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The default handling of the ad callbacks a screen does not act on: they are logged.
 */
public class AdCallbackUtils {
    private static final String TAG = "AdCallback";

    public static void onAdClose(AdListener listener, AdInfo adInfo) {
        log("close", adInfo);
    }

    public static void onAdSkipped(AdListener listener, AdInfo adInfo) {
        log("skip", adInfo);
    }

    public static void onAdStatusChanged(AdListener listener, AdInfo adInfo) {
        log("status", adInfo);
    }

    public static void skipAd(AdListener listener, AdInfo adInfo) {
        onAdSkipped(listener, adInfo);
    }

    public static void statusChanged(AdListener listener, AdInfo adInfo) {
        onAdStatusChanged(listener, adInfo);
    }

    private static void log(String event, AdInfo adInfo) {
        // When the ad info is null, the line carries the event name with no position after it.
        LogUtils.d(TAG, event + " " + (adInfo == null ? "" : adInfo.getPosition()));
    }
}
