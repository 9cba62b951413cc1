/*
 * Calls InfomationFlowView.dealWithViewPager with the visibility flag captured at construction, so
 * the call can run later, e.g. when posted to a view, with the same flag.
 */
package weather.shared.core.app.main.view;

import com.pelvivel.jk.weather.main.view.InfomationFlowView;

/**
 * Sizes the news flow's tabs and pager once the tab strip is laid out (shown or collapsed).
 */
public class PagerLayoutTask implements Runnable {
    private final InfomationFlowView mFlowView;
    private final boolean mVisible;

    public PagerLayoutTask(InfomationFlowView flowView, boolean visible) {
        this.mFlowView = flowView;
        this.mVisible = visible;
    }

    @Override
    public void run() {
        mFlowView.dealWithViewPager(mVisible);
    }
}
