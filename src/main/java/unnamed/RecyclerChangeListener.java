/*
 * Takes the parent list's total scroll offset, writes it and the values derived from it into the
 * details fragment, and then asks the fragment to redraw its status bar from those fields.
 */
package unnamed;

import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

/**
 * Follows how far a day's page has scrolled: whether it is at its top, and the title bar's alpha
 * over the first scollerDistance pixels, told to the tab through the status bar callback.
 */
public class RecyclerChangeListener implements ParentRecyclerView.ChangeListener {
    private final WeatherDetailsFragment mFragment;

    public RecyclerChangeListener(WeatherDetailsFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onChange(int totalDy) {
        mFragment.totalY = totalDy;
        mFragment.isTop = totalDy <= 0;
        // The alpha grows linearly and caps at 255. With scollerDistance 300, an offset of 150
        // gives 127, 600 gives 255 and a negative offset gives 0. A distance of 0 is treated as 1,
        // so the division never divides by zero.
        mFragment.currentAlpha = Math.min(255, Math.max(0, totalDy) * 255 / Math.max(1, mFragment.scollerDistance));
        mFragment.alpha = mFragment.currentAlpha / 255f;
        mFragment.setCurrentStatusBar();
    }
}
