/*
 * Passes the parent list's enable flag straight to the fragment's refresh switch.
 */
package unnamed;

import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

/**
 * A city page can be pulled to refresh only while its list is at its very top.
 */
public class EnableRefreshListener implements ParentRecyclerView.EnableListener {
    private final WeatherFragment mFragment;

    public EnableRefreshListener(WeatherFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onEnable(boolean enable) {
        // The flag is passed unchanged; the list decides when it changes.
        mFragment.setEnableRefresh(enable);
    }
}
