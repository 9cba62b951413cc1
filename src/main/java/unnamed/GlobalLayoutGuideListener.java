/*
 * Waits for a global layout pass of the fragment's recycler view, then unregisters itself and sets
 * the fragment's isLoad flag, so the flag is set once per registration.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

/**
 * Once a day's page has been laid out with its data, it is counted as loaded and stops listening.
 */
public class GlobalLayoutGuideListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final WeatherDetailsFragment mFragment;

    public GlobalLayoutGuideListener(WeatherDetailsFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // If the view is gone, nothing is removed or flagged, and the listener stays registered
        // for the next pass.
        if (mFragment.recyclerView == null) {
            return;
        }
        mFragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mFragment.isLoad = true;
    }
}
