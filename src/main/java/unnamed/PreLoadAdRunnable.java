/*
 * Timed task over an AdsHalfItemHolder that moves preLoadAdState from 1 to 2 and leaves any other
 * value alone. A preload that PreLoadAdCallback already answered is therefore untouched.
 */
package unnamed;

import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;

/**
 * Five seconds after an ad row began preloading its ad without an answer: the preload is given
 * up, so the row's next ad event loads the ad itself.
 */
public class PreLoadAdRunnable implements Runnable {
    private final AdsHalfItemHolder mHolder;

    public PreLoadAdRunnable(AdsHalfItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void run() {
        if (mHolder.preLoadAdState == 1) {
            mHolder.preLoadAdState = 2;
        }
    }
}
