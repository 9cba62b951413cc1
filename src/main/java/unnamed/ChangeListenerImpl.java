/*
 * Turns the list's total scroll into a 0 to 1 ratio against the height of the first item, stores
 * it on the fragment and passes it on.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

/**
 * How far a city page has scrolled past its realtime header (0 at the top, 1 once the header is
 * gone): kept by the page, and told to the home page while the page is the one shown, which
 * turns its title over from about half way.
 */
public class ChangeListenerImpl implements ParentRecyclerView.ChangeListener {
    private final WeatherFragment mFragment;

    public ChangeListenerImpl(WeatherFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onChange(int totalDy) {
        ParentRecyclerView list = mFragment.mRecyclerView;
        if (list == null) {
            return;
        }
        View header = list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(0);
        int distance = header != null ? header.getHeight() : list.getHeight();
        // For example, a 400 px header and totalDy 200 give 0.5, enough for isTitleChange; a
        // non-positive height gives 0.
        float ratio = distance <= 0 ? 0f : Math.min(1f, Math.max(0f, totalDy / (float) distance));
        // Once item 0 has scrolled out and has no view, any positive scroll counts as fully past
        // the header.
        if (header == null && totalDy > 0) {
            ratio = 1f;
        }
        mFragment.mAlpha = ratio;
        mFragment.isTitleChange = ratio >= 0.5f;
        // Only the page currently shown reports to the listener.
        if (mFragment.mChildScrollLisener != null && mFragment.isCurrentFragment()) {
            mFragment.mChildScrollLisener.onScroll(ratio);
        }
    }
}
