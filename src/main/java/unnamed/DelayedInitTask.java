/*
 * Posted work that calls the home fragment's initDelayData when it finally runs.
 */
package unnamed;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;

/**
 * Runs the home page's start-up work that waits until the page shows (initDelayData).
 */
public class DelayedInitTask implements Runnable {
    private final HomeMainFragment mHome;

    public DelayedInitTask(HomeMainFragment home) {
        mHome = home;
    }

    @Override
    public void run() {
        // Skipped if the fragment has no activity by then, for example after a detach that
        // happened before the post ran.
        if (mHome.getActivity() != null) {
            mHome.initDelayData();
        }
    }
}
