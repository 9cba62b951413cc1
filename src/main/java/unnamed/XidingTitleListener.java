/*
 * Passes the back action of LockTimeWeatherView's title to closeGoBack on the lock view given at
 * construction; the listener keeps no state of its own.
 */
package unnamed;

import com.melnonia.base.BaseLockView;
import com.pelvivel.jk.weather.lockscreen.widget.LockTimeWeatherView;

/**
 * The back arrow of the title shown while the news is stuck at the top: back to the clock.
 */
public class XidingTitleListener implements LockTimeWeatherView.OnBackListener {
    private final BaseLockView mLockView;

    public XidingTitleListener(BaseLockView lockView) {
        mLockView = lockView;
    }

    @Override
    public void onBack() {
        mLockView.closeGoBack();
    }
}
