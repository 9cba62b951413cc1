/*
 * Deferred task that carries one city page's refresh result to the home page's child scroll
 * listener.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

/**
 * Runs shortly after a city page shows its loaded rows: the home page hears that the city's
 * refresh ended (and how), and, for the page shown, its realtime weather.
 */
public class ResponseRunnable implements Runnable {
    private final WeatherFragment mFragment;
    private final boolean mSuccess;
    private final HomeItemBean mHomeItemBean;

    public ResponseRunnable(WeatherFragment fragment, boolean success, HomeItemBean homeItemBean) {
        mFragment = fragment;
        mSuccess = success;
        mHomeItemBean = homeItemBean;
    }

    @Override
    public void run() {
        ChildScrollListener listener = mFragment.mChildScrollLisener;
        // Everything is skipped when no listener is set or the page's view is gone, so a page torn
        // down before the delay sends nothing.
        if (listener == null || mFragment.getView() == null) {
            return;
        }
        // Only the page currently shown pushes its realtime bean; background pages still report
        // their refresh.
        if (mHomeItemBean != null && mHomeItemBean.realTime != null && mFragment.isCurrentFragment()) {
            listener.updateRealTimeBean(mHomeItemBean.realTime);
        }
        // Reported after the realtime update, with the page's city and the success flag captured
        // when the task was made.
        listener.onWeatherRefresh(mFragment.mWeatherCity, mSuccess);
    }
}
