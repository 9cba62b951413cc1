/*
 * One listener class serving three callers, chosen by constructor. Exactly one of the lock view,
 * the test activity with its frame, or the home listener is set, and the rest are null. Every
 * callback checks home first, then the test screen, and otherwise falls through to the lock-screen
 * branch.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melnonia.base.BaseLockView;
import com.pelvivel.jk.weather.ad.test.activity.ADDetailTestActivity;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The lock screen's ad ("zhuge_lockscreen"): a loaded ad is kept (with the time it came, after
 * which it is stale) and shown; no ad leaves the ad container closed. Either way the request is
 * over.
 * The ad detail test screen's load: a filled ad shows in its frame, and the outcome is written
 * above the position's configuration.
 * The home title's operation ad ("zhuge_home_title"): a loaded ad goes to the home page, which
 * shows it after its delay for its time.
 */
public class AdLoadCallback extends AdListenerHelper {
    private final BaseLockView mLockView;
    private final ADDetailTestActivity mTestActivity;
    private final FrameLayout mTestLayout;
    private final HomeAdListener mHome;

    public AdLoadCallback(BaseLockView lockView) {
        mLockView = lockView;
        mTestActivity = null;
        mTestLayout = null;
        mHome = null;
    }

    public AdLoadCallback(ADDetailTestActivity activity, FrameLayout layout) {
        mLockView = null;
        mTestActivity = activity;
        mTestLayout = layout;
        mHome = null;
    }

    public AdLoadCallback(HomeAdListener home) {
        mLockView = null;
        mTestActivity = null;
        mTestLayout = null;
        mHome = home;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        // Home takes precedence: it gets the ad through setAdTime, and nothing else happens here.
        if (mHome != null) {
            mHome.setAdTime(adInfo);
            return;
        }
        if (mTestActivity != null) {
            mTestActivity.adInfo = adInfo;
            View adView = adInfo == null ? null : adInfo.getAdView();
            if (adView != null) {
                // The ad view is detached from any earlier parent before it goes into the test
                // frame, since a view can have only one parent.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                mTestLayout.removeAllViews();
                mTestLayout.addView(adView);
            }
            // The test screen records the outcome text followed by the ad's source, then refreshes
            // its result display.
            ADDetailTestActivity.setRequestResult(mTestActivity, "成功 " + (adInfo == null ? "" : adInfo.getAdSource()));
            ADDetailTestActivity.showResult(mTestActivity);
            return;
        }
        // On the lock-screen path, the position's loading flag is cleared, then the ad is stored
        // with the current time in milliseconds under the lock view's key, and shown.
        DeskAdStateChecker.setAdLoading("zhuge_lockscreen", false);
        mLockView.adInfo = adInfo;
        ConfigPrefs.getInstance().putLong(mLockView.LOCK_AD_VIEW_KEY, System.currentTimeMillis());
        mLockView.adShow();
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        // The helper's default error handling runs for every caller before the branching.
        super.adError(adInfo, errorCode, errorMessage);
        if (mHome != null) {
            return;
        }
        if (mTestActivity != null) {
            ADDetailTestActivity.setRequestResult(mTestActivity, "失败 " + errorCode + " " + errorMessage);
            ADDetailTestActivity.showResult(mTestActivity);
            return;
        }
        // The lock-screen path clears the same loading flag as on success and then hands control
        // to the lock view's isOpenAd.
        DeskAdStateChecker.setAdLoading("zhuge_lockscreen", false);
        mLockView.isOpenAd();
    }

    @Override
    public void adClose(AdInfo adInfo) {
        // On close, home does nothing and the test screen only empties its frame. The lock screen
        // forgets its ad and hides its container.
        if (mHome != null) {
            return;
        }
        if (mTestActivity != null) {
            mTestLayout.removeAllViews();
            return;
        }
        mLockView.adInfo = null;
        mLockView.mAdContainer.setVisibility(View.GONE);
    }
}
