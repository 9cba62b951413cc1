package unnamed;

import android.view.View;

import com.melnonia.base.BaseLockView;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The lock screen's ad ("zhuge_lockscreen"): a loaded ad is kept (with the time it came, after
 * which it is stale) and shown; no ad leaves the ad container closed. Either way the request is
 * over.
 */
public class AdLoadCallback extends AdListenerHelper {
    private final BaseLockView mLockView;

    public AdLoadCallback(BaseLockView lockView) {
        mLockView = lockView;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        DeskAdStateChecker.setAdLoading("zhuge_lockscreen", false);
        mLockView.adInfo = adInfo;
        ConfigPrefs.getInstance().putLong(mLockView.LOCK_AD_VIEW_KEY, System.currentTimeMillis());
        mLockView.adShow();
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        super.adError(adInfo, errorCode, errorMessage);
        DeskAdStateChecker.setAdLoading("zhuge_lockscreen", false);
        mLockView.isOpenAd();
    }

    @Override
    public void adClose(AdInfo adInfo) {
        mLockView.adInfo = null;
        mLockView.mAdContainer.setVisibility(View.GONE);
    }
}
