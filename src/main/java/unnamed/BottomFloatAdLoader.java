/*
 * One shared loader serves all callers; each loadAd call makes its own listener bound to that
 * call's container, so several containers can be served at once. A successful ad replaces the
 * container's content and shows it. An error, after the helper's own handling, or a close empties
 * the container and sets it GONE.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The home page's bottom float ad: the position's ad, loaded through the ad engine, shows in the
 * given container; an error or a close empties and hides it.
 */
public class BottomFloatAdLoader {
    private static final BottomFloatAdLoader INSTANCE = new BottomFloatAdLoader();

    public static BottomFloatAdLoader getInstance(Activity activity) {
        return INSTANCE;
    }

    public void loadAd(Activity activity, String position, final ViewGroup container) {
        // Without an activity or a container, no ad is requested.
        if (activity == null || container == null) {
            return;
        }
        NiuAdEngine.getAdsManger().loadAd(activity, position, new AdListenerHelper() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                View adView = adInfo == null ? null : adInfo.getAdView();
                if (adView == null) {
                    return;
                }
                // The ad view is detached from any old parent first, since addView throws for a
                // view that already has one.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
                super.adError(adInfo, errorCode, errorMessage);
                hide(container);
            }

            @Override
            public void adClose(AdInfo adInfo) {
                hide(container);
            }
        });
    }

    /**
     * Shared by error and close so that both leave the container in the same state.
     */
    private static void hide(ViewGroup container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
