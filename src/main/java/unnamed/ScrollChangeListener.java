/*
 * Takes the air-quality list's total scroll offset and stores it in the fragment. On every change
 * it tells the fragment whether the news row fills the page.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;

import java.util.List;

/**
 * Follows how far the air-quality tab has scrolled: once its list can go no further down and its
 * last row is the news (type 7), the news fills the page and the tab shows its news title bar.
 */
public class ScrollChangeListener implements ParentRecyclerView.ChangeListener {
    public final NewAirQualityFragment mFragment;

    public ScrollChangeListener(NewAirQualityFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onChange(int totalDy) {
        mFragment.totalScrollY = totalDy;
        List<CommItemBean> list = mFragment.mList;
        // All of these must hold: the list is scrolled down at all, the list is non-empty, its
        // last item has view type 7, and the recycler view exists and cannot scroll further down.
        // The emptiness test keeps get(-1) from being called on an empty list.
        boolean newsShown = totalDy > 0 && !list.isEmpty() && list.get(list.size() - 1).getViewType() == 7
                && mFragment.mRecyclerView != null && !mFragment.mRecyclerView.canScrollVertically(1);
        // false is reported too, so scrolling back up hides the news title bar again.
        mFragment.onDateVisible(newsShown);
    }
}
