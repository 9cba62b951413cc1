/*
 * Each load finds the activity behind the container's context. It then gives the ad engine an
 * anonymous listener that first updates the container and then forwards the event. loadAd without
 * a listener and updateAd send the same request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.constant.AdPositionName;

/**
 * Loads a list row's ad through the ad engine into the row's container: the ad position is the
 * row's ad source with the positions' prefix ("home02_15day" loads "zhuge_home02_15day"). A
 * filled ad's view replaces what the container held and shows it; an error or a close empties and
 * hides the container. Every event also goes to the caller's listener, if one is given.
 */
public class AdBannerHelper {

    public void loadAd(ViewGroup container, String adSource) {
        loadAd(container, adSource, null);
    }

    /** A row refreshed in place asks for its ad again. */
    public void updateAd(ViewGroup container, String adSource) {
        loadAd(container, adSource, null);
    }

    public void loadAd(final ViewGroup container, String adSource, final AdListener listener) {
        // The engine needs an activity. A context with no activity behind it, such as the
        // application context, ends the request silently and no callback ever fires.
        Activity activity = activityOf(container.getContext());
        if (activity == null) {
            return;
        }
        NiuAdEngine.getAdsManger().loadAd(activity, AdPositionName.IDENTY + adSource, new AdListener() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                // A success with no info or no view leaves the container as it was, but the
                // caller's listener is still told.
                View adView = adInfo == null ? null : adInfo.getAdView();
                if (adView != null) {
                    // A view can have only one parent, so an ad view still attached elsewhere, for
                    // example from an earlier load, is detached first; otherwise addView would
                    // throw.
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    // Clearing the container first means it holds exactly one ad view afterwards.
                    container.removeAllViews();
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);
                }
                if (listener != null) listener.adSuccess(adInfo);
            }

            @Override
            public void adExposed(AdInfo adInfo) {
                // Exposure, click, skip and status events never touch the container; they are only
                // forwarded.
                if (listener != null) listener.adExposed(adInfo);
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                if (listener != null) listener.adClicked(adInfo);
            }

            @Override
            public void adClose(AdInfo adInfo) {
                // The container is emptied and hidden before the caller's listener hears of the
                // close, so the listener sees the final state.
                hide(container);
                if (listener != null) listener.adClose(adInfo);
            }

            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
                hide(container);
                if (listener != null) listener.adError(adInfo, errorCode, errorMessage);
            }

            @Override
            public void adSkipped(AdInfo adInfo) {
                if (listener != null) listener.adSkipped(adInfo);
            }

            @Override
            public void onADStatusChanged(AdInfo adInfo) {
                if (listener != null) listener.onADStatusChanged(adInfo);
            }
        });
    }

    private static void hide(ViewGroup container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    private static Activity activityOf(Context context) {
        // Walks down the chain of wrapped base contexts until it finds an activity. The loop
        // returns null at the first context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
