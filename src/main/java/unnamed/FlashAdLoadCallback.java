/*
 * Connects FlashAdHelper's outcomes to FlashActivity by writing the shown ad into the activity's
 * fields and calling its navigation methods.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * The splash's ad: once it shows, the longest-wait timer gives way to the skip count-down; when it
 * closes or none fills, the splash goes on to the main page.
 */
public class FlashAdLoadCallback implements FlashAdHelper.Callback {
    private final FlashActivity mActivity;

    public FlashAdLoadCallback(FlashActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onAdShow(AdInfo adInfo) {
        // Kept on the activity together with the ad's source for the activity's later use.
        mActivity.mInfo = adInfo;
        mActivity.mAdPlayform = adInfo.getAdSource();
        // Removing mainRunnable first stops the earlier timer from sending the splash onward while
        // the ad is on screen.
        mActivity.removeCallbacks(mActivity.mainRunnable);
        mActivity.initCountDown();
    }

    @Override
    public void onAdClose(AdInfo adInfo) {
        mActivity.goToMainActivity();
    }

    @Override
    public void onAdFailed(String message) {
        mActivity.goToMainActivity();
    }
}
