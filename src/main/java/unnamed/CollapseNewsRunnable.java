/*
 * Runnable whose flag is fixed at construction. run calls WeatherDetailsFragment.reset only when
 * the flag says the news list was collapsed, and otherwise does nothing.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

/**
 * Folds a day's page back from its news: a collapsed news list puts the page back at its top.
 */
public class CollapseNewsRunnable implements Runnable {
    private final WeatherDetailsFragment mFragment;
    private final boolean mIsNewsCollapsed;

    public CollapseNewsRunnable(WeatherDetailsFragment fragment, boolean isNewsCollapsed) {
        mFragment = fragment;
        mIsNewsCollapsed = isNewsCollapsed;
    }

    @Override
    public void run() {
        if (mIsNewsCollapsed) {
            mFragment.reset();
        }
    }
}
