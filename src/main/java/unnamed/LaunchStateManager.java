/*
 * One eagerly made instance is shared across the app. Both flags start false and are volatile, so
 * a write on one thread is seen on other threads without locking.
 */
package unnamed;

/**
 * How the app was last started: a cold start through the splash, and whether the splash shows.
 */
public class LaunchStateManager {
    private static final LaunchStateManager INSTANCE = new LaunchStateManager();
    private volatile boolean mColdStart;
    private volatile boolean mSplashShowing;

    public static LaunchStateManager getInstance() {
        return INSTANCE;
    }

    public void setColdStart(boolean coldStart) {
        mColdStart = coldStart;
    }

    public void setSplashShowing(boolean splashShowing) {
        mSplashShowing = splashShowing;
    }
}
