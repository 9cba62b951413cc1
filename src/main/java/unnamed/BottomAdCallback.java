/*
 * Shows the add-city page's bottom ad in the container given at construction, replacing whatever
 * the container held before. Errors go through adClose, so both leave the container empty and
 * GONE; exposure, click, skip and status changes need nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.ZxAddCityFragment;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The add-city page's bottom ad: a filled ad's view shows in the container; an error or a close
 * empties and hides it.
 */
public class BottomAdCallback implements AdListener {
    public final ZxAddCityFragment fragment;
    public final FrameLayout adContainer;

    public BottomAdCallback(ZxAddCityFragment fragment, FrameLayout adContainer) {
        this.fragment = fragment;
        this.adContainer = adContainer;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        View adView = adInfo == null ? null : adInfo.getAdView();
        // An ad that arrives after the fragment has left its activity is not shown.
        if (adView == null || !fragment.isAdded()) {
            return;
        }
        // A view can have only one parent, and addView throws if it already has one, so the ad
        // view is first taken out of any earlier container.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        adClose(adInfo);
    }

    @Override
    public void adSkipped(AdInfo adInfo) {
    }

    @Override
    public void onADStatusChanged(AdInfo adInfo) {
    }
}
