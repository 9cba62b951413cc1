/*
 * When the slide view reports an unlock, it finishes the activity the lock view refers to weakly.
 * mActivity.get() gives null once that activity has been collected.
 */
package unnamed;

import com.melnonia.base.BaseLockView;
import com.pelvivel.jk.weather.lockscreen.widget.SlideHorLockView;

/**
 * Sliding the lock screen's bar to the end unlocks: the lock screen page closes.
 */
public class LockSlideListener implements SlideHorLockView.OnLockListener {
    private final BaseLockView mLockView;

    public LockSlideListener(BaseLockView lockView) {
        mLockView = lockView;
    }

    @Override
    public void onUnlock() {
        mLockView.finishActivity(mLockView.mActivity.get());
    }
}
