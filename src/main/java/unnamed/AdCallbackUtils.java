package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The default handling of an ad's close, skip and status change: a closed or skipped ad's view
 * leaves its container. The least the listeners need until the ad engine lands.
 */
public class AdCallbackUtils {
    public static void onAdClose(AdListener listener, AdInfo adInfo) {
        removeAdView(adInfo);
    }

    public static void onAdSkipped(AdListener listener, AdInfo adInfo) {
        removeAdView(adInfo);
    }

    public static void onAdStatusChanged(AdListener listener, AdInfo adInfo) {
        LogUtils.d("AdCallbackUtils", "ad status changed: " + (adInfo == null ? null : adInfo.getPosition()));
    }

    private static void removeAdView(AdInfo adInfo) {
        View view = adInfo == null ? null : adInfo.getAdView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
