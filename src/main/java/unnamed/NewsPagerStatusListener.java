/*
 * Runs when the news row attaches to the window. It sets the row's page id as the statistics'
 * current page and points the holder at the currently shown channel list. Every other view event
 * is ignored.
 */
package unnamed;

import android.view.MotionEvent;

import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.quatatec.statistic.HomePageStatisticUtil;

/**
 * The news row's pages in view: the statistics count on the row's page; the current channel's
 * list is taken again.
 */
public class NewsPagerStatusListener implements ViewStatusListener2 {
    private final NewsItemHolder mHolder;

    public NewsPagerStatusListener(NewsItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void onAttachToWindow() {
        HomePageStatisticUtil.setCurrentPageId(mHolder.currentPageId);
        // This is taken again on each attach, so mCurrentRecyclerView names the list shown now,
        // not one kept from before the row left the window.
        mHolder.mCurrentRecyclerView = mHolder.getCurrentChildRecyclerView();
    }

    @Override
    public void onDetachFromWindow() {
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent ev) {
    }
}
