/*
 * Ties the desk interstitial's ad load to NewDeskTranslucentActivity: success shows the ad, an
 * error passes null to showAd, and a close finishes the page.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.destop.activity.NewDeskTranslucentActivity;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The desk interstitial page's ad ("zhuge_launcher_insert_221"): a loaded ad is shown; no ad (or
 * a closed one) closes the page.
 */
public class TranslucentAdLoadListener extends AdListenerHelper {
    private final NewDeskTranslucentActivity mActivity;

    public TranslucentAdLoadListener(NewDeskTranslucentActivity activity) {
        mActivity = activity;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        mActivity.showAd(adInfo);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        super.adError(adInfo, errorCode, errorMessage);
        // null sends the activity down its no-ad path.
        mActivity.showAd(null);
    }

    @Override
    public void adClose(AdInfo adInfo) {
        // Finishes the page directly.
        mActivity.finishAc();
    }
}
