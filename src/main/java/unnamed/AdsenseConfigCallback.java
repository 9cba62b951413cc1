/*
 * Reports the outcome of the splash's new-user ad position request back to FlashActivity by
 * writing its shared fields.
 */
package unnamed;

import com.pelvivel.jk.weather.config.listener.NewPartConfigRequestCallback;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;

/**
 * The new user's ad-position request on the splash: success marks the new-user requests done (1),
 * failure marks them failed (2) and lets the splash go on once the database is copied.
 */
public class AdsenseConfigCallback implements NewPartConfigRequestCallback {
    private final FlashActivity mActivity;

    public AdsenseConfigCallback(FlashActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onSuccess() {
        // Removing the timeout runnable first keeps it from firing later for a request that has
        // already answered.
        mActivity.removeCallbacks(mActivity.loadConfigTimeOutRunnable);
        mActivity.newUserConfigRequestStatus = 1;
    }

    @Override
    public void onFailed() {
        mActivity.removeCallbacks(mActivity.loadConfigTimeOutRunnable);
        mActivity.newUserConfigRequestStatus = 2;
        // Only the failure path calls tryGoToMainActivity from here; success just records status
        // 1.
        mActivity.tryGoToMainActivity();
    }
}
