/*
 * One click handler for two refresh buttons. Built for the station map, it passes the click
 * unchanged to the map fragment. Otherwise it reloads the news channel and ignores rapid repeat
 * clicks.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.aqimap.AqiMapFragment;
import com.pelvivel.jk.weather.modules.aqimap.AqiMapFragment_ViewBinding;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.InfosFragment;

/**
 * A news channel's refresh button: the channel's first page again. The station map's refresh
 * button, routed by its binding to the map's onClick (the station map screen refreshes).
 */
public class RefreshClickListener implements View.OnClickListener {
    private final InfosFragment mFragment;
    private final AqiMapFragment mMapFragment;

    public RefreshClickListener(InfosFragment fragment) {
        mFragment = fragment;
        mMapFragment = null;
    }

    /**
     * The binding argument is not kept; only the target fragment is used.
     */
    public RefreshClickListener(AqiMapFragment_ViewBinding binding, AqiMapFragment target) {
        mFragment = null;
        mMapFragment = target;
    }

    @Override
    public void onClick(View v) {
        if (mMapFragment != null) {
            mMapFragment.onClick(v);
            return;
        }
        // Only the news path is throttled; map clicks pass through even when they come fast.
        if (ClickUtils2.isFastClick()) {
            return;
        }
        mFragment.refreshData();
    }
}
