/*
 * A Runnable that sets the lock view's web area height to the root's height minus the top bar's
 * height.
 */
package unnamed;

import android.view.ViewGroup;

import com.melnonia.base.BaseLockView;

/**
 * Gives the lock screen's news the height below the top bar, so that stuck under it, it fills the
 * rest of the screen.
 */
public class FeedHeightTask implements Runnable {
    private final BaseLockView mLockView;

    public FeedHeightTask(BaseLockView lockView, boolean isWebHeight) {
        mLockView = lockView;
    }

    @Override
    public void run() {
        // Read when run, so the root must already be laid out, since getHeight() is 0 before that;
        // e.g. a root of 1920 and a top of 200 gives 1720.
        int height = mLockView.flLockRoot.getHeight() - mLockView.getTopHeight();
        mLockView.mRootHeight = height;
        ViewGroup.LayoutParams params = mLockView.vWebLock.getLayoutParams();
        params.height = height;
        mLockView.vWebLock.setLayoutParams(params);
    }
}
