/*
 * Adapts the news fragment's action callbacks to the lock view: onImpl marks the news loaded and
 * then calls setSwitch, onExist calls closeGoBack, and taps inside the news need nothing here.
 */
package unnamed;

import com.maverickce.assemadbase.base.BaseMdBzFragment;
import com.melnonia.base.BaseLockView;

/**
 * The lock screen's news: once it has shown, the lock counts it as loaded; leaving it brings the
 * clock back.
 */
public class BdLockActionListener implements BaseMdBzFragment.IZxActionListener {
    private final BaseLockView mLockView;

    public BdLockActionListener(BaseLockView lockView) {
        mLockView = lockView;
    }

    @Override
    public void onImpl() {
        mLockView.isLoadingSucess = true;
        mLockView.setSwitch();
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onExist() {
        mLockView.closeGoBack();
    }
}
