/*
 * Remembers the screen being refreshed so that finishRefresh, which takes no argument, can end the
 * refresh on that same screen. A weak reference is used so a closed screen can still be collected
 * if finishRefresh never comes.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.aqimap.mvp.ui.activity.AqiMapActivity;

import java.lang.ref.WeakReference;

/**
 * The station map screen's refresh: the stations are drawn again around the city and the refresh
 * header shows until finishRefresh (or the screen's own close) ends it.
 */
public class AqiRefreshHelper {
    private static WeakReference<AqiMapActivity> sActivity = new WeakReference<>(null);

    /**
     * activity must be non-null; a new call replaces the screen remembered earlier, so only the
     * latest one is finished later.
     */
    public static void refresh(AqiMapActivity activity) {
        sActivity = new WeakReference<>(activity);
        if (activity.aqiMapFragment != null) {
            activity.aqiMapFragment.refreshData(activity.mAqiPositionBeans, activity.aqiCityLatitude, activity.aqiCityLongitude);
        }
        if (activity.fragmentRefreshlayout != null) {
            activity.fragmentRefreshlayout.setEnableRefresh(true);
            activity.fragmentRefreshlayout.autoRefresh();
        }
    }

    public static void finishRefresh() {
        AqiMapActivity activity = sActivity.get();
        if (activity != null && activity.fragmentRefreshlayout != null) {
            activity.fragmentRefreshlayout.finishRefresh();
            // Pulling to refresh stays off between refreshes until refresh turns it on again.
            activity.fragmentRefreshlayout.setEnableRefresh(false);
        }
        sActivity = new WeakReference<>(null);
    }
}
