/*
 * Ad-engine callbacks for NewDeskPushAdActivity. Success hands the AdInfo to showAd, and failure
 * calls showAd with null after the parent's adError. A close calls closeActivity.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.destop.activity.NewDeskPushAdActivity;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The desk push page's ad ("zhuge_desktop"): a loaded ad is shown at the top; no ad (or a closed
 * one) closes the page.
 */
public class PushAdLoadListener extends AdListenerHelper {
    private final NewDeskPushAdActivity mActivity;

    public PushAdLoadListener(NewDeskPushAdActivity activity) {
        mActivity = activity;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        mActivity.showAd(adInfo);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        super.adError(adInfo, errorCode, errorMessage);
        // showAd receives null on failure, so it must handle the no-ad case itself.
        mActivity.showAd(null);
    }

    @Override
    public void adClose(AdInfo adInfo) {
        mActivity.closeActivity();
    }
}
