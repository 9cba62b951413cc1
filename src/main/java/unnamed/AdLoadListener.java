/*
 * A listener bound to the add-city activity that writes straight into the activity's ad container
 * and its openAddCityTopOperate flag. Success fills the container and raises the flag, but shows
 * the container only while the search result layout is gone. Close and error both clear the
 * container, lower the flag and hide it. The other events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The add-city page's top ad: a filled ad shows in its container unless search results are open;
 * an error or a close hides it and keeps it hidden.
 */
public class AdLoadListener implements AdListener {
    public final AddCityActivity activity;

    public AdLoadListener(AddCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        View adView = adInfo == null ? null : adInfo.getAdView();
        // A finishing page or a missing view drops the ad without changing the flag or the
        // container.
        if (adView == null || activity.isFinishing()) {
            return;
        }
        // The ad view is detached from any earlier parent so that addView does not throw.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        activity.mAdContainer.removeAllViews();
        activity.mAdContainer.addView(adView);
        // The flag is raised even when the ad stays hidden behind open search results, so it
        // records a loaded ad rather than a visible one.
        activity.openAddCityTopOperate = true;
        if (activity.rlSearchCityResultLayout.getVisibility() == View.GONE) {
            activity.mAdContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
        activity.openAddCityTopOperate = false;
        activity.mAdContainer.removeAllViews();
        activity.mAdContainer.setVisibility(View.GONE);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        // Errors reuse the close handling, so both end in the same hidden state with the flag
        // false.
        adClose(adInfo);
    }

    @Override
    public void adSkipped(AdInfo adInfo) {
    }

    @Override
    public void onADStatusChanged(AdInfo adInfo) {
    }
}
