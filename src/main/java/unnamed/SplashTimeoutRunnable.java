/*
 * When run, calls FlashActivity.goToMainActivity, moving from the splash to the main page.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

/**
 * The splash's longest wait: when it runs out, the splash goes on to the main page.
 */
public class SplashTimeoutRunnable implements Runnable {
    private final FlashActivity mActivity;

    public SplashTimeoutRunnable(FlashActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        mActivity.goToMainActivity();
    }
}
