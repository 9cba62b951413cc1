/*
 * Works on a city page's data: it finds the first news item in the page's list and re-binds only
 * that row with a collapsed or expanded payload.
 */
package unnamed;

import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.item.NewsItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

/**
 * Folds a city page's news row in or out (the home page's title switching to the news): the news
 * row is bound again with the state.
 */
public class NewsCollapseRunnable implements Runnable {
    private final WeatherFragment mFragment;
    private final boolean mCollapsed;

    public NewsCollapseRunnable(WeatherFragment fragment, boolean collapsed) {
        mFragment = fragment;
        mCollapsed = collapsed;
    }

    @Override
    public void run() {
        // Before the page has built its adapter and list there is nothing to update.
        if (mFragment.mMultiTypeAdapter == null || mFragment.mDataList == null) {
            return;
        }
        for (int i = 0; i < mFragment.mDataList.size(); i++) {
            if (mFragment.mDataList.get(i) instanceof NewsItemBean) {
                // The view type goes as a partial-update payload, so the row can be updated
                // without a full re-bind. Only the first news item is updated before the loop
                // ends.
                mFragment.mMultiTypeAdapter.notifyItemChanged(i, mCollapsed
                        ? MultiTypeAdapter.ViewType.NewsCollapsed : MultiTypeAdapter.ViewType.NewsExpanded);
                return;
            }
        }
    }
}
