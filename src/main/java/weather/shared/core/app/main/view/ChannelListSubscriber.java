/*
 * Fills the news flow of InfomationFlowView from the server's channel list. The adapter gets the
 * channels, the tab strip is bound to the pager, and the first channel is counted as shown. A
 * missing or empty list changes nothing, and a failed request is only logged.
 */
package weather.shared.core.app.main.view;

import com.pelvivel.jk.weather.main.view.InfomationFlowView;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;

import java.util.List;

import io.reactivex.observers.DisposableObserver;
import unnamed.LogUtils;

/**
 * The news server's channels for the second screen's news flow: one tab and page each, the first
 * one counted as shown; none, or a failed request, leaves the flow empty.
 */
public class ChannelListSubscriber extends DisposableObserver<ChannelListBean> {
    private final InfomationFlowView mFlowView;

    public ChannelListSubscriber(InfomationFlowView flowView) {
        this.mFlowView = flowView;
    }

    @Override
    public void onNext(ChannelListBean bean) {
        List<ChannelListBean.ChannelsBean> channels = bean == null ? null : bean.getChannels();
        if (channels == null || channels.isEmpty()) {
            return;
        }
        // Order matters: the adapter has to hold the channels before setViewPager builds the tabs
        // from the pager's adapter.
        mFlowView.mAdapter.replace(channels);
        mFlowView.smartTabLayout.setViewPager(mFlowView.newsViewPager);
        // Index 0 is the channel that is on screen right after binding, the pager's first page.
        mFlowView.infoStatistic(channels, 0);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("InfomationFlowView", "news channels failed: " + e);
    }

    @Override
    public void onComplete() {
    }
}
