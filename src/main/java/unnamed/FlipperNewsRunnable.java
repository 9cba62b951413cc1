/*
 * Posted after headlines arrive, it rebinds only adapter position 1 of a city page's list.
 */
package unnamed;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

/**
 * Shows the headlines a city page just got: its second row is bound again.
 */
public class FlipperNewsRunnable implements Runnable {
    private final WeatherFragment mFragment;

    public FlipperNewsRunnable(WeatherFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void run() {
        // Needs at least two items so that position 1 exists; a null adapter or list, as before
        // setup, does nothing.
        if (mFragment.mMultiTypeAdapter != null && mFragment.mDataList != null && mFragment.mDataList.size() > 1) {
            mFragment.mMultiTypeAdapter.notifyItemChanged(1);
        }
    }
}
